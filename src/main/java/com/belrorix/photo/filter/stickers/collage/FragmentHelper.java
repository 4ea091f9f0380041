package com.belrorix.photo.filter.stickers.collage;

import android.content.Intent;
import android.support.v4.a.l;
import android.support.v4.a.p;
import android.support.v4.a.u;

import com.google.android.gms.ads.InterstitialAd;
import com.belrorix.photo.filter.stickers.gallery.CollageGalleryFragment;
import com.belrorix.photo.filter.stickers.gallery.CollageGalleryFragment.GalleryListener;
import com.belrorix.photo.filter.stickers.gallery.FullscreenFragment;
import com.belrorix.photo.filter.stickers.gallery.GalleryFragment;
import com.belrorix.photo.filter.stickers.gallery.GalleryFragment.CloseListener;
import com.belrorix.photo.filter.stickers.gallery.GalleryItem;
import com.belrorix.photo.filter.stickers.util.AdEventLogger;

import java.util.ArrayList;

/**
 * Finds or adds the gallery, collection and fullscreen fragments by fixed tags, so each exists at
 * most once per fragment manager.
 */
public class FragmentHelper {

    protected static final String TAG = FragmentHelper.class.getSimpleName();

    public static CloseListener collectionCloseListener(final l activity, final GalleryFragment collectionFragment, final InterstitialAd interstitialAd, final boolean adsEnabled) {
        return new CloseListener() {
            @Override
            public void onClose() {
                // Closing the collection runs a.a(collectionFragment) on a new transaction; the
                // gallery close uses b(galleryFragment) instead.
                activity.e().a().a(collectionFragment).c();
                if (adsEnabled && interstitialAd != null)
                    AdEventLogger.showInterstitialAd(interstitialAd, activity, "COLLAGE_GALLERY_CLOSED");
            }
        };
    }

    public static FullscreenFragment showFullscreenFragment(l activity, int id, ArrayList<GalleryItem> mGalleryItems, int mSelected) {
        p fragmentManager = activity.e();
        // Look for an already added fragment with this tag.
        FullscreenFragment f = (FullscreenFragment) fragmentManager.a("FullscreenFragmentTag");
        if (f == null) { // If not found, we need to create it.
            f = FullscreenFragment.newInstance(mGalleryItems, mSelected);
            // The container is raised above its siblings so the new fragment draws on top of the
            // rest of the screen.
            activity.findViewById(id).bringToFront();
            fragmentManager.a().a(id, f, "FullscreenFragmentTag").c();
        } else {
            // An existing fragment is reused as is; the items and selection passed in are ignored
            // on this path.
            fragmentManager.a().c(f).c();
        }
        return f;
    }

    public static GalleryListener galleryCloseListener(final l activity, final CollageGalleryFragment galleryFragment, final InterstitialAd interstitialAd, final boolean adsEnabled) {
        return new GalleryListener() {
            @Override
            public void onGalleryClosed() {
                activity.e().a().b(galleryFragment).c();
                if (adsEnabled && interstitialAd != null)
                    AdEventLogger.showInterstitialAd(interstitialAd, activity, "COLLAGE_GALLERY_CLOSED");
            }

            @Override
            public void onPhotosSelected(long[] photoIds, int[] photoOrientations, boolean isScrapBook, boolean isShape) {
                // The two arrays go to ArtActivity unchanged and must keep the same order, one
                // orientation per photo id.
                Intent intent = new Intent(activity, ArtActivity.class);
                intent.putExtra("photo_id_list", photoIds);
                intent.putExtra("photo_orientation_list", photoOrientations);
                intent.putExtra("is_scrap_book", isScrapBook);
                intent.putExtra("is_shape", isShape);
                activity.startActivity(intent);
            }
        };
    }

    public static CollageGalleryFragment getGalleryFragment(l activity) {
        p fragmentManager = activity.e();
        return (CollageGalleryFragment) fragmentManager.a("GalleryFragmentTag");
    }

    public static CollageGalleryFragment showGalleryFragment(l activity, int id, InterstitialAd interstitialAd, boolean adsEnabled) {
        p fragmentManager = activity.e();
        @SuppressWarnings("ConstantConditions")
        CollageGalleryFragment f = (CollageGalleryFragment) fragmentManager.a("GalleryFragmentTag");
        if (f == null) { // If not found, we need to create it.
            f = new CollageGalleryFragment();
            u fragmentTransaction = fragmentManager.a();
            fragmentTransaction.a(id, f, "GalleryFragmentTag");
            fragmentTransaction.c();
            // The listener is set only when the fragment is first created; a reused fragment keeps
            // the one it already has.
            f.setGalleryListener(galleryCloseListener(activity, f, interstitialAd, adsEnabled));
            activity.findViewById(id).bringToFront();
        } else {
            activity.e().a().c(f).c();
        }
        return f;
    }

    public static GalleryFragment getCollectionFragment(l activity) {
        p fragmentManager = activity.e();
        return (GalleryFragment) fragmentManager.a("CollectionFragmentTag");
    }

    public static GalleryFragment showCollectionFragment(l activity, int id, InterstitialAd interstitialAd, boolean adsEnabled) {
        p fragmentManager = activity.e();
        @SuppressWarnings("ConstantConditions")
        GalleryFragment f = (GalleryFragment) fragmentManager.a("CollectionFragmentTag");
        if (f == null) { // If not found, we need to create it.
            f = new GalleryFragment();
            u fragmentTransaction = fragmentManager.a();
            fragmentTransaction.a(id, f, "CollectionFragmentTag");
            fragmentTransaction.c();
            f.setCloseListener(collectionCloseListener(activity, f, interstitialAd, adsEnabled));
            activity.findViewById(id).bringToFront();
        } else {
            activity.e().a().c(f).c();
        }
        return f;
    }

    public static FullscreenFragment getFullscreenFragment(l activity) {
        p fragmentManager = activity.e();
        // Look for an already added fragment with this tag.
        return (FullscreenFragment) fragmentManager.a("FullscreenFragmentTag");
    }
}
