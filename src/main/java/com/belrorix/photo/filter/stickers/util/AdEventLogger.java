/*
 * Stateless static helpers: each call stands alone and needs nothing beyond its arguments.
 */
package com.belrorix.photo.filter.stickers.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Logs button events, shows the interstitial when it has loaded, decodes a picked image and
 * shares to Twitter.
 */
public class AdEventLogger {
    private static final String TAG = "AdEventLogger";

    public static void trackClick(InterstitialAd interstitialAd, Activity activity, String event) {
        Log.d(TAG, event);
    }

    public static void showInterstitialAd(InterstitialAd interstitialAd, Activity activity, String event) {
        Log.d(TAG, event);
        // Without a non-null, loaded ad, the call only logs.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** Decodes the file scaled down by powers of two until its sides are at most maxSize. */
    public static Bitmap loadBitmap(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For a 1600 × 400 image and maxSize 400: 1600 > 400 gives 2, 800 > 400 gives 4, and 400
        // stops the loop, so sampleSize 4 yields 400 × 100. If the bounds decode fails, both sizes
        // are -1, the loop is skipped and the full decode returns null.
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void shareOnTwitter(Activity activity, String message, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        intent.setPackage(activity.getString(com.candy.selfie.beauty.camera.filter.R.string.twitter_package));
        // Throws ActivityNotFoundException when no installed app with that package handles the
        // send.
        activity.startActivity(intent);
    }
}
