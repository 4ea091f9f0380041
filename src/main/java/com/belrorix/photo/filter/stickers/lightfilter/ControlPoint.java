package com.belrorix.photo.filter.stickers.lightfilter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a tone curve: input level x (0..256) and output level y. LightFilter keeps its
 * curves as arrays of these and writes them into its parcel.
 */
public class ControlPoint implements Parcelable {
    int x;
    float y;

    public ControlPoint(int x, float y) {
        this.x = x;
        this.y = y;
    }

    ControlPoint(Parcel in) {
        // Read in the order writeToParcel writes: int, then float. Changing one side alone garbles
        // this point and every one after it.
        x = in.readInt();
        y = in.readFloat();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeFloat(y);
    }

    public static final Creator<ControlPoint> CREATOR = new Creator<ControlPoint>() {
        @Override
        public ControlPoint createFromParcel(Parcel source) {
            return new ControlPoint(source);
        }

        @Override
        public ControlPoint[] newArray(int size) {
            return new ControlPoint[size];
        }
    };
}
