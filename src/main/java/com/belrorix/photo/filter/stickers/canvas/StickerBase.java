package com.belrorix.photo.filter.stickers.canvas;

import android.graphics.Matrix;

/**
 * State of an item drawn on the canvas: its matrix on the screen (base) and, once applyMatrix is
 * given the image-to-screen matrix, its matrix in the saved image (transform).
 */
public abstract class StickerBase {

    public abstract ParcelableMatrix getBaseMatrix();

    public abstract void applyMatrix(Matrix matrix);

    /**
     * Holds the saved-image matrix only after applyMatrix has been given the image-to-screen
     * matrix.
     */
    public abstract ParcelableMatrix getTransformMatrix();
}
