/*
 * Holds one photo placed in a collage cell: a polygon outline built from layout points plus an
 * offset, and a Matrix transform that maps the source bitmap into view coordinates. Construction
 * builds the outline and then calls initialize, which copies it as originalPath and baseBounds,
 * creates the paints, and either fits the bitmap to the cell or, for locked items, runs the
 * rotated placement. User actions post changes onto transform, after which clampScale and
 * clampToBounds pull it back inside minScale/maxScale and the outline bounds. drawWithLayer draws
 * the bitmap masked to the cell, while drawItem draws it as a framed picture with corner handles
 * and guides. The static ArtActivity.fillFrame flag decides throughout whether the bitmap must
 * cover the cell.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import com.belrorix.photo.filter.stickers.layouts.LayoutBase;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class CollageItem {

    private static final String TAG = CollageItem.class.getSimpleName();
    /**
     * Indexed by isCalled in applyPlacement, so isCalled must be between 0 and 8 on that path or
     * the lookup throws.
     */
    static final int rotationAngles[] = {13, -13, -7, -12, 11, 8, -9, 10, 9};
    NinePatchDrawable frameDrawable;
    RectF baseBounds;
    Path originalPath;
    Paint strokePaint;
    Paint bitmapPaint;
    Path outlinePath;
    /**
     * Scratch matrix that resizeOutline resets and uses to shrink originalPath into outlinePath.
     */
    Matrix scaleMatrix;
    /**
     * Outline clipped to its integer bounding box; rebuilt by initialize and setPoints, but not by
     * resizeOutline.
     */
    Region hitRegion;
    Matrix topLeftMatrix, bottomRightMatrix;
    RectF frameBounds;
    RectF borderRect;
    private Paint guidePaint;
    private Paint outlinePaint;
    private Paint clearPaint;
    /**
     * Maps bitmap pixel coordinates to view coordinates; every draw, hit test and action reads or
     * posts onto this single matrix.
     */
    Matrix transform;
    RectF outlineBounds;
    Path horizontalGuide;
    Path verticalGuide;
    Paint maskPaint;
    /**
     * Layout offset added to every outline path after it is built from points, which are kept
     * without it.
     */
    int offsetY = 0;
    int offsetX = 0;
    private Bitmap maskBitmap = null;
    private Matrix maskMatrix = new Matrix();
    Matrix maskOriginalMatrix = new Matrix();
    /**
     * When true, computeOffsetCorner uses each corner's turn direction and mirrors left-turning
     * corners through the vertex.
     */
    boolean reversed = false;
    int styleIndex = -1;
    /**
     * Scratch buffers reused on each call, so their contents are only valid until the next call
     * that fills them.
     */
    float[] matrixValues = new float[9];
    RectF clipRect = new RectF();
    /**
     * Margin that drawWithLayer subtracts from every side of baseBounds when erasing a shape
     * sticker cell.
     */
    int inset = 2;
    RectF layerBounds = new RectF();
    /**
     * Bounds for getCurrentScale that clampScale enforces; set by updateScaleLimits,
     * updateMinScale or resetScaleLimits.
     */
    float minScale = 1.0F;
    float maxScale = 1.0F;
    RectF tempRect = new RectF();
    float[] centerPoint = new float[2];
    /**
     * Pan step for applyAction moves, filled lazily with one hundredth of the bitmap size while it
     * is still 0.5 or less.
     */
    float stepX = 0.0F;
    float stepY = 0.0F;
    /**
     * Per-step multipliers for applyAction zoom out and zoom in.
     */
    float zoomOutFactor = 0.95F;
    float zoomInFactor = 1.05F;
    float[] pointBuffer = new float[2];
    PointF centerPointF = new PointF();
    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Shared buffer: containsPoint, the corner hit tests and getMappedCenter all overwrite it, so
     * the array getMappedCenter returns changes after any of them runs.
     */
    float[] touchPoints = new float[2];
    Matrix inverseMatrix = new Matrix();
    final float initialOutset = 25.0F;
    /**
     * Gap between the bitmap edge and the focus border in bitmap units; divided by the scale in
     * applyPlacement so it stays near 25 view pixels.
     */
    float outset = 25.0F;
    float strokeBaseWidth = 8.0F;
    float strokeWidth = strokeBaseWidth;
    float[] scaleValues = new float[9];
    final float maxPadding = 60.0F;
    int frameWidth = 6;
    Paint dashedPaint = new Paint();
    int imageWidth = 0;
    /**
     * Handle hit radius in view pixels; stays 0 until updateCornerMatrices runs, and a zero radius
     * makes both corner tests return false.
     */
    float hitRadius = 0.0F;
    int framePadding = 16;
    /**
     * Cell corners in layout coordinates, before offsetX/offsetY are applied.
     */
    PointF points[];
    Bitmap imageBitmap, bottomRightBitmap;
    /**
     * Reference size for handles and strokes; updateCornerMatrices replaces any value of 0 or less
     * with 720.
     */
    int targetSize;
    boolean locked;
    int indices[];
    private Bitmap sourceBitmap;
    int bitmapWidth, bitmapHeight;
    /**
     * drawWithLayer draws a ShapeSticker for 5, the mask bitmap for 3 and the outline path for any
     * other value; resizeOutline insets the polygon for 1 and 4 and a rectangle for 2.
     */
    int mode;
    /**
     * Layout extent: computeOffsetCorner treats points lying on x or y equal to these, or to 0, as
     * border edges, and applyPlacement uses them as the layout rectangle.
     */
    int boundaryX, boundaryY;

    /**
     * Parameter order differs from the other constructor: mode comes before reversed here.
     * insideCollage is ignored and initialize always gets false, so a locked item takes the
     * fresh-fit-and-rotate branch of applyPlacement.
     */
    public CollageItem(PointF[] points, Bitmap curBitmap, int[] indices,
                       int offsetX, int offsetY, boolean locked2, int isCalled,
                       boolean insideCollage, Bitmap imageBitmap, Bitmap bottomRightBitmap, int targetSize
            , int mode, boolean reversed, int boundaryX, int boundaryY) {
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.imageBitmap = imageBitmap;
        this.bottomRightBitmap = bottomRightBitmap;
        this.targetSize = targetSize;
        locked = locked2;
        this.reversed = reversed;
        buildOutline(false);
        // The outline must be offset before initialize, because originalPath and baseBounds are
        // copied from it there.
        outlinePath.offset(offsetX, offsetY);
        this.indices = indices;
        sourceBitmap = curBitmap;
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();
        this.mode = mode;
        this.boundaryX = boundaryX;
        this.boundaryY = boundaryY;
        initialize(locked2, isCalled, false, 0, 0);
    }

    /**
     * Variant for shape sticker cells: the mode argument is stored as styleIndex and mode is
     * forced to 5, so drawWithLayer indexes ShapeSticker.stickers with it.
     */
    public CollageItem(PointF[] points, Bitmap curBitmap, int[] indices,
                       int offsetX, int offsetY, boolean locked2, int isCalled,
                       boolean insideCollage, Bitmap imageBitmap, Bitmap bottomRightBitmap, int targetSize, boolean reversed, int mode, int boundaryX, int boundaryY) {
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.imageBitmap = imageBitmap;
        this.bottomRightBitmap = bottomRightBitmap;
        this.targetSize = targetSize;
        locked = locked2;
        this.reversed = reversed;
        buildOutline(false);
        outlinePath.offset(offsetX, offsetY);
        this.indices = indices;
        sourceBitmap = curBitmap;
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();
        this.mode = 5;
        styleIndex = mode;
        this.boundaryX = boundaryX;
        this.boundaryY = boundaryY;
        initialize(locked2, isCalled, false, 0, 0);
    }

    /**
     * Returns the larger of the two axis ratios, so the scaled bitmap covers the bounds; e.g.
     * bounds 200x100 with a 400x400 bitmap gives max(0.5, 0.25) = 0.5, a 200x200 image that
     * overflows vertically.
     */
    private float fitScale(RectF bounds) {
        float scaleX = bounds.width() / bitmapWidth;
        float scaleY = bounds.height() / bitmapHeight;
        return scaleX < scaleY ? scaleY : scaleX;
    }

    /**
     * With insideCollage the existing transform is kept and only nudged vertically; otherwise a
     * new contain fit is built, tilted by rotationAngles[isCalled] and decorated with border
     * paints.
     */
    private void applyPlacement(int isCalled, boolean insideCollage, int boundaryX, int boundaryY) {

        int bitmapWidth = this.bitmapWidth, bitmapHeight = this.bitmapHeight;

        if (insideCollage) {
            float[] imageCorners = {0, 0, bitmapWidth, 0, bitmapWidth, bitmapHeight, 0, bitmapHeight};
            transform.mapPoints(imageCorners);
            RectF layoutBounds = new RectF(offsetX, offsetY, offsetX + boundaryX, offsetY + boundaryY);
            // If any mapped corner is still inside the layout rectangle the transform is left as
            // it is.
            if (layoutBounds.contains(imageCorners[0], imageCorners[1])
                    || layoutBounds.contains(imageCorners[2], imageCorners[3])
                    || layoutBounds.contains(imageCorners[4], imageCorners[5])
                    || layoutBounds.contains(imageCorners[6], imageCorners[7])) {
            } else {
                PointF a, b, e;
                float dist[] = new float[4];
                float minDist;
                int edge;
                a = new PointF(offsetX, offsetY); // topleft
                b = new PointF(offsetX + boundaryX, offsetY); // topright
                e = new PointF();
                // Only the first corner's y picks the edge: above the layout top means the top
                // edge, anything else the bottom edge.
                if (imageCorners[1] < offsetY){ // rotated bitmap crossing above the top edge
                    e.set(imageCorners[0], imageCorners[1]);
                    dist[0] = distanceToLine(a, b, e);
                    e.set(imageCorners[2], imageCorners[3]);
                    dist[1] = distanceToLine(a, b, e);
                    e.set(imageCorners[4], imageCorners[5]);
                    dist[2] = distanceToLine(a, b, e);
                    e.set(imageCorners[6], imageCorners[7]);
                    dist[3] = distanceToLine(a, b, e);
                    minDist = dist[0];
                    edge = 0;
                    for (int i = 1; i < 4; ++i) {
                        if (dist[i] < minDist) {
                            minDist = dist[i];
                            edge = i;
                        }
                    }
                    // Moves the corner nearest the edge to 120 units inside it; e.g. with offsetY
                    // 0 and that corner at y -300 the shift is 0 + 120 + 300 = 420, landing it at
                    // y 120.
                    transform.postTranslate(0, offsetY + 120 - imageCorners[edge * 2 + 1]);
                } else { // bottom
                    a = new PointF(offsetX, offsetY + boundaryY); // bottomleft
                    b = new PointF(offsetX + boundaryX, offsetY + boundaryY); // bottomright
                    e.set(imageCorners[0], imageCorners[1]);
                    dist[0] = distanceToLine(a, b, e);
                    e.set(imageCorners[2], imageCorners[3]);
                    dist[1] = distanceToLine(a, b, e);
                    e.set(imageCorners[4], imageCorners[5]);
                    dist[2] = distanceToLine(a, b, e);
                    e.set(imageCorners[6], imageCorners[7]);
                    dist[3] = distanceToLine(a, b, e);
                    minDist = dist[0];
                    edge = 0;
                    for (int i = 1; i < 4; ++i) {
                        if (dist[i] < minDist) {
                            minDist = dist[i];
                            edge = i;
                        }
                    }
                    transform.postTranslate(0, offsetY + boundaryY - 120 - imageCorners[edge * 2 + 1]);
                }
            }
        } else {
            transform = new Matrix();
            fitMatrixToBounds();
            float currentScale = getCurrentScale();
            updateScaleLimits(currentScale);
            // Stroke and outset are divided by the scale so they keep a constant size on screen;
            // at scale 0.5 the stroke is 8 * 2 = 16 bitmap units, drawn as 8 pixels.
            float scaledStroke = (1 / currentScale);
            strokeWidth = strokeBaseWidth * scaledStroke;
            outset = initialOutset * scaledStroke;
            transform.postRotate(
                    rotationAngles[isCalled], outlineBounds.left
                            + outlineBounds.width() / 2,
                    outlineBounds.top + outlineBounds.height() / 2);
            // borderRect is created only on this branch, and drawItem, applyFrameDrawable and the
            // corner hit tests read it.
            borderRect = new RectF(-outset, -outset, bitmapWidth + outset,
                    bitmapHeight + outset);
            borderPaint.setColor(0xFFEC4F4F);
            borderPaint.setFilterBitmap(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(strokeWidth);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(frameWidth);
            framePaint.setAntiAlias(true);
        }
    }

    /**
     * Cover fit centred on the chosen rectangle; e.g. target at (0,0) sized 200x100 with a 400x400
     * bitmap gives scale 0.5, dx = 0 and dy = 0 - (200 - 100) / 2 = -50, so the overflow is split
     * evenly above and below.
     */
    private void fitToBounds(boolean useBaseBounds) {
        RectF target = useBaseBounds ? baseBounds : outlineBounds;

        float scale = fitScale(target);
        float dy = target.top
                - (bitmapHeight * scale - target.height()) / 2;
        float dx = target.left
                - (bitmapWidth * scale - target.width()) / 2;
        transform = new Matrix();
        transform.reset();
        transform.postScale(scale, scale);
        transform.postTranslate(dx, dy);
        // Mask matrices depend on outlineBounds and baseBounds, so they are refreshed whenever the
        // image is refitted in mask mode.
        if (mode == 3) {
            updateMaskMatrices();
        }
        updateScaleLimits(scale);
    }

    /**
     * Cover scale that accounts for quarter turns: at 90 or -90 degrees the bitmap's height spans
     * the outline's width, so the two bitmap sides are swapped before taking the larger ratio.
     */
    private float rotatedFitScale() {
        float rotationDegrees = rotationDegrees(transform);
        float scale;
        boolean rotatedSideways = rotationDegrees == 90 || rotationDegrees == 270
                || rotationDegrees == -90 || rotationDegrees == -270;
        if (rotatedSideways) {
            float horizontalScale = outlineBounds.width()
                    / bitmapHeight;
            float verticalScale = outlineBounds.height()
                    / bitmapWidth;
            scale = horizontalScale < verticalScale ? verticalScale
                    : horizontalScale;
        } else {
            float horizontalScale = outlineBounds.width()
                    / bitmapWidth;
            float verticalScale = outlineBounds.height()
                    / bitmapHeight;
            scale = horizontalScale < verticalScale ? verticalScale
                    : horizontalScale;
        }
        return scale;
    }

    /**
     * Unlike fitScale this takes the smaller ratio, so the mask fits inside the bounds without
     * cropping and is centred; maskMatrix follows the current outline and maskOriginalMatrix the
     * base outline used for erasing.
     */
    private void updateMaskMatrices() {
        if (maskBitmap != null) {
            int width = maskBitmap.getWidth();
            int height = maskBitmap.getHeight();
            // Setup mask matrix
            float scaleX = outlineBounds.width() / width;
            float scaleY = outlineBounds.height() / height;
            float scale = scaleX > scaleY ? scaleY : scaleX;
            float dy = outlineBounds.top - (height * scale - outlineBounds.height()) / 2;
            float dx = outlineBounds.left - (width * scale - outlineBounds.width()) / 2;
            maskMatrix = new Matrix();
            maskMatrix.reset();
            maskMatrix.postScale(scale, scale);
            maskMatrix.postTranslate(dx, dy);

            // Setup maskOriginalMatrix
            scaleX = baseBounds.width() / width;
            scaleY = baseBounds.height() / height;
            scale = scaleX > scaleY ? scaleY : scaleX;
            dy = baseBounds.top - (height * scale - baseBounds.height()) / 2;
            dx = baseBounds.left - (width * scale - baseBounds.width()) / 2;
            maskOriginalMatrix = new Matrix();
            maskOriginalMatrix.reset();
            maskOriginalMatrix.postScale(scale, scale);
            maskOriginalMatrix.postTranslate(dx, dy);
        }
    }


    void readMatrixValues(float[] values) {
        transform.getValues(values);
    }

    /**
     * atan2 of the skew and scale entries gives the rotation rounded to whole degrees, in the
     * range -180 to 180; a uniform positive scale does not change it.
     */
    float rotationDegrees(Matrix m) {
        m.getValues(matrixValues);
        return Math.round(Math.atan2(matrixValues[Matrix.MSKEW_X],
                matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }


    /**
     * Perpendicular distance from p to the infinite line through a and b, from the cross product
     * divided by the segment length; e.g. a (0,0), b (10,0), p (3,4) gives |3*0 - 4*10| / 10 = 4.
     */
    public float distanceToLine(PointF a, PointF b, PointF p) {
        return Math.abs(
                (p.x - a.x) * (b.y - a.y) -
                        (p.y - a.y) * (b.x - a.x)) /
                (float) Math.sqrt((b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y));
    }


    /**
     * Returns 0 after applying the action, 1 or 2 when zoom is already at maxScale or minScale,
     * and 3 to 6 when a move is refused because the bitmap edge already reaches the outline edge
     * while filling an unlocked cell. Unknown codes change nothing but still clamp.
     */
    public int applyAction(int action) {

        int ret = 0;

        if (stepX <= 0.5f) {
            stepX = bitmapWidth / 100f;
        }

        if (stepY <= 0.5f)
            stepY = bitmapHeight / 100f;

        // Taken once before the action, so every rotation, flip and zoom below pivots on the image
        // centre as it was at the start.
        PointF center = getCenterPoint();

        if (action == 0) { // reset
            fitMatrixToBounds();
        } else if (action == 1) { // fit to outline
            fitToBounds(false);
        } else if (action == 3) { // rotate 90 left
            transform.postRotate(-90, center.x, center.y);
            // After a quarter turn the cover scale changes, so the limits are recomputed for the
            // new orientation and the image is snapped to the new minimum.
            if (!locked && ArtActivity.fillFrame) { // scale
                resetScaleLimits();
                float currentScale = getCurrentScale();
                float scaleFactor = minScale / currentScale;
                transform.postScale(scaleFactor, scaleFactor, center.x, center.y);
            }
        } else if (action == 2) { // rotate 90 right
            transform.postRotate(90, center.x, center.y);
            if (!locked && ArtActivity.fillFrame) { // scale
                resetScaleLimits();
                float currentScale = getCurrentScale();
                float scaleFactor = minScale / currentScale;
                transform.postScale(scaleFactor, scaleFactor, center.x, center.y);
            }
        } else if (action == 4) { // flip horizontal
            transform.postScale(-1, 1, center.x, center.y);
        } else if (action == 5) { // flip vertical
            transform.postScale(1, -1, center.x, center.y);
        } else if (action == 6) { // rotate 10 left
            transform.postRotate(-10, center.x, center.y);
        } else if (action == 7) { // rotate 10 right
            transform.postRotate(10, center.x, center.y);
        } else if (action == 8) { // zoom in
            // The check happens before scaling, so one step can overshoot maxScale; clampScale
            // below pulls it back.
            if (getCurrentScale() >= maxScale) {
                return 1;
            }
            transform.postScale(zoomInFactor, zoomInFactor, center.x, center.y);
        } else if (action == 9) { // zoom out
            if (getCurrentScale() <= minScale) {
                return 2;
            }
            transform.postScale(zoomOutFactor, zoomOutFactor, center.x, center.y);
        } else if (action == 10) { // move left
            // Uses the axis-aligned bounding box of the mapped bitmap, which for a rotated image
            // is larger than the image itself.
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            transform.mapRect(tempRect);
            if (tempRect.right <= outlineBounds.right && !locked && ArtActivity.fillFrame) { // translate
                return 3;
            }
            transform.postTranslate(-stepX, 0);
        } else if (action == 11) { // move right
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            transform.mapRect(tempRect);
            if (tempRect.left >= outlineBounds.left && !locked && ArtActivity.fillFrame) { // translate
                return 4;
            }
            transform.postTranslate(stepX, 0);
        } else if (action == 12) { // move up
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            transform.mapRect(tempRect);
            if (tempRect.bottom <= outlineBounds.bottom && !locked && ArtActivity.fillFrame) { // translate
                return 5;
            }
            transform.postTranslate(0, -stepY);
        } else if (action == 13) { // move down
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            transform.mapRect(tempRect);
            if (tempRect.top >= outlineBounds.top && !locked && ArtActivity.fillFrame) { // translate
                return 6;
            }
            transform.postTranslate(0, stepY);
        }

        // Runs for every action that did not return early, so manual moves in an unlocked filled
        // cell can never open a gap.
        clampScale();
        if (!locked) {
            clampToBounds(false);
        }

        return ret;
    }


    /**
     * Returns the vertex of a polygon shrunk by offset: it shifts the edges curr-next and
     * prev-curr inward and intersects them. E.g. prev (10,110), curr (10,10), next (110,10),
     * offset 5, away from the borders: the chosen lines are y = 15 and x = 15, giving (15,15).
     */
    PointF computeOffsetCorner(PointF prev, PointF curr, PointF next, float offset) {
        /**
         * 1.) Compute A-C and B-D perpendiculars
         * 2.) Compute L1[A1, A2] and L2[C1, C2]
         * 3.) Intersection is inner offset
         */
        float a = curr.x;
        float b = prev.x;
        float c = next.y;
        float d = curr.y;
        float e = next.x;
        float f = curr.x;
        float g = curr.y;
        float h = prev.y;
        // Cross product of the incoming and outgoing edge, whose sign is the turn direction; it is
        // used only when reversed is set, otherwise it is forced to 1.
        float isRight = (a - b) * (c - d) - (e - f) * (g - h);
        isRight = reversed ? (int) Math.signum(isRight) : 1;

        float ooffsetXA, ooffsetXC, ooffsetYA, ooffsetYC;

        ooffsetXA = offset;
        ooffsetXC = offset;
        ooffsetYA = offset;
        ooffsetYC = offset;

        // An edge lying on the layout border at 0 or boundaryX/boundaryY gets twice the offset
        // along that axis.
        if (next.x == 0 && curr.x == 0) ooffsetXA *= 2f;
        if (next.y == 0 && curr.y == 0) ooffsetYA *= 2f;
        if (prev.x == 0 && curr.x == 0) ooffsetXC *= 2f;
        if (prev.y == 0 && curr.y == 0) ooffsetYC *= 2f;

        if (next.x == boundaryX && curr.x == boundaryX) ooffsetXA = offset * 2f;
        if (next.y == boundaryY && curr.y == boundaryY) ooffsetYA = offset * 2f;
        if (prev.x == boundaryX && curr.x == boundaryX) ooffsetXC = offset * 2f;
        if (prev.y == boundaryY && curr.y == boundaryY) ooffsetYC = offset * 2f;

        PointF pA1, pA2, vA1;
        // Both unit normals of edge curr-next are tried; the one whose shifted end lies nearer to
        // prev points into the polygon and is kept.
        vA1 = new PointF(-(next.y - curr.y), (next.x - curr.x));
        float as = vA1.length();
        vA1.set(vA1.x / as, vA1.y / as);
        pA1 = new PointF((next.x + vA1.x * ooffsetXA), (next.y + vA1.y * ooffsetYA));
        pA2 = new PointF((curr.x + vA1.x * ooffsetXA), (curr.y + vA1.y * ooffsetYA));

        PointF pB1, pB2, vB1;
        vB1 = new PointF((next.y - curr.y), -(next.x - curr.x));
        float s = vB1.length();
        vB1.set(vB1.x / s, vB1.y / s);
        pB1 = new PointF((next.x + vB1.x * ooffsetXA), (next.y + vB1.y * ooffsetYA));
        pB2 = new PointF((curr.x + vB1.x * ooffsetXA), (curr.y + vB1.y * ooffsetYA));


        float sa = (prev.x - pA1.x) * (prev.x - pA1.x) + (prev.y - pA1.y) * (prev.y - pA1.y);
        float sb = (prev.x - pB1.x) * (prev.x - pB1.x) + (prev.y - pB1.y) * (prev.y - pB1.y);
        if (!(sa < sb)) {
            pA1 = pB1;
            pA2 = pB2;
        }

        PointF pC1, pC2, vC1;
        vC1 = new PointF(-(curr.y - prev.y), (curr.x - prev.x));
        as = vC1.length();
        vC1.set(vC1.x / as, vC1.y / as);
        pC1 = new PointF((curr.x + vC1.x * ooffsetXC), (curr.y + vC1.y * ooffsetYC));
        pC2 = new PointF((prev.x + vC1.x * ooffsetXC), (prev.y + vC1.y * ooffsetYC));

        PointF pD1, pD2, vD1;
        vD1 = new PointF((curr.y - prev.y), -(curr.x - prev.x));
        s = vD1.length();
        vD1.set(vD1.x / s, vD1.y / s);
        pD1 = new PointF((curr.x + vD1.x * ooffsetXC), (curr.y + vD1.y * ooffsetYC));
        pD2 = new PointF((prev.x + vD1.x * ooffsetXC), (prev.y + vD1.y * ooffsetYC));

        float sc = (next.x - pC1.x) * (next.x - pC1.x) + (next.y - pC1.y) * (next.y - pC1.y);
        float sd = (next.x - pD1.x) * (next.x - pD1.x) + (next.y - pD1.y) * (next.y - pD1.y);
        // Keeps the inward line of edge prev-curr by reusing one pair of variables: (pC1, pC2)
        // when C is nearer to next, otherwise (pD1, pD2).
        if (sc < sd) {
            pD2 = pC2;
        } else {
            pC1 = pD1;
        }

        PointF is = lineIntersection(pA1, pA2, pC1, pD2);

        PointF ret = new PointF();
        ret.set(is);

        // For a left turn on a reversed outline the inward corner is mirrored through curr, so a
        // collinear corner (signum 0) is left as computed.
        if (isRight < 0) {
            if (ret != null)
                ret.set(2 * curr.x - ret.x, 2 * curr.y - ret.y);
        }

        return ret;
    }

    /**
     * Intersection by Cramer's rule on the general line forms. y is solved from whichever line is
     * not vertical; e.g. y = 15 through (110,15),(10,15) and x = 15 through (15,10),(15,110) give
     * x0 = -150000 / -10000 = 15 and y0 = -1500 / -100 = 15.
     */
    PointF lineIntersection(PointF a, PointF b, PointF c, PointF d) {
        // Both lines in the form A*x + B*y + C = 0
        float a1, b1, c1, a2, b2, c2;

        a1 = a.y - b.y;
        b1 = b.x - a.x;
        c1 = a.x * (b.y - a.y) + (a.x - b.x) * a.y;
        a2 = c.y - d.y;
        b2 = d.x - c.x;
        c2 = (c.x - d.x) * c.y + c.x * (d.y - c.y);

        float x0 = (c2 * b1 - c1 * b2) / (b2 * a1 - b1 * a2);
        float y0;
        if (b1 != 0)
            y0 = (-a1 * x0 - c1) / b1;
        else {
            y0 = (-a2 * x0 - c2) / b2;
        }

        return new PointF(x0, y0);
    }


    /**
     * Recycles the source bitmap but only drops the reference to the mask bitmap; drawItem skips a
     * recycled source.
     */
    public void recycleBitmaps() {

        if (sourceBitmap != null && !sourceBitmap.isRecycled())
            sourceBitmap.recycle();

        if (maskBitmap != null && !maskBitmap.isRecycled())
            maskBitmap = null;
    }

    /**
     * E.g. fitScale 0.5: a locked item gets limits 0.25 to 1.0, an unlocked filled one 0.5 to 2.0,
     * and an unlocked one without fill 0.25 to 2.0.
     */
    void updateScaleLimits(float fitScale) {
        if (locked || !ArtActivity.fillFrame) {
            minScale = fitScale / 2.0F;
        } else {
            minScale = fitScale;
        }
        if (locked) {
            maxScale = fitScale * 2.0F;
        } else {
            maxScale = fitScale * 4.0F;
        }
    }

    /**
     * The centre uses integer division, so for a 101 pixel wide bitmap the pivot x is 50.
     */
    void scaleAroundCenter(float factor, float d) {
        centerPoint[0] = this.bitmapWidth / 2;
        centerPoint[1] = this.bitmapHeight / 2;
        transform.mapPoints(centerPoint);
        transform.postScale(factor, d, centerPoint[0], centerPoint[1]);
        clampScale();
    }

    /**
     * Shrinks the visible cell by s: polygon modes move each edge inward (mode 4 by twice s), mode
     * 2 insets the frame rectangle, and the rest scale originalPath about its centre so each side
     * moves in by 2s; e.g. width 200 with s 5 gives factor 0.9, a width of 180.
     */
    public void resizeOutline(float s, float stepX, float stepY) {
        if (mode == 1 || mode == 4) {
            if (mode == 4) s *= 2;
            buildOffsetPath(points, outlinePath, s);
        } else if (mode == 2) {
            updateClipRect(s);
        } else {
            float width = (baseBounds.width() - 4 * s) / baseBounds.width();
            float height = (baseBounds.height() - 4 * s) / baseBounds.height();
            scaleMatrix.reset();
            scaleMatrix.setScale(width, height, baseBounds.centerX(),
                    baseBounds.centerY());
            originalPath.transform(scaleMatrix, outlinePath);
        }
        // Outline bounds must follow the new path, because clamping, fitting and the mask matrices
        // all read them.
        outlinePath.computeBounds(outlineBounds, true);
        if (mode == 3) {
            updateMaskMatrices();
        }
    }

    void scaleAt(float factor, float factor2, float x, float y) {
        transform.postScale(factor, factor2, x, y);
        clampScale();
    }

    /**
     * Halves the minimum, so the image may shrink below the cell, when the item is locked or
     * neither fill mode nor aspect ratio mode applies.
     */
    void updateMinScale(float newMinScale, boolean aspectRatioMode) {
        if (locked || (!ArtActivity.fillFrame && !aspectRatioMode)) {
            minScale = newMinScale / 2;
        } else {
            minScale = newMinScale;
        }
    }

    /**
     * Replaces the bitmap and refits unless in aspect ratio mode; without fill mode the fit
     * targets baseBounds instead of the current outline.
     */
    public void setSourceBitmap(Bitmap bitmap, boolean aspectRatioMode) {

        sourceBitmap = bitmap;
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();
        if (!aspectRatioMode)
            fitToBounds(!ArtActivity.fillFrame);
    }

    /**
     * Erases the cell's original area when clearOriginal is set, then restores the canvas to the
     * caller's restoreCount before drawing. The image is composited in an offscreen layer: the
     * mask shape is drawn first, then the bitmap with SRC_IN, so only pixels under the mask
     * survive.
     */
    public void drawWithLayer(Canvas canvas, int width, int height, int restoreCount,
                              boolean clearOriginal, boolean skipClip, boolean drawBorder) {

        if (clearOriginal) {
            if (mode == 5) {
                ShapeSticker shapeSticker = ShapeSticker.stickers[styleIndex];
                float shapeWidth = baseBounds.width() - inset * 2;
                float shapeHeight = baseBounds.height() - inset * 2;
                float shapeX = baseBounds.left + inset;
                float shapeY = baseBounds.top + inset;
                shapeSticker.draw(canvas, shapeWidth, shapeHeight, shapeX, shapeY, true);
            } else if (mode != 3) {
                canvas.drawPath(originalPath, clearPaint);
            } else if (maskBitmap != null && !maskBitmap.isRecycled()) {
                canvas.drawBitmap(maskBitmap, maskOriginalMatrix, clearPaint);
            }
            canvas.restoreToCount(restoreCount);
        }

        // The layer only needs to cover the mapped bitmap, cut to the target size unless skipClip
        // is set.
        layerBounds.set(0, 0, bitmapWidth,
                bitmapHeight);
        transform.mapRect(layerBounds);
        if (!skipClip) {
            layerBounds.intersect(0, 0, width, height);
        }
        int layerSaveCount = canvas.saveLayer(layerBounds, null,
                Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                        | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // If mode 3 has no usable mask bitmap nothing is drawn into the layer, and SRC_IN then
        // leaves the whole cell transparent.
        if (mode == 5) {
            ShapeSticker shapeSticker = ShapeSticker.stickers[styleIndex];
            shapeSticker.draw(canvas, outlineBounds.width(), outlineBounds.height(),
                    outlineBounds.left, outlineBounds.top, false);
        } else if (mode != 3) {
            canvas.drawPath(outlinePath, outlinePaint);
        } else if (maskBitmap != null && !maskBitmap.isRecycled()) {
            canvas.drawBitmap(maskBitmap, maskMatrix, maskPaint);
        }

        canvas.drawBitmap(sourceBitmap, transform, bitmapPaint);

        canvas.restoreToCount(layerSaveCount);

        // draw border
        if (drawBorder && ShapeSticker.strokeWidth > 0F) {
            if (mode == 5) {
                ShapeSticker shapeSticker = ShapeSticker.stickers[styleIndex];
                shapeSticker.drawOutline(canvas, outlineBounds.width(), outlineBounds.height(),
                        outlineBounds.left, outlineBounds.top, false);
            } else {
                strokePaint.setStrokeWidth(ShapeSticker.strokeWidth);
                strokePaint.setColor(ShapeSticker.fillColor);
                canvas.drawPath(outlinePath, strokePaint);
            }
        }
    }

    /**
     * Everything is drawn in bitmap coordinates after concatenating transform, so frame, border,
     * handles and guides follow the image's rotation and scale; frameDrawable and borderRect must
     * already be set.
     */
    public void drawItem(Canvas canvas, int w, int h, boolean focused, boolean displayGuide) {
        borderRect.set(-outset, -outset, bitmapWidth + outset,
                bitmapHeight + outset);

        canvas.save();
        canvas.concat(transform);

        frameDrawable.setBounds(-framePadding - frameWidth, -framePadding - frameWidth,
                bitmapWidth + framePadding + frameWidth, bitmapHeight + framePadding + frameWidth);
        frameDrawable.draw(canvas);

        if (sourceBitmap != null && !sourceBitmap.isRecycled())
            canvas.drawBitmap(sourceBitmap, 0, 0, imagePaint);
        if (focused) {
            // Divides by the current scale so the border stays the same width on screen at any
            // zoom.
            strokeWidth = strokeBaseWidth * (1 / getCurrentScale());
            borderPaint.setStrokeWidth(strokeWidth);
            canvas.drawRect(borderRect, borderPaint);
            updateCornerMatrices();


            if (imageBitmap != null && !imageBitmap.isRecycled()) {
                canvas.drawBitmap(imageBitmap, topLeftMatrix, borderPaint);
            }

            if (bottomRightBitmap != null && !bottomRightBitmap.isRecycled()) {
                canvas.drawBitmap(bottomRightBitmap, bottomRightMatrix,
                        borderPaint);
            }


            if (displayGuide) {
                canvas.drawPath(verticalGuide, dashedPaint);
                canvas.drawPath(horizontalGuide, dashedPaint);
            }
        }

        // Integer division: with frameWidth 6 the white frame sits 3 units outside each bitmap
        // edge.
        canvas.drawRect(-frameWidth / 2, -frameWidth / 2, bitmapWidth + frameWidth / 2, bitmapHeight + frameWidth / 2, framePaint);
        canvas.restore();
    }


    /**
     * The same effect goes on the paint that draws the outline and on the paint that erases the
     * original shape.
     */
    public void setCornerEffect(CornerPathEffect cpe) {
        outlinePaint.setPathEffect(cpe);
        clearPaint.setPathEffect(cpe);
    }

    public void setFrameDrawable(NinePatchDrawable drawable) {
        applyFrameDrawable(drawable);
    }

    /**
     * Builds the closed polygon through points without any offset, so callers apply
     * offsetX/offsetY afterwards; points needs at least one entry. With reuse set, the existing
     * path object is reset instead of replaced.
     */
    void buildOutline(boolean reuse) {

        if (!reuse || outlinePath == null)
            outlinePath = new Path();
        else
            outlinePath.reset();

        outlinePath.setFillType(Path.FillType.EVEN_ODD);
        outlinePath.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            outlinePath.lineTo(points[i].x, points[i].y);
        }
        outlinePath.lineTo(points[0].x, points[0].y);
        outlinePath.close();
    }

    /**
     * Must run after outlinePath is built and offset: it snapshots that path as originalPath and
     * baseBounds, which later resizes scale back from. With insideCollage true it keeps the
     * current transform, so a locked item keeps its position when the layout reloads.
     */
    public void initialize(boolean locked, int isCalled,
                           boolean insideCollage, int boundaryX, int boundaryY) {

        outlineBounds = new RectF();
        originalPath = new Path(outlinePath);
        outlinePath.computeBounds(outlineBounds, true);
        baseBounds = new RectF(outlineBounds);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ShapeSticker.strokeWidth);
        strokePaint.setColor(ShapeSticker.fillColor);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setFilterBitmap(true);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setColor(Color.GREEN);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(10);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFilterBitmap(true);

        if (!locked) {
            fitToBounds(!ArtActivity.fillFrame);
        } else {
            applyPlacement(isCalled, insideCollage, boundaryX, boundaryY);
        }
        // Replaces any corner effect set before this call with a radius of 3 on the outline paint
        // only.
        outlinePaint.setPathEffect(new CornerPathEffect(3));

        scaleMatrix = new Matrix();
        hitRegion = new Region();
        hitRegion.setPath(
                outlinePath,
                new Region((int) outlineBounds.left, (int) outlineBounds.top,
                        (int) outlineBounds.right, (int) outlineBounds.bottom));

        if (locked) {
            dashedPaint.setColor(Color.GRAY);
            dashedPaint.setStyle(Paint.Style.STROKE);
            // Dash length and gap follow targetSize; e.g. 720 gives 6, and a targetSize of 0 or
            // less falls back to 5.
            float factor = targetSize / 120f;
            if (factor <= 0F) factor = 5F;
            dashedPaint.setStrokeWidth(factor);
            PathEffect effects = new DashPathEffect(new float[]{factor, factor},
                    0);
            dashedPaint.setPathEffect(effects);
            verticalGuide = new Path();
            horizontalGuide = new Path();
            updateGuides();
        }
    }


    /**
     * Rebuilds only the outline, its bounds and hitRegion; originalPath, baseBounds and transform
     * are left as they were.
     */
    public void setPoints(PointF[] newPoints) {
        points = newPoints;
        buildOutline(true);
        outlinePath.offset(offsetX, offsetY);
        outlinePath.computeBounds(outlineBounds, true);
        if (ArtActivity.fillFrame) {
            hitRegion = new Region();
            hitRegion
                    .setPath(
                            outlinePath,
                            new Region((int) outlineBounds.left,
                                    (int) outlineBounds.top,
                                    (int) outlineBounds.right,
                                    (int) outlineBounds.bottom));
        } else {
            hitRegion = new Region();
            hitRegion.setPath(
                    outlinePath,
                    new Region((int) outlineBounds.left,
                            (int) outlineBounds.top,
                            (int) outlineBounds.right,
                            (int) outlineBounds.bottom));
        }
    }

    /**
     * Builds the inset polygon from each vertex with its wrapped neighbours; for four corners it
     * visits corners 0, 1, 2, 3 and then 0 again to close. The offset is added last because the
     * border checks in computeOffsetCorner compare raw layout coordinates.
     */
    void buildOffsetPath(PointF rawCorners[], Path dest, float offset) {
        dest.rewind();
        dest.setFillType(Path.FillType.EVEN_ODD);
        int n = rawCorners.length;
        PointF p = computeOffsetCorner(rawCorners[n - 1], rawCorners[0], rawCorners[1], offset);
        dest.moveTo(p.x, p.y);
        for (int i = 1; i < n; ++i) {
            int inext = i + 1;
            if (inext == n) inext = 0;
            p = computeOffsetCorner(rawCorners[i - 1], rawCorners[i], rawCorners[inext], offset);
            dest.lineTo(p.x, p.y);
        }
        p = computeOffsetCorner(rawCorners[n - 1], rawCorners[0], rawCorners[1], offset);
        dest.lineTo(p.x, p.y);
        dest.close();
        dest.offset(offsetX, offsetY);
    }


    /**
     * Replaces the geometry and reruns initialize with insideCollage true, which recreates paints,
     * originalPath, baseBounds and hitRegion; unlocked items are refitted, so their pan and zoom
     * are lost.
     */
    public void reloadLayout(PointF[] newPoints, int newIndices[],
                             int newOffsetX, int newOffsetY, boolean locked, int isCalled,
                             int boundaryX, int boundaryY) {

        points = newPoints;
        offsetX = newOffsetX;
        offsetY = newOffsetY;
        buildOutline(false);
        outlinePath.offset(newOffsetX, newOffsetY);
        indices = newIndices;
        this.boundaryX = boundaryX;
        this.boundaryY = boundaryY;
        initialize(locked, isCalled, true, boundaryX, boundaryY);
    }

    /**
     * Smallest Manhattan distance between any two points, not only neighbouring ones, capped at
     * 1500; e.g. (0,0), (100,0), (100,50) give 50. It is halved in modes 3, 4 and 5, and fewer
     * than two points return the cap.
     */
    public float minEdgeLength() {
        float dist = 1500f;
        for (int i = 0; i < points.length; ++i) {
            for (int j = 0; j < points.length; ++j) {
                if (i != j) {
                    float d = Math.abs(points[i].x - points[j].x) + Math.abs(points[i].y - points[j].y);
                    if (d < dist) dist = d;
                }
            }
        }
        if (mode == 3 || mode == 4 || mode == 5) dist /= 2F;
        return dist;
    }

    /**
     * Replaces the outline with frameBounds inset by s on every side, so frameBounds must be
     * non-null in mode 2.
     */
    void updateClipRect(float s) {
        float t = frameBounds.top;
        float l = frameBounds.left;
        float b = frameBounds.bottom;
        clipRect.set(l + s, t + s, frameBounds.right - s, b - s);
        outlinePath.rewind();
        outlinePath.addRect(clipRect, Path.Direction.CCW);
    }


    /**
     * Locked items may move freely; unlocked ones are pulled back so no gap opens in fill mode.
     */
    void translateBy(float dx, float dy) {
        transform.postTranslate(dx, dy);
        if (!locked) {
            clampToBounds(false);
        }
    }

    /**
     * borderRect must exist here, since it is read even though only the drawable is kept.
     */
    public void applyFrameDrawable(NinePatchDrawable drawable) {
        this.frameDrawable = drawable;
        Rect r = new Rect();
        borderRect.round(r);
    }

    /**
     * Shifts the image so its mapped bounding box covers outlineBounds; e.g. a mapped left of 10
     * against an outline left of 0 gives dx = -10. If the image is narrower than the outline on an
     * axis, the right or bottom correction wins because it is assigned last.
     */
    public void clampToBounds(boolean aspectRatioMode) {
        float dx, dy;
        dx = dy = 0.0F;
        if (ArtActivity.fillFrame || aspectRatioMode) {
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            transform.mapRect(tempRect);

            if (tempRect.left > outlineBounds.left) {
                dx = outlineBounds.left - tempRect.left;
            }
            if (tempRect.top > outlineBounds.top) {
                dy = outlineBounds.top - tempRect.top;
            }
            if (tempRect.right < outlineBounds.right) {
                dx = outlineBounds.right - tempRect.right;
            }
            if (tempRect.bottom < outlineBounds.bottom) {
                dy = (outlineBounds.bottom - tempRect.bottom);
            }
            transform.postTranslate(dx, dy);
        }
    }

    /**
     * Centre lines in bitmap coordinates that reach one fifth beyond each side, in integer
     * arithmetic; e.g. a 500 wide bitmap gets a vertical line at x 250.
     */
    public void updateGuides() {
        if (verticalGuide == null) verticalGuide = new Path();
        verticalGuide.reset();
        verticalGuide.moveTo(bitmapWidth / 2, -bitmapHeight / 5);
        verticalGuide.lineTo(bitmapWidth / 2, bitmapHeight * 6 / 5);
        if (horizontalGuide == null) horizontalGuide = new Path();
        horizontalGuide.reset();
        horizontalGuide.moveTo(-bitmapWidth / 5, bitmapHeight / 2);
        horizontalGuide.lineTo(bitmapWidth * 6 / 5, bitmapHeight / 2);
    }

    /**
     * Unlike the other actions, this rotation is not followed by a scale or bounds clamp.
     */
    void rotateAroundCenter(float degrees) {
        centerPoint[0] = this.bitmapWidth / 2;
        centerPoint[1] = this.bitmapHeight / 2;
        transform.mapPoints(centerPoint);
        transform.postRotate(degrees, centerPoint[0], centerPoint[1]);
    }

    public void setFitScale(boolean aspectRatioMode) {
        updateMinScale(fitScale(outlineBounds), aspectRatioMode);
        clampScale();
    }

    /**
     * Maps the touch back into bitmap pixels and tests the image rectangle, edges included. If
     * transform cannot be inverted, invert leaves inverseMatrix at the identity set just before.
     */
    public boolean containsPoint(float x, float y) {
        touchPoints[0] = x;
        touchPoints[1] = y;
        inverseMatrix.reset();
        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoints, touchPoints);
        float wx = touchPoints[0];
        float wy = touchPoints[1];
        return !(wx < 0 || wx > bitmapWidth || wy < 0 || wy > bitmapHeight);
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /**
     * The test runs in bitmap space, so the view-pixel hitRadius is divided by the scale; e.g.
     * radius 50 at scale 0.5 accepts points within 100 bitmap units of the corner.
     */
    boolean isNearBottomRight(float x, float y) {
        touchPoints[0] = x;
        touchPoints[1] = y;
        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoints, touchPoints);
        float px = touchPoints[0];
        float py = touchPoints[1];
        float currentScale = getCurrentScale();

        float distanceSquared = ((px - borderRect.right) * (px - borderRect.right))
                + ((py - borderRect.bottom) * (py - borderRect.bottom));
        float scaledRadius = (hitRadius * hitRadius) / (currentScale * currentScale);
        return distanceSquared < scaledRadius;
    }

    /**
     * In fill mode the limits come from the rotation-aware cover scale and the image is clamped at
     * once; otherwise only the limits are recomputed from the unrotated cover scale.
     */
    void refitBounds() {
        if (ArtActivity.fillFrame) {
            resetScaleLimits();
            clampScale();
            clampToBounds(false);
        } else {
            updateScaleLimits(fitScale(outlineBounds));
        }
    }

    boolean isNearTopLeft(float x, float y) {
        touchPoints[0] = x;
        touchPoints[1] = y;
        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoints, touchPoints);
        float px = touchPoints[0];
        float py = touchPoints[1];
        float currentScale = getCurrentScale();

        float distanceSquared = ((px - borderRect.left) * (px - borderRect.left))
                + ((py - borderRect.top) * (py - borderRect.top));
        float scaledRadius = (hitRadius * hitRadius) / (currentScale * currentScale);
        return distanceSquared < scaledRadius;
    }

    /**
     * The minimum becomes the cover scale for the current quarter-turn orientation and the maximum
     * four times that, whatever the locked state.
     */
    void resetScaleLimits() {
        float scale = minScale = rotatedFitScale();
        maxScale = scale * 4.0F;
    }

    /**
     * Both checks compare the scale measured before any correction, so with minScale at or below
     * maxScale at most one applies; e.g. minScale 0.5 and scale 0.4 scale by 1.25 about the image
     * centre.
     */
    void clampScale() {
        float scale = getCurrentScale();
        PointF center = getCenterPoint();
        if (scale < minScale) {
            float targetScaleChange = minScale / scale;
            transform.postScale(targetScaleChange, targetScaleChange, center.x,
                    center.y);
        }
        if (scale > maxScale) {
            float targetScaleChange = maxScale / scale;
            transform.postScale(targetScaleChange, targetScaleChange, center.x,
                    center.y);
        }
    }

    /**
     * Returns one shared PointF that the next call overwrites, so callers that keep the value must
     * copy it.
     */
    PointF getCenterPoint() {
        // Map the center of the image to the current view coordinates.
        if (centerPointF == null) {
            centerPointF = new PointF();
        }
        if (pointBuffer == null) {
            pointBuffer = new float[2];
        }
        float[] point = pointBuffer;
        point[0] = (this.bitmapWidth / 2f);
        point[1] = (this.bitmapHeight / 2f);
        transform.mapPoints(point);
        centerPointF.set(point[0], point[1]);
        return centerPointF;
    }

    /**
     * Contain fit, where the smaller ratio keeps the whole image visible, centred in the outline
     * and reduced further by LayoutBase.itemScale when locked; e.g. outline 200x100 with a 400x400
     * bitmap gives scale 0.25 and dx = left + 50.
     */
    void fitMatrixToBounds() {
        float scale = Math.min(outlineBounds.width() / this.bitmapWidth,
                outlineBounds.height() / bitmapHeight);
        if (locked) {
            scale *= LayoutBase.itemScale;
        }
        float dy = outlineBounds.top
                + (outlineBounds.height() - (bitmapHeight * scale)) / 2;
        float dx = outlineBounds.left
                + (outlineBounds.width() - (this.bitmapWidth * scale)) / 2;
        transform.reset();
        transform.postScale(scale, scale);
        transform.postTranslate(dx, dy);
    }

    float[] getMappedCenter() {
        touchPoints[0] = this.bitmapWidth / 2;
        touchPoints[1] = bitmapHeight / 2;
        transform.mapPoints(touchPoints, touchPoints);
        return touchPoints;
    }

    /**
     * Sizes the handle sprites to a fixed on-screen size and centres them on the border corners;
     * e.g. targetSize 720 gives 72 pixels, a hit radius of 72 / 1.4, about 51.4, and a base stroke
     * of 6. The sprite width is cached from the first sprite found.
     */
    void updateCornerMatrices() {
        if (topLeftMatrix == null) {
            topLeftMatrix = new Matrix();
        }
        if (bottomRightMatrix == null) {
            bottomRightMatrix = new Matrix();
        }
        topLeftMatrix.reset();
        bottomRightMatrix.reset();

        if (imageWidth == 0 && imageBitmap != null)
            imageWidth = imageBitmap.getWidth();
        else if (imageWidth == 0 && bottomRightBitmap != null)
            imageWidth = bottomRightBitmap.getWidth();

        if (targetSize <= 0) targetSize = 720;

        float scaleFactor = (targetSize / 20f) * 2f;
        float spriteDim = imageWidth;
        float spriteScale = scaleFactor / spriteDim;
        hitRadius = (spriteScale * spriteDim) / 1.4f;

        topLeftMatrix.postScale(spriteScale, spriteScale);
        topLeftMatrix.postTranslate(-outset - ((spriteDim * spriteScale) / 2f), -outset - ((spriteDim * spriteScale) / 2f));
        bottomRightMatrix.postScale(spriteScale, spriteScale);
        bottomRightMatrix.postTranslate(this.bitmapWidth + outset - ((spriteDim * spriteScale) / 2f), this.bitmapHeight + outset - ((spriteDim * spriteScale) / 2f));
        float currentScale = getCurrentScale();
        // The handles are drawn inside the concatenated transform, so they are scaled by the
        // inverse scale about their corner to cancel the image zoom.
        bottomRightMatrix.postScale(1f / currentScale, 1f / currentScale,
                borderRect.right, borderRect.bottom);
        topLeftMatrix.postScale(1f / currentScale, 1f / currentScale,
                borderRect.left, borderRect.top);

        if (targetSize > 0)
            strokeBaseWidth = targetSize / 120f;
    }

    /**
     * Length of the transformed x axis, so rotation and flips do not change it; e.g. rotated 90
     * degrees at scale 0.5, MSCALE_X is 0 and MSKEW_Y is 0.5, giving 0.5. A result of zero falls
     * back to 1 so callers can divide by it.
     */
    float getCurrentScale() {
        transform.getValues(scaleValues);
        float scale = (float) Math.sqrt(scaleValues[Matrix.MSCALE_X]
                * scaleValues[Matrix.MSCALE_X] + scaleValues[Matrix.MSKEW_Y]
                * scaleValues[Matrix.MSKEW_Y]);
        if (scale <= 0) {
            scale = 1.0f;
        }
        return scale;
    }
}
