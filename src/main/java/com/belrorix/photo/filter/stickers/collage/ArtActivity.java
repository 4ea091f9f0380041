/*
 * Runs the collage editor. The photo ids and orientations from the starting intent are loaded as
 * bitmaps, and once CollageView has a size, createLayouts picks a layout class by photo count and
 * buildItems turns the current layout's cells into CollageItems. The button listeners change
 * shared state (layoutIndex, borderSize, borderColorIndex, cornerRadius, fillFrame), push it into
 * the items and redraw. CollageView's touches set selectedIndex, which the cell buttons act on.
 * Stickers sit in a frame inside collage_container and backgrounds are set on the container
 * itself, so save captures both by drawing the container.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belrorix.photo.filter.stickers.gallery.ThumbnailLoader;
import com.belrorix.photo.filter.stickers.layouts.CellSetting;
import com.belrorix.photo.filter.stickers.layouts.CollageLayoutSet;
import com.belrorix.photo.filter.stickers.layouts.CollageLayouts;
import com.belrorix.photo.filter.stickers.layouts.CollageLayouts1;
import com.belrorix.photo.filter.stickers.layouts.CollageLayouts2;
import com.belrorix.photo.filter.stickers.layouts.CollageLayouts4;
import com.belrorix.photo.filter.stickers.layouts.FrameShapes;
import com.belrorix.photo.filter.stickers.layouts.GridStickerLayout;
import com.belrorix.photo.filter.stickers.layouts.GridStickerLayout2;
import com.belrorix.photo.filter.stickers.layouts.LayoutBase;
import com.belrorix.photo.filter.stickers.layouts.PhotoCollageLayout;
import com.belrorix.photo.filter.stickers.layouts.PhotoLayouts;
import com.belrorix.photo.filter.stickers.layouts.ShapeMask;
import com.belrorix.photo.filter.stickers.layouts.TileLayout;
import com.belrorix.photo.filter.stickers.layouts.TileLayout2;
import com.belrorix.photo.filter.stickers.layouts.TileLayouts;
import com.belrorix.photo.filter.stickers.pattern.PatternPanel;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;
import com.belrorix.photo.filter.stickers.canvas.StickerView;
import com.belrorix.photo.filter.stickers.stickerlibrary.CustomStickerFrameLayout;
import com.belrorix.photo.filter.stickers.stickerlibrary.StickerGalleryFragment;
import com.belrorix.photo.filter.stickers.stickerlibrary.StickerItem;
import com.belrorix.photo.filter.stickers.stickerlibrary.StickerModel;
import com.belrorix.photo.filter.stickers.storage.StoragePaths;
import com.candy.selfie.beauty.camera.filter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The collage editor: the picked photos laid out in the cells of a layout, one CollageItem per
 * cell, edited and saved.
 * <p>
 * collage_container is the collage area: it holds the CollageView and whatever else is added over
 * it, and its background is the collage background; save draws the whole container.
 * collage_controls is the row of editor buttons, cell_controls the buttons for the selected cell.
 */
public class ArtActivity extends AppCompatActivity {

    /**
     * Static and public, so it is shared by every instance; btn_fill flips it and then has every
     * item refit at once.
     */
    public static boolean fillFrame = true;

    /**
     * Request codes told apart in onActivityResult: 7 for a new photo pick, 8
     * (REQUEST_BACKGROUND_PICTURE) for a background picture.
     */
    static final int REQUEST_PHOTOS = 7;
    static final int MAX_PHOTO_SIZE = 1024;
    /**
     * Cycled by btn_border_color with the index taken modulo the length, so from white the presses
     * give black, red, blue, and the fourth press gives white again.
     */
    static final int[] BORDER_COLORS = {Color.WHITE, Color.BLACK, 0xFFEC4F4F, 0xFF3F51B5};

    /**
     * Parallel to photoOrientations: photoOrientations[i] is the rotation in degrees for
     * photoIds[i], and a missing or shorter orientation array means 0 for the uncovered photos.
     */
    long[] photoIds;
    int[] photoOrientations;
    boolean isScrapBook;
    boolean isShape;
    /**
     * Loaded bitmaps in id order, with failed loads skipped, so an index here need not match the
     * same index in photoIds.
     */
    List<Bitmap> photos = new ArrayList<>();

