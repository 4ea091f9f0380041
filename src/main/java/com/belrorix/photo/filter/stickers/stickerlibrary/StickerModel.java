/*
 * Holds one sticker's placement: a base matrix, a transform matrix derived from it, x/y offsets,
 * an integer type and a label. applyMatrix recomputes the transform from the base, copyFrom
 * duplicates another model's matrices and numbers, and the Parcel constructor reads fields in the
 * same order that writeToParcel writes them.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.belrorix.photo.filter.stickers.canvas.ParcelableMatrix;
import com.belrorix.photo.filter.stickers.canvas.StickerBase;

public class StickerModel extends StickerBase implements Parcelable, Serializable {
    public static final Creator<StickerModel> CREATOR = new ParcelCreator();
    private static final String TAG = StickerModel.class.getSimpleName();
    ParcelableMatrix baseMatrix;
    String label;
    ParcelableMatrix transformMatrix;
    int type;
    public float offsetX;
    public float offsetY;

    /**
     * Raw Creator whose Object-returning methods delegate to typed helpers, so CREATOR builds
     * StickerModel instances and arrays.
     */
    static class ParcelCreator implements Creator {
        ParcelCreator() {
        }

        public StickerModel readSticker(Parcel parcel) {
            return new StickerModel(parcel);
        }

        public StickerModel[] newStickerArray(int i) {
            return new StickerModel[i];
        }

        public Object createFromParcel(Parcel parcel) {
            return readSticker(parcel);
        }

        public Object[] newArray(int i) {
            return newStickerArray(i);
        }
    }

    /**
     * Starts with an identity base matrix and a null transform matrix; the label stays null.
     */
    public StickerModel(int i) {
        this.baseMatrix = new ParcelableMatrix();
        this.baseMatrix.reset();
        this.type = i;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two floats, two matrices, the type, then
     * the label; changing one side without the other misreads every later field.
     */
    public StickerModel(Parcel parcel) {
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.baseMatrix = (ParcelableMatrix) parcel.readParcelable(ParcelableMatrix.class.getClassLoader());
        this.transformMatrix = (ParcelableMatrix) parcel.readParcelable(ParcelableMatrix.class.getClassLoader());
        this.type = parcel.readInt();
        this.label = parcel.readString();
    }

    /**
     * Starts with an identity base matrix and a null transform matrix; type stays 0.
     */
    public StickerModel(String label) {
        this.baseMatrix = new ParcelableMatrix();
        this.baseMatrix.reset();
        this.label = label;
    }

    @Override
    public ParcelableMatrix getBaseMatrix() {
        return this.baseMatrix;
    }

    @Override
    public void applyMatrix(Matrix matrix) {
        // Sets the transform to inverse(matrix) times base: preConcat puts the base first, so a
        // point is mapped by the base and then by the inverse of matrix. If matrix cannot be
        // inverted, invert leaves the new matrix as identity and the transform equals the base. A
        // null matrix leaves the transform unchanged.
        if (matrix != null) {
            ParcelableMatrix parcelableMatrix = new ParcelableMatrix();
            matrix.invert(parcelableMatrix);
            ParcelableMatrix parcelableMatrix2 = new ParcelableMatrix();
            parcelableMatrix2.set(this.baseMatrix);
            parcelableMatrix.preConcat(parcelableMatrix2);
            this.transformMatrix = parcelableMatrix;
        }
    }

    /**
     * Matrices are copied into new objects so later edits do not touch the source; a null matrix
     * in the source keeps this model's current one, and the label is not copied.
     */
    public void copyFrom(StickerModel stickerModel) {
        if (stickerModel.baseMatrix != null) {
            this.baseMatrix = new ParcelableMatrix(stickerModel.baseMatrix);
        }
        if (stickerModel.transformMatrix != null) {
            this.transformMatrix = new ParcelableMatrix(stickerModel.transformMatrix);
        }
        this.offsetX = stickerModel.offsetX;
        this.offsetY = stickerModel.offsetY;
        this.type = stickerModel.type;
    }

    @Override
    public ParcelableMatrix getTransformMatrix() {
        return this.transformMatrix;
    }

    public int describeContents() {
        return 0;
    }

    public int getType() {
        return this.type;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeParcelable(this.baseMatrix, i);
        parcel.writeParcelable(this.transformMatrix, i);
        parcel.writeInt(this.type);
        parcel.writeString(this.label);
    }

    public String getLabel() {
        return this.label;
    }
}
