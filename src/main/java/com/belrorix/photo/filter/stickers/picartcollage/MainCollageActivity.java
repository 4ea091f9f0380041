/*
 * Runs the app's start screen. onCreate loads an interstitial and a banner ad and wires the menu
 * cards to the collage, template, shape, store and saved-collage actions. The template card opens
 * a SelectionDialog, and myClickHandler, given the dialog's gallery or camera button, launches an
 * image picker with request code 102 or a camera capture with 54. onActivityResult hands the
 * outcome to the ImageSelector, whose listener (or the camera branch directly) ends in
 * openSquareArt, which starts SquareArtActivity with the image path and a size limit. On API 23
 * and above each picker or fragment first checks storage permission and returns early while it is
 * not granted.
 */
package com.belrorix.photo.filter.stickers.picartcollage;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Toast;

import com.candy.selfie.beauty.camera.filter.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belrorix.photo.filter.stickers.crop.BitmapLoader;
import com.belrorix.photo.filter.stickers.collage.FragmentHelper;
import com.belrorix.photo.filter.stickers.collage.LayoutUtils;
import com.belrorix.photo.filter.stickers.util.AdEventLogger;
import com.belrorix.photo.filter.stickers.common.ImageSelector;
import com.belrorix.photo.filter.stickers.common.SelectionDialog;
import com.belrorix.photo.filter.stickers.gallery.CollageGalleryFragment;
import com.belrorix.photo.filter.stickers.shapeimage.art.SquareArtActivity;

import java.io.File;

public class MainCollageActivity extends AppCompatActivity {
    /**
     * Created lazily by initSelectionDialog the first time it is needed.
     */
    SelectionDialog selectionDialog;
    /**
     * Looked up lazily in onBackPressed; until then handleSelection finds the container itself.
     */
    View selectImageView;
    /**
     * Static, so it is shared by every instance; in this class it is only ever set to false.
     */
    private static boolean useTemplateLayout;
    public ImageSelector imageSelector;
    /**
     * Set by the first back press and cleared by exitResetTask two seconds later.
     */
    boolean backPressedOnce = false;
    private CollageGalleryFragment collageFragment;
    private final Runnable exitResetTask = new ExitFlagResetter();
    private Handler handler;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Called back by the ImageSelector once a gallery image is ready. It computes the sampled size
     * of the chosen file, bounded by getMaxImageSize with 1500 as base, and opens the square
     * editor whichever branch is taken.
     */
    private void loadSelectedImage() {
        Point imageSize = BitmapLoader.getSampledImageSize(
                new File(imageSelector.imagePath),
                LayoutUtils.getMaxImageSize(this, 1, 1500.0f));
        if (imageSize != null && imageSize.x == -1) {
            openSquareArt();
        } else {
            openSquareArt();
        }
    }

