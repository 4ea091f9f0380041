/*
 * Static helpers that add or reveal fragments in a container view of a FragmentActivity, and build
 * the listeners those fragments call back. Each fragment kind is found by a fixed tag. A show call
 * creates and adds the fragment only when no fragment holds that tag; otherwise it just shows the
 * existing one. The listeners close their fragment, may show an interstitial ad, and for the
 * gallery start ArtActivity with the chosen photos.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.ads.InterstitialAd;
import com.belrorix.photo.filter.stickers.gallery.CollageGalleryFragment;
import com.belrorix.photo.filter.stickers.gallery.CollageGalleryFragment.GalleryListener;
import com.belrorix.photo.filter.stickers.gallery.FullscreenFragment;
import com.belrorix.photo.filter.stickers.gallery.GalleryFragment;
import com.belrorix.photo.filter.stickers.gallery.GalleryFragment.CloseListener;
import com.belrorix.photo.filter.stickers.gallery.GalleryItem;
import com.belrorix.photo.filter.stickers.util.AdEventLogger;

import java.util.ArrayList;

public class FragmentHelper {

    protected static final String TAG = FragmentHelper.class.getSimpleName();

    /**
     * Builds the close callback for a collection fragment; the ad is shown only when adsEnabled is
     * true and an ad object was passed.
     */
    public static CloseListener collectionCloseListener(final FragmentActivity activity, final GalleryFragment collectionFragment, final InterstitialAd interstitialAd, final boolean adsEnabled) {
        return new CloseListener() {
            @Override
            public void onClose() {
                // Closing the collection removes collectionFragment on a new transaction; the
                // gallery close hides galleryFragment instead.
                activity.getSupportFragmentManager().beginTransaction().remove(collectionFragment).commit();
                if (adsEnabled && interstitialAd != null)
                    AdEventLogger.showInterstitialAd(interstitialAd, activity, "COLLAGE_GALLERY_CLOSED");
            }
        };
    }

    /**
     * Creates the fullscreen fragment from the items and selected index only when none is tagged
     * yet. Later calls ignore mGalleryItems and mSelected and just show the existing one.
     */
    public static FullscreenFragment showFullscreenFragment(FragmentActivity activity, int id, ArrayList<GalleryItem> mGalleryItems, int mSelected) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Look for an already added fragment with this tag.
        FullscreenFragment f = (FullscreenFragment) fragmentManager.findFragmentByTag("FullscreenFragmentTag");
        if (f == null) { // If not found, we need to create it.
            f = FullscreenFragment.newInstance(mGalleryItems, mSelected);
            // Raises the container above its sibling views so the newly added fragment draws on
            // top.
            activity.findViewById(id).bringToFront();
            fragmentManager.beginTransaction().add(id, f, "FullscreenFragmentTag").commit();
        } else {
            fragmentManager.beginTransaction().show(f).commit();
        }
        return f;
    }

    /**
     * The gallery close only hides the fragment, so the next showGalleryFragment reuses the same
     * instance together with this listener.
     */
    public static GalleryListener galleryCloseListener(final FragmentActivity activity, final CollageGalleryFragment galleryFragment, final InterstitialAd interstitialAd, final boolean adsEnabled) {
        return new GalleryListener() {
            @Override
            public void onGalleryClosed() {
                activity.getSupportFragmentManager().beginTransaction().hide(galleryFragment).commit();
                if (adsEnabled && interstitialAd != null)
                    AdEventLogger.showInterstitialAd(interstitialAd, activity, "COLLAGE_GALLERY_CLOSED");
            }

            // Passes the selection to ArtActivity as extras, so these keys have to match the ones
            // that activity reads.
            @Override
            public void onPhotosSelected(long[] photoIds, int[] photoOrientations, boolean isScrapBook, boolean isShape) {
                Intent intent = new Intent(activity, ArtActivity.class);
                intent.putExtra("photo_id_list", photoIds);
                intent.putExtra("photo_orientation_list", photoOrientations);
                intent.putExtra("is_scrap_book", isScrapBook);
                intent.putExtra("is_shape", isShape);
                activity.startActivity(intent);
            }
        };
    }

    /**
     * Returns null when no gallery fragment has been added under its tag yet.
     */
    public static CollageGalleryFragment getGalleryFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return (CollageGalleryFragment) fragmentManager.findFragmentByTag("GalleryFragmentTag");
    }

    public static CollageGalleryFragment showGalleryFragment(FragmentActivity activity, int id, InterstitialAd interstitialAd, boolean adsEnabled) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        @SuppressWarnings("ConstantConditions")
        CollageGalleryFragment f = (CollageGalleryFragment) fragmentManager.findFragmentByTag("GalleryFragmentTag");
        if (f == null) { // If not found, we need to create it.
            f = new CollageGalleryFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(id, f, "GalleryFragmentTag");
            fragmentTransaction.commit();
            // The listener is attached only when the fragment is created. A later show of the
            // existing fragment keeps this listener and the ad settings given on this call.
            f.setGalleryListener(galleryCloseListener(activity, f, interstitialAd, adsEnabled));
            activity.findViewById(id).bringToFront();
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(f).commit();
        }
        return f;
    }

    public static GalleryFragment getCollectionFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return (GalleryFragment) fragmentManager.findFragmentByTag("CollectionFragmentTag");
    }

    public static GalleryFragment showCollectionFragment(FragmentActivity activity, int id, InterstitialAd interstitialAd, boolean adsEnabled) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        @SuppressWarnings("ConstantConditions")
        GalleryFragment f = (GalleryFragment) fragmentManager.findFragmentByTag("CollectionFragmentTag");
        // Because the collection close listener removes the fragment, the next call finds no
        // tagged fragment and builds a fresh one with a fresh listener.
        if (f == null) { // If not found, we need to create it.
            f = new GalleryFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(id, f, "CollectionFragmentTag");
            fragmentTransaction.commit();
            f.setCloseListener(collectionCloseListener(activity, f, interstitialAd, adsEnabled));
            activity.findViewById(id).bringToFront();
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(f).commit();
        }
        return f;
    }

    /**
     * Returns null when no fullscreen fragment has been added; SaveActivity uses this to decide
     * whether back should dismiss it.
     */
    public static FullscreenFragment getFullscreenFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Look for an already added fragment with this tag.
        return (FullscreenFragment) fragmentManager.findFragmentByTag("FullscreenFragmentTag");
    }
}
