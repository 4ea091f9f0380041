/*
 * Shows a saved image passed by file path and offers sharing, a fullscreen preview, and navigation
 * back or to the app's launch screen. onCreate reads the "imagePath" and "twitter_message" extras,
 * ending at once when the bundle lacks the path, and wraps the image in one GalleryItem for the
 * fullscreen fragment. myClickHandler dispatches on the clicked view's id to share intents or
 * navigation. Banner and interstitial ads are set up only when adsEnabled is true. The
 * interstitials after some shares or after going home are also skipped once PurchaseStatus reports
 * a purchase.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.candy.selfie.beauty.camera.filter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belrorix.photo.filter.stickers.task.PurchaseStatus;
import com.belrorix.photo.filter.stickers.gallery.FullscreenFragment;
import com.belrorix.photo.filter.stickers.gallery.GalleryItem;
import com.belrorix.photo.filter.stickers.util.AdEventLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SaveActivity extends android.support.v7.app.AppCompatActivity {
    /*
     * Application name string builder, builds the string with current application name
     * @return name of the application
     */
    public static String getAppName(Context context) {

        return context.getString(context.getApplicationInfo().labelRes);
    }

    /**
     * Created and loaded in onCreate only when adsEnabled is true; otherwise it stays null.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Holds the single saved image for the fullscreen fragment; it stays null when the activity
     * starts without extras, and then the preview button does nothing.
     */
    private ArrayList<GalleryItem> photoItems;
    boolean adsEnabled = true;

    /*Check whether particular app is installed or not*/
    public static boolean isPackageInstalled(String packagename, Activity context) {
        boolean package_status = false;
        try {
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            package_status = true;
        } catch (PackageManager.NameNotFoundException e) {
            package_status = false;
        }
        return package_status;
    }

    String imagePath, twitterMessage;

    /**
     * Request code of the share started with startActivityForResult; onActivityResult matches it
     * to show the interstitial once the user returns.
     */
    int instagramRequestCode = 335;

    private void showFullscreenFragment() {
        if (photoItems != null) FragmentHelper.showFullscreenFragment(this, R.id.fml_save_fullscreen, photoItems, 0);
    }

    public void myClickHandler(View v) {
        // Share text added to some shares: a line naming this app, followed by a store link built
        // from the package name.
        String email_claim = "\n\n" + getString(R.string.save_image_created) + " " + getAppName(SaveActivity.this) + ".\n\n https://play.google.com/store/apps/details?id=" + getPackageName();
        switch (v.getId()) {
            case R.id.share_image_whatsapp:
                // Each of these shares names one target package. When that app is missing,
                // starting the intent throws, and the catch shows a centered toast instead.
                try {
                    Intent shareIntent = new Intent();
                    File fileCheck = new File(imagePath);
                    shareIntent.setType("image/*");
                    shareIntent.setAction(android.content.Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileCheck));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, email_claim);
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                    if (!PurchaseStatus.isPurchased(this) && adsEnabled) {
                        AdEventLogger.showInterstitialAd(interstitialAd, SaveActivity.this, "SAVED_IMAGE_WHATSAPP");
                    }
                } catch (Exception e) {
                    Toast toast = Toast.makeText(SaveActivity.this, getString(R.string.no_whatsapp_app), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
                break;

            case R.id.share_image_instagram:
                try {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                    share.putExtra(Intent.EXTRA_TEXT, twitterMessage);
                    share.setPackage("com.instagram.android");
                    // Started for a result, so the interstitial waits for onActivityResult after
                    // the user comes back.
                    startActivityForResult(share, instagramRequestCode);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(SaveActivity.this, getString(R.string.no_instagram_app), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
                break;

            case R.id.share_image_facebook:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    Uri uri = Uri.fromFile(new File(imagePath));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(SaveActivity.this, getString(R.string.no_face_app), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
                break;

            case R.id.share_image_more:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // No target package is set here, so the system offers any app that accepts a
                    // JPEG; with a null imagePath nothing is started.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("image/jpeg");
                    if (imagePath != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                        startActivity(shareIntent);
                    }

                } catch (Exception e) {
                    Toast toast = Toast.makeText(SaveActivity.this, getString(R.string.no_email_intent), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
                break;

            case R.id.share_image_twitter:
                // The package name comes from a string resource and is checked before sharing, so
                // a missing app gives a toast rather than a failed start.
                if (isPackageInstalled(getString(R.string.twitter_package), this)) {
                    AdEventLogger.shareOnTwitter(SaveActivity.this, twitterMessage, imagePath);
                } else {
                    Toast toast = Toast.makeText(SaveActivity.this, getString(R.string.save_image_no_twitter_app), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
                break;
            case R.id.menu_back:
                finish();
                break;
            case R.id.menu_home:
                try {
                    // Resolves this app's own launcher activity by class name. It then finishes
                    // this screen and starts that activity with FLAG_ACTIVITY_CLEAR_TOP, so
                    // activities above an existing instance of it are cleared.
                    Intent startHollywoodFaceChange = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    ComponentName componentName = startHollywoodFaceChange.getComponent();
                    Class launchActivity = Class.forName(componentName.getClassName());
                    if (launchActivity != null) {
                        finish();
                        Intent i = new Intent(getApplicationContext(), launchActivity);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        if (!PurchaseStatus.isPurchased(this) && adsEnabled) {
                            AdEventLogger.showInterstitialAd(interstitialAd, SaveActivity.this, "SAVED_IMAGE_HOME_BUTTON");
                        }
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share started with instagramRequestCode leads to an ad here. The result code is
        // not checked, so this runs whether the share went through or was cancelled.
        if (requestCode == instagramRequestCode) {
            if (!PurchaseStatus.isPurchased(this) && adsEnabled) { // if ads are enabled
                AdEventLogger.showInterstitialAd(interstitialAd, SaveActivity.this, "SAVED_IMAGE_INSTAGRAM");
            }
        }
    }

    public void onBackPressed() {
        FullscreenFragment f = FragmentHelper.getFullscreenFragment(SaveActivity.this);
        // Back first closes the fullscreen fragment when it is visible; otherwise it leaves the
        // activity.
        if (f != null && f.isVisible()) {
            f.dismiss();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView;
        setContentView(R.layout.activity_save);
        imageView = (ImageView) findViewById(R.id.imvSaveImage);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imagePath = extras.getString("imagePath");
            // A bundle without the path ends the activity before the ads and the freestyle button
            // are set up.
            if (imagePath == null) {
                finish();
                return;
            }
            twitterMessage = extras.getString("twitter_message");
            File f1 = new File(imagePath);
            // The preview is decoded only if the file exists; the EXIF read below still runs and
            // falls back to ORIENTATION_UNDEFINED if it fails.
            if (f1.exists()) {
                ImageFileHelper.handleImageFile(f1.getAbsolutePath());
                imageView.setImageBitmap(BitmapFactory.decodeFile(f1.getAbsolutePath()));
            }
            int orientation = ExifInterface.ORIENTATION_UNDEFINED;
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            } catch (IOException e) {
                e.printStackTrace();
            }
            photoItems = new ArrayList<>();
            // This one item is what showFullscreenFragment passes, with selected index 0.
            photoItems.add(new GalleryItem(SaveActivity.this, orientation, imagePath));
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4; // get image of width and height 1 / 4
            Bitmap ic_launcher = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, options);
            if (ic_launcher != null) imageView.setImageBitmap(ic_launcher);
        }

        if (adsEnabled) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstital_ad_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            bannerAd = (AdView) findViewById(R.id.adv_save_banner);
            bannerAd.loadAd(new AdRequest.Builder().build());
        }

        // Opens the fullscreen preview; nothing happens when photoItems is null.
        findViewById(R.id.btn_freestyle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showFullscreenFragment();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is assigned only when ads were enabled, hence the null check before it is torn
        // down.
        if (bannerAd != null) {
            bannerAd.removeAllViews();
            bannerAd.destroy();
        }
    }
}
