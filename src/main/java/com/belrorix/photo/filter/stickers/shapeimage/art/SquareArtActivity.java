/*
 * onCreate decodes the photo named in the Intent, makes the preview square to the screen width,
 * links the text input to the text box, adds one numbered button per light-filter preset and calls
 * buildSquare. Rebuilds run in the order buildSquare, buildOverlay, showCanvas: a crop reruns all
 * three, a preset reruns the last two, and a gradient choice replaces the shader and reruns only
 * showCanvas. squareBitmap, overlayBitmap and gradientShader feed both the preview and save, which
 * draws the same layers at full size. While a CropFragment is open, it also takes the back button.
 */
package com.belrorix.photo.filter.stickers.shapeimage.art;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belrorix.photo.filter.stickers.collage.SaveActivity;
import com.belrorix.photo.filter.stickers.crop.BitmapLoader;
import com.belrorix.photo.filter.stickers.crop.CropFragment;
import com.belrorix.photo.filter.stickers.gradient.GradientShader;
import com.belrorix.photo.filter.stickers.gradient.MaskTransformer;
import com.belrorix.photo.filter.stickers.gradient.ScaledBitmapView;
import com.belrorix.photo.filter.stickers.lightfilter.LightFilterHelper;
import com.belrorix.photo.filter.stickers.picartcollage.CustomAutoResizeTextView;
import com.belrorix.photo.filter.stickers.storage.StoragePaths;
import com.candy.selfie.beauty.camera.filter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The single-photo "square art" editor: the photo on a square canvas, with crop, light filters,
 * a gradient overlay and text, saved as a JPEG and shown in SaveActivity.
 */
public class SquareArtActivity extends AppCompatActivity {
    // MaskTransformer draws the overlay at 2.5 times its size, so the filtered copy is made that
    // much smaller than the square.
    static final float OVERLAY_SCALE = 2.5f;

