/*
 * Lets a Matrix travel in a Parcel and through Java serialization by reducing it to its nine float
 * values. writeToParcel and writeObject read them with getValues, and CREATOR and readObject
 * rebuild the matrix with setValues, so both paths carry the same nine numbers and nothing else.
 */
package com.belrorix.photo.filter.stickers.canvas;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Matrix that can be written to a Parcel (its nine values) and serialized with its owner.
 */
public class ParcelableMatrix extends Matrix implements Parcelable, Serializable {
    public static final Creator<ParcelableMatrix> CREATOR = new Creator<ParcelableMatrix>() {
        public ParcelableMatrix createFromParcel(Parcel parcel) {
            // Nine floats, the length that writeToParcel writes; readFloatArray needs the array
            // length to match the length that was written.
            float[] values = new float[9];
            parcel.readFloatArray(values);
            ParcelableMatrix matrix = new ParcelableMatrix();
            matrix.setValues(values);
            return matrix;
        }

        public ParcelableMatrix[] newArray(int size) {
            return new ParcelableMatrix[size];
        }
    };

    public ParcelableMatrix() {
        super();
    }

    public ParcelableMatrix(Matrix src) {
        super(src);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        float[] values = new float[9];
        getValues(values);
        parcel.writeFloatArray(values);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        float[] values = new float[9];
        getValues(values);
        out.writeObject(values);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Matrix is not Serializable, so its part of the object is built by its no-arg constructor
        // as the identity; the nine values from writeObject then replace it.
        setValues((float[]) in.readObject());
    }
}
