/*
 * Tests StickerModel on the JVM by checking what its matrices and fields hold after three
 * operations. One test writes a model to a Parcel and reads it back. One checks that applyMatrix
 * builds the transform from the inverse of the given screen matrix and the base matrix. One checks
 * that copyFrom copies type, offsets and matrices while keeping the target's own label.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Matrix;
import android.os.Parcel;

import com.belrorix.photo.filter.stickers.canvas.ParcelableMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Matrix and Parcel classes, which plain JVM unit tests lack.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerModelTest {

    /**
     * Reads the nine 3x3 entries in row-major order, so that two matrices can be compared by
     * content with assertArrayEquals.
     */
    private static float[] values(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return v;
    }

    @Test
    public void parcelKeepsOffsetsMatricesTypeAndLabel() {
        StickerModel model = new StickerModel("label");
        model.offsetX = 3;
        model.offsetY = 4;
        model.getBaseMatrix().setScale(2, 3);
        model.getBaseMatrix().postTranslate(10, 20);
        Matrix toScreen = new Matrix();
        toScreen.setScale(0.5f, 0.5f);
        model.applyMatrix(toScreen);

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The read must start where the write began; without this rewind, createFromParcel would
        // read from the end of the data.
        parcel.setDataPosition(0);
        StickerModel back = (StickerModel) StickerModel.CREATOR.createFromParcel(parcel);

        assertEquals(3, back.offsetX, 0);
        assertEquals(4, back.offsetY, 0);
        assertEquals("label", back.getLabel());
        assertEquals(0, back.getType());
        // Float tolerance, since the matrices come back through float serialization and an
        // inverse.
        assertArrayEquals(values(model.getBaseMatrix()), values(back.getBaseMatrix()), 1e-5f);
        assertArrayEquals(values(model.getTransformMatrix()), values(back.getTransformMatrix()), 1e-5f);

        // A model whose transform was never applied comes back with a null transform.
        parcel = Parcel.obtain();
        // The int constructor sets the type, and applyMatrix is never called on this model.
        new StickerModel(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        back = (StickerModel) StickerModel.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.getType());
        assertNull(back.getTransformMatrix());
    }

    @Test
    public void applyMatrixGivesInverseTimesBase() {
        StickerModel model = new StickerModel(1);
        model.getBaseMatrix().setTranslate(100, 50);
        Matrix toScreen = new Matrix();
        toScreen.setScale(0.5f, 0.25f);
        // Worked example: the inverse of scale(0.5, 0.25) is scale(2, 4). The base moves (0, 0) to
        // (100, 50), and the inverse then gives (200, 200).
        model.applyMatrix(toScreen);

        // The sticker's origin, at (100, 50) on screen, is at (200, 200) in the image.
        float[] pt = {0, 0};
        model.getTransformMatrix().mapPoints(pt);
        assertArrayEquals(new float[]{200, 200}, pt, 1e-4f);

        // The base matrix is not changed, and a null matrix keeps the last transform.
        assertArrayEquals(new float[]{1, 0, 100, 0, 1, 50, 0, 0, 1}, values(model.getBaseMatrix()), 0);
        ParcelableMatrix before = model.getTransformMatrix();
        model.applyMatrix(null);
        // A null argument leaves the very same transform object in place, not an equal copy.
        assertSame(before, model.getTransformMatrix());
    }

    @Test
    public void copyFromCopiesMatricesWithoutSharingThem() {
        StickerModel source = new StickerModel(5);
        source.getBaseMatrix().setRotate(30);
        // The inverse of the identity is the identity, so the source's transform equals its
        // 30-degree rotation.
        source.applyMatrix(new Matrix());
        source.offsetX = 9;
        StickerModel copy = new StickerModel("own");
        // The target keeps its label "own" while the type and offsetX come from the source.
        copy.copyFrom(source);

        assertEquals(5, copy.getType());
        assertEquals(9, copy.offsetX, 0);
        assertEquals("own", copy.getLabel());
        assertNotSame(source.getBaseMatrix(), copy.getBaseMatrix());
        assertArrayEquals(values(source.getBaseMatrix()), values(copy.getBaseMatrix()), 0);
        // Changing the source after the copy shows whether the copy's base matrix is independent
        // of it.
        source.getBaseMatrix().setScale(4, 4);
        assertArrayEquals(values(source.getTransformMatrix()), values(copy.getTransformMatrix()), 0);
        // The cosine of 30 degrees is about 0.866, so the copy still holds the rotation rather
        // than the scale of 4.
        assertEquals(0.866f, values(copy.getBaseMatrix())[0], 1e-3f);
    }
}