    /**
     * Replaced by each crop; the square is then rebuilt from it.
     */
    Bitmap photo;
    /**
     * A square whose side is photo's longer side; every later step works at this size.
     */
    Bitmap squareBitmap;
    /**
     * A reduced and possibly filtered copy of the square, rebuilt on each preset choice and each
     * crop.
     */
    Bitmap overlayBitmap;
    GradientShader gradientShader;
    GradientShader.GradientType gradientType = GradientShader.GradientType.LINEAR;
    ScaledBitmapView scaledBitmapView;
    FrameLayout squareContainer;
    CustomAutoResizeTextView textView;
    LightFilterHelper filterHelper;
    CropFragment cropFragment;
    /**
     * -1 means no preset, so the overlay is an unfiltered reduced copy.
     */
    int selectedPreset = -1;
    /**
     * Screen width in pixels, used as both sides of the preview.
     */
    int viewSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_art);
        Intent intent = getIntent();
        // MAX_SIZE defaults to 1500 when the Intent lacks it; the two one-element arrays receive
        // values that this activity does not read.
        photo = BitmapLoader.decodeOrientedBitmap(intent.getStringExtra("selectedImagePath"),
                intent.getIntExtra("MAX_SIZE", 1500), new int[1], new int[1]);
        // A photo that cannot be decoded ends the activity before any view is set up, so later
        // methods can rely on photo being set.
        if (photo == null) {
            finish();
            return;
        }
        viewSize = getResources().getDisplayMetrics().widthPixels;
        squareContainer = (FrameLayout) findViewById(R.id.square_art_container);
        // The container's height is set to the screen width, which makes the preview area square.
        squareContainer.getLayoutParams().height = viewSize;
        textView = (CustomAutoResizeTextView) findViewById(R.id.square_art_text);
        ((EditText) findViewById(R.id.square_art_text_input)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole input text to the text box; the watcher's other two
                // callbacks do nothing.
                textView.setText(s);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        filterHelper = new LightFilterHelper(this);
        LinearLayout filterRow = (LinearLayout) findViewById(R.id.square_art_filters);
        // The presets are built only to count them, and each button's tag holds its preset index,
        // which is read back on click.
        int presetCount = LightFilterHelper.createPresets(this).size();
        for (int i = 0; i < presetCount; i++) {
            Button button = new Button(this);
            button.setText("" + (i + 1));
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPreset = (Integer) v.getTag();
                    // A preset choice keeps the square and rebuilds only the overlay and the view.
                    buildOverlay();
                }
            });
            filterRow.addView(button);
        }
        buildSquare();
    }

    /** The photo centred on a white square as large as its longer side. */
    void buildSquare() {
        // A 1200 x 800 photo gives a 1200 square, with the photo drawn at (0, 200) and white bands
        // of 200 above and below.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        squareBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squareBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(photo, (side - photo.getWidth()) / 2f, (side - photo.getHeight()) / 2f, null);
        // The shader is sized to the square and made again here because a crop changes the side.
        gradientShader = new GradientShader(gradientType, side, side);
        buildOverlay();
    }

    /** The filtered copy of the square, with the chosen preset applied. */
    void buildOverlay() {
        // A 1200 square gives a 480 x 480 overlay (1200 / 2.5).
        int size = Math.round(squareBitmap.getWidth() / OVERLAY_SCALE);
        overlayBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(overlayBitmap).drawBitmap(squareBitmap, null, new Rect(0, 0, size, size),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        // The preset works on the reduced copy, never on squareBitmap.
        if (selectedPreset >= 0) filterHelper.applyPresetAt(overlayBitmap, selectedPreset);
        showCanvas();
    }

    void showCanvas() {
        // The old view is removed before a new one is built from the current bitmaps and shader,
        // so only one preview exists; index 0 puts it beneath the text box.
        if (scaledBitmapView != null) squareContainer.removeView(scaledBitmapView);
        scaledBitmapView = new ScaledBitmapView(this, squareBitmap, overlayBitmap, viewSize, viewSize, gradientShader);
        squareContainer.addView(scaledBitmapView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void setGradient(GradientShader.GradientType type) {
        gradientType = type;
        // The square and overlay are kept, and only the mask and the view change; NONE gives a
        // shader object with no gradients.
        gradientShader = new GradientShader(type, squareBitmap.getWidth(), squareBitmap.getHeight());
        showCanvas();
    }

    void openCrop() {
        cropFragment = new CropFragment();
        // The crop works on the photo, not on the padded square.
        cropFragment.setBitmap(photo);
        cropFragment.setListener(new CropFragment.CropListener() {
            @Override
            public void onCrop(int left, int top, int right, int bottom) {
                // The positions are rounded from screen pixels and may pass the edge by one.
                photo = Bitmap.createBitmap(photo, left, top, Math.min(right, photo.getWidth()) - left,
                        Math.min(bottom, photo.getHeight()) - top);
                // The crop UI is removed before the square, overlay and shader are rebuilt from
                // the cropped photo at its new side.
                closeCrop();
                buildSquare();
            }

            @Override
            public void onCancel() {
                closeCrop();
            }
        });
        // The fragment is added over the editor in its own container; a non-null cropFragment
        // marks the crop as open.
        getSupportFragmentManager().beginTransaction().add(R.id.square_art_crop_container, cropFragment).commit();
    }

    void closeCrop() {
        getSupportFragmentManager().beginTransaction().remove(cropFragment).commit();
        // Cleared so that back leaves the activity again.
        cropFragment = null;
    }

    @Override
    public void onBackPressed() {
        // While the crop is open, back goes to the fragment's cancel instead of leaving the
        // activity.
        if (cropFragment != null) cropFragment.cancel();
        else super.onBackPressed();
    }

    /** The square with the overlay and the text, as a JPEG in the app's directory. */
    void save() {
        int side = squareBitmap.getWidth();
        // A mutable copy, so drawing on it leaves the preview's square untouched.
        Bitmap out = squareBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        // The masked overlay is drawn over the full side of the square, matching the layers the
        // view shows.
        MaskTransformer.drawMasked(canvas, overlayBitmap, side, side, gradientShader);
        // The text box lies over the view, which shows the square at its own size.
        float scale = side / (float) scaledBitmapView.getWidth();
        canvas.scale(scale, scale);
        // After the scale, the translate is in view pixels, namely the text box's offset from the
        // preview's corner; a 1080 wide view over a 1200 square gives a scale of about 1.11.
        canvas.translate(textView.getLeft() - scaledBitmapView.getLeft(), textView.getTop() - scaledBitmapView.getTop());
        textView.draw(canvas);
        File dir = new File(StoragePaths.getDirectoryPath(this));
        dir.mkdirs();
        // The time in milliseconds keeps the names of separate saves distinct.
        File file = new File(dir, "square_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out2 = new FileOutputStream(file);
            // JPEG at quality 90; the format stores no alpha.
            out.compress(Bitmap.CompressFormat.JPEG, 90, out2);
            out2.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this, SaveActivity.class);
        // SaveActivity receives the file's absolute path under the key imagePath.
        intent.putExtra("imagePath", file.getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Dispatches the editor's buttons by view id; any other id does nothing.
     */
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.square_art_crop) {
            openCrop();
        } else if (id == R.id.square_art_linear) {
            setGradient(GradientShader.GradientType.LINEAR);
        } else if (id == R.id.square_art_radial) {
            setGradient(GradientShader.GradientType.RADIAL);
        } else if (id == R.id.square_art_none) {
            setGradient(GradientShader.GradientType.NONE);
        } else if (id == R.id.square_art_save) {
            save();
        }
    }
}