    FrameLayout collageContainer;
    CollageView collageView;
    /**
     * Filled by createLayouts once the view has a size; layoutIndex points into it.
     */
    List<ShapeMask> layouts;
    int layoutIndex;
    /**
     * One item per cell of layouts.get(layoutIndex), in cell order; cell i shows photo i modulo
     * the photo count.
     */
    List<CollageItem> items = new ArrayList<>();
    /**
     * Index into items of the selected cell, -1 for none; each use checks it against items.size()
     * before reading an item.
     */
    int selectedIndex = -1;
    /**
     * btn_border steps it 0, 4, 8, 12 and then back to 0, because (12 + 4) % 16 is 0.
     */
    float borderSize = 0;
    int borderColorIndex = 0;
    /**
     * btn_corner steps it 3, 23, 43 and then back to 3, since any radius of 40 or more resets.
     */
    float cornerRadius = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art);
        Intent intent = getIntent();
        photoIds = intent.getLongArrayExtra("photo_id_list");
        photoOrientations = intent.getIntArrayExtra("photo_orientation_list");
        isScrapBook = intent.getBooleanExtra("is_scrap_book", false);
        isShape = intent.getBooleanExtra("is_shape", false);
        // Photos load before any view exists; the layout waits for CollageView's first
        // onSizeChanged, which builds only when photos is not empty.
        loadPhotos();

        collageContainer = (FrameLayout) findViewById(R.id.collage_container);
        collageView = new CollageView(this);
        // Added first, so the sticker frame added later in onStickersSelected is stacked above the
        // collage.
        collageContainer.addView(collageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup cellControls = (ViewGroup) findViewById(R.id.cell_controls);
        // Each child of cell_controls must carry its action number as a String tag; the tag is
        // parsed on every click and passed to applyAction.
        for (int i = 0; i < cellControls.getChildCount(); i++) {
            cellControls.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyAction(Integer.parseInt((String) v.getTag()));
                }
            });
        }
        // In shape mode the same button walks through the shape layouts, which nextLayout
        // restricts to layouts with links.
        if (isShape)
            ((Button) findViewById(R.id.btn_layout)).setText("Shape");
        findViewById(R.id.btn_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextLayout();
            }
        });
        findViewById(R.id.btn_border).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBorder((borderSize + 4) % 16);
            }
        });
        findViewById(R.id.btn_border_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                borderColorIndex = (borderColorIndex + 1) % BORDER_COLORS.length;
                // The colour lives in ShapeSticker's static field rather than in the items, so no
                // item is rebuilt here and a redraw is enough.
                ShapeSticker.fillColor = BORDER_COLORS[borderColorIndex];
                collageView.invalidate();
            }
        });
        findViewById(R.id.btn_corner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCorners(cornerRadius >= 40 ? 3 : cornerRadius + 20);
            }
        });
        findViewById(R.id.btn_fill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillFrame = !fillFrame;
                // Every item is refitted after the flag changes, then the view redraws once.
                for (CollageItem item : items)
                    item.refitBounds();
                collageView.invalidate();
            }
        });
        findViewById(R.id.btn_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen photos come back in onActivityResult under REQUEST_PHOTOS, with the
                // arrays under the extras photoId and photoOri.
                startActivityForResult(new Intent(ArtActivity.this, CustomPhotoGalleryActivity.class), REQUEST_PHOTOS);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // initBackgroundControl reads collageContainer's background, so it has to run after
        // collageContainer has been found.
        initStickerControl();
        initBackgroundControl();
    }

    static final int REQUEST_BACKGROUND_PICTURE = 8;
    PatternPanel patternPanel;
    Drawable defaultBackground;

    /**
     * The background button shows the background panel (the pattern tabs, the page of the chosen
     * tab, and a button for an own picture from the gallery) and hides it again.
     */
    void initBackgroundControl() {
        final View panel = findViewById(R.id.background_panel);
        final RecyclerView tabs = (RecyclerView) findViewById(R.id.pattern_tabs);
        RecyclerView pages = (RecyclerView) findViewById(R.id.pattern_pages);
        tabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 48 dp in pixels, for example 144 at density 3, used as both the width and the height of
        // each pattern item.
        final int itemSize = (int) (48 * getResources().getDisplayMetrics().density);
        // The starting background is kept so that the panel's index -1 can restore it.
        defaultBackground = collageContainer.getBackground();
        patternPanel = new PatternPanel(this, new BackgroundCallback(),
                (LinearLayout) findViewById(R.id.pattern_page_container), pages, itemSize, itemSize);
        findViewById(R.id.btn_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second press hides the panel; showing it again runs setup anew and sets the
                // tab adapter again.
                if (panel.getVisibility() == View.VISIBLE) {
                    panel.setVisibility(View.GONE);
                    return;
                }
                patternPanel.setup(ArtActivity.this, itemSize, itemSize);
                tabs.setAdapter(patternPanel.groupAdapter);
                panel.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btn_background_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The answer arrives in onActivityResult, which hands it to patternPanel.
                startActivityForResult(intent, REQUEST_BACKGROUND_PICTURE);
            }
        });
    }

    /**
     * The panel's choices as collage_container's background, which save draws with the collage:
     * index -1 the editor's own background, a colour, a pattern tiled, or an own picture.
     */
    class BackgroundCallback implements PatternPanel.PanelCallback {
        @Override
        public void onBitmapIndexed(int i, Bitmap bitmap) {
            if (i == -1) {
                collageContainer.setBackground(defaultBackground);
                return;
            }
            BitmapDrawable pattern = new BitmapDrawable(getResources(), bitmap);
            // REPEAT on both axes tiles the pattern over the container instead of stretching one
            // copy.
            pattern.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            collageContainer.setBackground(pattern);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // Unlike a pattern, an own picture is not tiled, so the BitmapDrawable stretches it to
            // the container's bounds.
            collageContainer.setBackground(new BitmapDrawable(getResources(), bitmap));
        }

        @Override
        public void onIndexSelected(int color) {
            // The int is used directly as the colour.
            collageContainer.setBackground(new ColorDrawable(color));
        }

        @Override
        public void onReset() {
            // A tab alone changes nothing of the collage.
        }
    }

    StickerGalleryFragment stickerGalleryFragment;
    CustomStickerFrameLayout stickerFrame;

    /**
     * The sticker button shows the sticker gallery over the editor, counting the stickers already
     * placed.
     */
    void initStickerControl() {
        findViewById(R.id.btn_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is created and added over android.R.id.content only once; later
                // presses only show it again.
                if (stickerGalleryFragment == null) {
                    stickerGalleryFragment = new StickerGalleryFragment();
                    stickerGalleryFragment.setStickerSelectionListener(new StickerGalleryFragment.StickerSelectionListener() {
                        @Override
                        public void onStickersSelected(StickerItem[] selected) {
                            ArtActivity.this.onStickersSelected(selected);
                        }

                        @Override
                        public void onStickersCleared() {
                            ArtActivity.this.onStickersCleared();
                        }
                    });
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, stickerGalleryFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(stickerGalleryFragment).commit();
                }
                // Counts the stickers already placed, or 0 before the sticker frame exists.
                stickerGalleryFragment.setBaseCount(stickerFrame == null ? 0 : stickerFrame.getChildCount());
            }
        });
    }

    /**
     * Places each chosen sticker over the collage, a third of its shorter side, around its centre,
     * and closes the gallery.
     */
    void onStickersSelected(StickerItem[] selected) {
        // The frame is created on the first selection and added into collage_container, so save
        // draws the stickers with the photos.
        if (stickerFrame == null) {
            stickerFrame = new CustomStickerFrameLayout(this);
            collageContainer.addView(stickerFrame, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int w = collageContainer.getWidth(), h = collageContainer.getHeight();
        // For example, a 900 x 1200 container gives a target size of 300.
        float size = Math.min(w, h) / 3f;
        for (int i = 0; i < selected.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selected[i].resourceId);
            StickerModel model = new StickerModel(selected[i].resourceId);
            // Fits the bitmap's longer side to size: a 600 x 400 bitmap with size 300 gets scale
            // 0.5 and becomes 300 x 200.
            float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
            // i % 4 gives -1.5, -0.5, 0.5 and 1.5 quarters of size (with size 300: -112.5, -37.5,
            // 37.5, 112.5), so four stickers fan out diagonally and the fifth lands where the
            // first did.
            float shift = (i % 4 - 1.5f) * size / 4;
            // Scale first, then translate by the scaled size so the sticker is centred: the 300 x
            // 200 sticker in 900 x 1200 moves to (300, 500) plus the shift.
            model.getBaseMatrix().postScale(scale, scale);
            model.getBaseMatrix().postTranslate((w - bitmap.getWidth() * scale) / 2 + shift,
                    (h - bitmap.getHeight() * scale) / 2 + shift);
            // Each sticker view fills the frame; only the model's base matrix decides where its
            // bitmap is drawn.
            stickerFrame.addView(new StickerView(this, bitmap, model), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        getSupportFragmentManager().beginTransaction().hide(stickerGalleryFragment).commit();
    }

    /**
     * Removes the placed stickers.
     */
    void onStickersCleared() {
        if (stickerFrame != null)
            stickerFrame.removeAllViews();
        // The gallery's count is reset to match the now empty frame.
        stickerGalleryFragment.setBaseCount(0);
    }

    /**
     * No sticker outlined, so that none is saved with its selection.
     */
    void deselectStickers() {
        if (stickerFrame != null)
            for (int i = 0; i < stickerFrame.getChildCount(); i++)
                ((StickerView) stickerFrame.getChildAt(i)).setDecorateViewSelected(false);
    }

    /**
     * Each photo by its media store id, scaled down and turned by its orientation.
     */
    void loadPhotos() {
        // Rebuilt from scratch, so a new pick replaces the old photos instead of adding to them.
        photos.clear();
        for (int i = 0; i < photoIds.length; i++) {
            Bitmap bitmap = ThumbnailLoader.loadById(this, photoIds[i], MAX_PHOTO_SIZE);
            // A photo that fails to load is skipped, leaving photos shorter than photoIds.
            if (bitmap == null)
                continue;
            // The index i stays tied to photoIds, so the orientations still line up after a
            // skipped photo.
            int orientation = photoOrientations != null && i < photoOrientations.length ? photoOrientations[i] : 0;
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                // createBitmap with a rotation matrix returns a new bitmap; at 90 or 270 degrees
                // its width and height are swapped.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            photos.add(bitmap);
        }
    }

    /**
     * The layout class whose cells match the count; a count with no class of its own takes the
     * next larger one, and the photos repeat over the extra cells.
     */
    static LayoutBase createLayouts(int count, int width, int height) {
        // Counts 8 and 9 share TileLayout2 and 10 and 11 share CollageLayouts2; 0, negatives and
        // any count above 14 fall to CollageLayoutSet.
        switch (count) {
            case 1:
                return new CollageLayouts(width, height);
            case 2:
                return new FrameShapes(width, height);
            case 3:
                return new CollageLayouts4(width, height);
            case 4:
                return new PhotoCollageLayout(width, height);
            case 5:
                return new GridStickerLayout2(width, height);
            case 6:
                return new TileLayout(width, height);
            case 7:
                return new PhotoLayouts(width, height);
            case 8:
            case 9:
                return new TileLayout2(width, height);
            case 10:
            case 11:
                return new CollageLayouts2(width, height);
            case 12:
                return new GridStickerLayout(width, height);
            case 13:
                return new CollageLayouts1(width, height);
            case 14:
                return new TileLayouts(width, height);
            default:
                return new CollageLayoutSet(width, height);
        }
    }

    /**
     * The list that the layout class fills.
     */
    static List<ShapeMask> layoutList(LayoutBase base) {
        // Layout classes fill different fields; the first non-null of layouts, masks and
        // shapeMasks is used, and otherwise shapes.
        if (base.layouts != null) return base.layouts;
        if (base.masks != null) return base.masks;
        if (base.shapeMasks != null) return base.shapeMasks;
        return base.shapes;
    }

    /**
     * The layouts for the view's size. The first sizing and new photos (no items yet) start at the
     * first layout; a later size change keeps the chosen layout and each cell's placement.
     */
    void createLayouts() {
        int w = collageView.getWidth(), h = collageView.getHeight();
        // Items exist only after an earlier build, so their presence marks a resize;
        // onActivityResult clears them to force a fresh start.
        boolean resized = !items.isEmpty();
        layouts = layoutList(createLayouts(photos.size(), w, h));
        if (!resized)
            layoutIndex = isShape ? CollageLayouts.defaultIndex : 0;
        buildItems(resized);
    }

    static CellSetting linkOf(ShapeMask mask, int cell) {
        // The first link for the cell whose shapeIndex is within ShapeSticker.stickers is used;
        // null means the cell is drawn as a polygon.
        for (CellSetting link : mask.links)
            if (link.cellIndex == cell && link.shapeIndex < ShapeSticker.stickers.length)
                return link;
        return null;
    }

    /**
     * One item per cell of the current layout: a cell linked to a shape becomes a shape item
     * (mode 5), any other a polygon item. An item whose cell keeps its kind is moved with
     * reloadLayout, locked to keep its turn, flip and zoom (and the selection stays) when
     * keepPlacement is set.
     */
    void buildItems(boolean keepPlacement) {
        int w = collageView.getWidth(), h = collageView.getHeight();
        ShapeMask mask = layouts.get(layoutIndex);
        List<CollageItem> newItems = new ArrayList<>();
        for (int i = 0; i < mask.paths.size(); i++) {
            PointF[] points = mask.paths.get(i);
            // Photos repeat over extra cells: 3 photos over 4 cells give cells 0 to 3 the photos
            // 0, 1, 2 and 0.
            Bitmap photo = photos.get(i % photos.size());
            CellSetting link = linkOf(mask, i);
            // The old item at the same index is reused only when it holds the same bitmap object,
            // the same mode (5 for shape, 1 for polygon) and, for a shape, the same shape;
            // anything else gets a new item.
            CollageItem old = i < items.size() ? items.get(i) : null;
            CollageItem item;
            if (old != null && old.getSourceBitmap() == photo && old.mode == (link != null ? 5 : 1)
                    && (link == null || old.styleIndex == link.shapeIndex)) {
                // w and h are the view's current size, so a reused item is moved into its cell as
                // laid out for that size.
                old.reloadLayout(points, new int[]{i}, 0, 0, keepPlacement, 0, w, h);
                item = old;
            } else if (link != null) {
                item = new CollageItem(points, photo, new int[]{i}, 0, 0, false, 0, false, null, null,
                        Math.max(w, h), mask.isInverted(), link.shapeIndex, w, h);
            } else {
                item = new CollageItem(points, photo, new int[]{i}, 0, 0, false, 0, false, null, null,
                        Math.max(w, h), 1, mask.isInverted(), w, h);
            }
            // Border and corners are applied to new and reused items alike, so every cell matches
            // the current settings; with no border set, resizeOutline is not called.
            if (borderSize > 0)
                item.resizeOutline(borderSize, 0, 0);
            item.setCornerEffect(new CornerPathEffect(cornerRadius));
            newItems.add(item);
        }
        items = newItems;
        // A new layout selects the layout's own chosen cell; a resize keeps the user's selection.
        if (!keepPlacement)
            selectedIndex = mask.getSelectedIndex();
        collageView.invalidate();
    }

    void nextLayout() {
        // In shape mode a layout without links has no shape cells and is stepped over; only one
        // step is skipped, so two such layouts in a row leave the second selected.
        layoutIndex = (layoutIndex + 1) % layouts.size();
        if (isShape && layouts.get(layoutIndex).links.isEmpty())
            layoutIndex = (layoutIndex + 1) % layouts.size();
        buildItems(false);
    }

    /**
     * Applies the action to the selected cell; returns CollageItem.applyAction's answer, or -1
     * with no cell selected.
     */
    int applyAction(int action) {
        if (selectedIndex < 0 || selectedIndex >= items.size())
            return -1;
        int result = items.get(selectedIndex).applyAction(action);
        collageView.invalidate();
        return result;
    }

    void setBorder(float size) {
        borderSize = size;
        // The width also goes into ShapeSticker's static strokeWidth, which is not held per item.
        ShapeSticker.strokeWidth = size;
        for (CollageItem item : items)
            item.resizeOutline(size, 0, 0);
        collageView.invalidate();
    }

    void setCorners(float radius) {
        cornerRadius = radius;
        for (CollageItem item : items)
            item.setCornerEffect(new CornerPathEffect(radius));
        collageView.invalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current photos and layout.
        if (requestCode == REQUEST_PHOTOS && resultCode == RESULT_OK && data != null) {
            photoIds = data.getLongArrayExtra("photoId");
            photoOrientations = data.getIntArrayExtra("photoOri");
            loadPhotos();
            items.clear();
            // With items cleared, createLayouts starts again at the first layout; a view not yet
            // sized builds later in onSizeChanged, and a pick that loads no photos rebuilds
            // nothing.
            if (collageView.getWidth() > 0 && !photos.isEmpty())
                createLayouts();
        }
        // Passed on with its result code, cancelled picks included.
        if (requestCode == REQUEST_BACKGROUND_PICTURE)
            patternPanel.onActivityResult(resultCode, data);
    }

    /**
     * Draws the whole collage area into a bitmap, writes it as a JPEG into the app's directory
     * and opens SaveActivity with it. Returns the path, or null when writing failed.
     */
    String save() {
        // The cell outline is hidden for the capture and restored after it; the stickers stay
        // deselected after saving.
        int previous = selectedIndex;
        selectedIndex = -1;
        deselectStickers();
        // The bitmap is the container's size, so the background, the collage and the stickers are
        // all captured.
        Bitmap bitmap = Bitmap.createBitmap(collageContainer.getWidth(), collageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        collageContainer.draw(new Canvas(bitmap));
        selectedIndex = previous;
        File dir = new File(StoragePaths.getDirectoryPath(this));
        dir.mkdirs();
        // A millisecond timestamp keeps the file names of separate saves apart.
        File file = new File(dir, "collage_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 95; JPEG has no alpha channel, so transparent areas are not kept as
            // transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (Exception e) {
            Toast.makeText(this, R.string.collage_saved_failed, Toast.LENGTH_SHORT).show();
            return null;
        }
        Intent intent = new Intent(this, SaveActivity.class);
        intent.putExtra("imagePath", file.getAbsolutePath());
        startActivity(intent);
        return file.getAbsolutePath();
    }

    /**
     * Draws the items; a tap selects the cell under it, a drag moves the selected cell's photo.
     */
    class CollageView extends View {
        Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float lastX, lastY;

        CollageView(Context context) {
            super(context);
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setStrokeWidth(4);
            selectionPaint.setColor(0xFFEC4F4F);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Every size change rebuilds the layouts for the new size; createLayouts keeps the
            // chosen layout once items exist.
            if (w > 0 && h > 0 && !photos.isEmpty())
                createLayouts();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (CollageItem item : items)
                item.drawWithLayer(canvas, getWidth(), getHeight(), 0, false, false, true);
            if (selectedIndex >= 0 && selectedIndex < items.size())
                canvas.drawPath(items.get(selectedIndex).outlinePath, selectionPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    // Searched from the end so that the last-drawn item wins where cells overlap;
                    // a tap on no cell keeps the previous selection.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).hitRegion.contains((int) x, (int) y)) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    invalidate();
                    // Returning true on the down is what lets this view receive the following move
                    // events.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (selectedIndex >= 0 && selectedIndex < items.size()) {
                        // Moves by the change since the last event, not since the down, which is
                        // why lastX and lastY are updated on every move.
                        items.get(selectedIndex).translateBy(x - lastX, y - lastY);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