    /**
     * Fixed file pic.jpg at the root of external storage. The camera writes there and
     * onActivityResult reads the same path, so both calls must build the same Uri, and each
     * capture replaces the previous file.
     */
    private Uri getCaptureUri() {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "pic.jpg"));
    }

    /**
     * Falls back to the select-image container when no view is given and creates the dialog on
     * first use. ACTION_CLICK passes the clicked id to the dialog, and ACTION_SHOW opens it from
     * the given view.
     */
    void handleSelection(View srcImageViewToAnimate, View imgSrcOverlay, int id, int type) {
        if (srcImageViewToAnimate == null)
            srcImageViewToAnimate = findViewById(R.id.select_image_container);
        if (selectionDialog == null) {
            initSelectionDialog();
        }
        if (this.selectionDialog != null) {
            if (type == SelectionDialog.ACTION_CLICK) {
                this.selectionDialog.handleClick(srcImageViewToAnimate, imgSrcOverlay, id);
            }
            if (type == SelectionDialog.ACTION_SHOW) {
                this.selectionDialog.show(srcImageViewToAnimate);
            }
        }
    }

    /**
     * The two flags only choose the permission request code: 112 for neither, 114 for single only,
     * 115 for portrait only and 116 for both. The saved-collages button passes true and false and
     * so gets 114. Without permission the method returns and nothing is shown.
     */
    public void showGalleryFragment(boolean forSinglePicOnly, boolean enablePortraitMode) {
        int requestCode = 112;
        if (forSinglePicOnly && !enablePortraitMode)
            requestCode = 114;
        else if (!forSinglePicOnly && enablePortraitMode)
            requestCode = 115;
        else if (forSinglePicOnly && enablePortraitMode)
            requestCode = 116;

        if (android.os.Build.VERSION.SDK_INT >= 23 && !hasStoragePermission(requestCode))
            return;
        View galleryContainer = findViewById(getGalleryContainerId());
        // Raises the container above its siblings so the fragment draws over the menu cards.
        galleryContainer.bringToFront();
        FragmentHelper.showCollectionFragment(this, getGalleryContainerId(), interstitialAd, true);
    }

    /**
     * Uses the same permission gate and request codes as showGalleryFragment, then shows the
     * fragment and passes the three flags to it. DEFAULT_MODE is applied only when portrait mode
     * is off.
     */
    public void showCollageFragment(boolean forSinglePicOnly, boolean enablePortraitMode, boolean selectMode) {
        int requestCode = 112;
        if (forSinglePicOnly && !enablePortraitMode)
            requestCode = 114;
        else if (!forSinglePicOnly && enablePortraitMode)
            requestCode = 115;
        else if (forSinglePicOnly && enablePortraitMode)
            requestCode = 116;

        if (android.os.Build.VERSION.SDK_INT >= 23 && !hasStoragePermission(requestCode))
            return;

        View galleryContainer = findViewById(getGalleryContainerId());
        galleryContainer.bringToFront();
        collageFragment = FragmentHelper.showGalleryFragment(this, getGalleryContainerId(), interstitialAd, true);
        collageFragment.setSinglePicOnly(forSinglePicOnly);
        collageFragment.setPortraitMode(enablePortraitMode);
        collageFragment.setSelectMode(selectMode);
        if (!enablePortraitMode)
            collageFragment.setMode(CollageGalleryFragment.DEFAULT_MODE);
    }

    /**
     * Returns true only when write permission is already granted. Otherwise it starts a request,
     * through the explanation dialog when the system says a rationale should be shown or directly
     * when it does not, and returns false. The answer arrives later, so callers stop instead of
     * waiting.
     */
    public boolean hasStoragePermission(final int requestCode) {
        boolean granted = true;
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestStoragePermission(requestCode);
                granted = false;
            } else {
                android.support.v4.app.ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
                granted = false;
            }
        }
        return granted;
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which sends the system request
     * with the caller's code.
     */
    public void requestStoragePermission(final int requestCode) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.permission_education_title)
                .setMessage(R.string.permission_education_message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        android.support.v4.app.ActivityCompat.requestPermissions(MainCollageActivity.this,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                requestCode);
                    }
                }).show();
    }

    /**
     * Opens a chooser for any image type with ACTION_GET_CONTENT. The result comes back to
     * onActivityResult under requestCode; if no app can handle the intent, a toast is shown
     * instead.
     */
    public void pickImageFromGallery(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= 23 && !hasStoragePermission(requestCode))
            return;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
        } catch (ActivityNotFoundException anfe) {
            //Display an error
            Toast.makeText(this, getString(R.string.save_image_lib_no_gallery), Toast.LENGTH_SHORT).show();
        }
    }

    public void captureImageFromCamera(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= 23 && !hasStoragePermission(requestCode))
            return;
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full image to the fixed Uri instead of returning it in the
            // result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getCaptureUri());
            startActivityForResult(intent, requestCode);
        } catch (Exception ActivityNotFoundException) {
            Toast.makeText(getApplicationContext(), getString(R.string.photo_activity_no_camera), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Launches the square editor for imageSelector.imagePath with the same size limit used by the
     * sampling check. LayoutUtils.prepareEditor runs before the launch, and the editor's result
     * returns under request code 45.
     */
    protected void openSquareArt() {
        Intent intent;
        int maxSize = LayoutUtils.getMaxImageSize(this, 1, 1500.0f);
        if (useTemplateLayout)
            intent = new Intent(getApplicationContext(), SquareArtActivity.class);
        else intent = new Intent(getApplicationContext(), SquareArtActivity.class);
        intent.putExtra("selectedImagePath", imageSelector.imagePath);
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", maxSize);
        LayoutUtils.prepareEditor(this);
        startActivityForResult(intent, 45);
    }

    /**
     * Tries the store app through a market: Uri first and falls back to the web page of the same
     * listing. If neither opens, a toast tells the user.
     */
    void openStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            //If Play Store is not installed
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "Can't open browser to go to store", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The listener sends each ready image on to loadSelectedImage.
     */
    public void initImageSelector() {
        imageSelector = new ImageSelector(this);
        imageSelector.setListener(new PhotoSelectionListener());
    }

    void initSelectionDialog() {
        selectionDialog = new SelectionDialog(this);
    }

    /**
     * Dispatches by view id, and every path first forwards the click to the dialog. The gallery
     * button then picks with request 102 and the camera button captures with 54; the container
     * only forwards the click.
     */
    public void myClickHandler(View target) {
        int id = target.getId();
        if (id == R.id.select_dialog_button_gallery) {
            handleSelection(selectImageView, target, id, SelectionDialog.ACTION_CLICK);
            pickImageFromGallery(102);
        }else if (id == R.id.select_dialog_button_camera) {
            handleSelection(selectImageView, target, id, SelectionDialog.ACTION_CLICK);
            captureImageFromCamera(54);
        }else if (id == R.id.select_image_container) {
            handleSelection(selectImageView, target, id, SelectionDialog.ACTION_CLICK);
        }
    }

    /**
     * When this returns false the first back press finishes the activity; here it always returns
     * true.
     */
    public boolean allowDoubleBackExit() {
        return true;
    }

    protected int getGalleryContainerId() {
        return R.id.montagens_gallery_fragment_container;
    }

    /**
     * Posted two seconds after the first back press, so a later press counts as a new first press.
     */
    class ExitFlagResetter implements Runnable {
        @Override
        public void run() {
            backPressedOnce = false;
        }
    }

    class PhotoSelectionListener implements ImageSelector.ImageSelectionListener {
        @Override
        public void onImageReady() {
            loadSelectedImage();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageSelector == null)
            initImageSelector();
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                imageSelector.handleGalleryResult(data);
            }
        }else if (requestCode == 54) {
            if (resultCode == RESULT_OK) {
                Uri captureURI = getCaptureUri();
                imageSelector.imagePath = captureURI.getPath();
                if (imageSelector.imagePath != null) {
                    Point imageSize = BitmapLoader.getSampledImageSize(
                            new File(imageSelector.imagePath),
                            LayoutUtils.getMaxImageSize(this, 1, 1500.0f));
                    if (imageSize != null)
                        openSquareArt();
                }
            }
        }
    }

    @Override
    public void onBackPressed(){
        if (selectImageView == null)
            selectImageView = findViewById(R.id.select_image_container);
        if (selectionDialog == null)
            initSelectionDialog();
        if (!selectionDialog.dismissIfShowing(selectImageView)) {
            CollageGalleryFragment fragment = FragmentHelper.getGalleryFragment(this);
            if (fragment != null && fragment.isShowing()) {
                fragment.close();
            }else{
                com.belrorix.photo.filter.stickers.gallery.GalleryFragment galleryFragment = FragmentHelper.getCollectionFragment(this);
                if (galleryFragment != null && galleryFragment.isShowing()) {
                    galleryFragment.onBackPressed();
                }else {
                    if (!this.allowDoubleBackExit())
                        finish();
                    else if (backPressedOnce)
                        finish();
                    else {
                        backPressedOnce = true;
                        Toast.makeText(this, R.string.save_image_lib_press_back, Toast.LENGTH_SHORT).show();
                        handler = new Handler();
                        handler.postDelayed(exitResetTask, 2000);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);
        // Loaded up front because the same interstitial is passed to AdEventLogger and to both
        // fragment helpers.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.interstital_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.adView = (AdView) this.findViewById(R.id.adv_home);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest2);
        ((CardView) findViewById(R.id.btn_grids)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEventLogger.trackClick(interstitialAd, MainCollageActivity.this, "MainCollageActivity_LayoutButton");
                showCollageFragment(false, false, false);
            }
        });
        ((CardView) findViewById(R.id.btn_templates)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEventLogger.trackClick(interstitialAd, MainCollageActivity.this, "MainCollageActivity_SquareButton");
                useTemplateLayout = false;
                int id = view.getId();
                handleSelection(selectImageView, view, id, SelectionDialog.ACTION_SHOW);
            }
        });
        ((CardView) findViewById(R.id.btn_shapes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEventLogger.trackClick(interstitialAd, MainCollageActivity.this, "MainCollageActivity_ShapeButton");
                showCollageFragment(true, false, true);
            }
        });
        findViewById(R.id.btn_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        findViewById(R.id.btn_mycollages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGalleryFragment(true, false);
            }
        });
        findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEventLogger.trackClick(interstitialAd, MainCollageActivity.this, "MainCollageActivity_LayoutCircleButton");
                showCollageFragment(false, false, false);
            }
        });

        // Created here so onActivityResult normally finds it; that method recreates it if it is
        // still null.
        initImageSelector();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's child views and its resources when the activity is destroyed.
        super.onDestroy();
        if (this.adView != null) {
            this.adView.removeAllViews();
            this.adView.destroy();
        }
    }

}
