/*
 * Holds the settings of one light effect: numeric parameters, four tone curves (master, red,
 * green, blue) and a 256-entry lookup table for each curve. An instance gets its values in one of
 * three ways: defaults from reset, a JSON raw resource parsed by loadFromRaw (which then fills the
 * four tables from their curves), or a Parcel. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. The lookup tables are not written, so a copy made from a
 * parcel starts with zero-filled tables.
 */
package com.belrorix.photo.filter.stickers.lightfilter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;

public class LightFilter implements Parcelable {

    /**
     * Markers for the four tables. They are 0 on a fresh or reset instance and -1 after
     * loadFromRaw has built the tables, and they are the last four ints in the parcel.
     */
    int masterLutCache = 0;
    int redLutCache = 0;
    int greenLutCache = 0;
    int blueLutCache = 0;

    /**
     * One entry per 8-bit channel value 0..255; in this class only loadFromRaw fills them.
     */
    int[] redLut = new int[256];
    int[] greenLut = new int[256];
    int[] blueLut = new int[256];
    int[] masterLut = new int[256];
    int strength;
    int radius;
    float exposure;
    float contrast;
    int mode;
    float glowRadius;
    float glowAmount;
    int lightX;
    int lightY;
    int lightSize;
    int edgeMode;
    float blurRadius;
    float softness;
    float threshold;
    int vignette;
    int maxValue;
    float hue;
    float saturation;
    float brightness;
    float tint;
    float sharpness;
    int shadowLevel;
    int highlightLevel;
    /**
     * Each curve is an array of control points; reset makes every one a straight line from (0,0)
     * to (256,256).
     */
    ControlPoint[] masterCurve;
    ControlPoint[] redCurve;
    ControlPoint[] greenCurve;
    ControlPoint[] blueCurve;
    int filterType;
    /**
     * Read through getIntensity, where 50 stands for 1.0.
     */
    private int intensityValue;

    public LightFilter() {
        this.reset();
    }

    /**
     * Reads the raw resource line by line and joins the lines with no separator, which keeps JSON
     * valid because JSON needs no line breaks. Gson can use the public no-argument constructor, so
     * fields absent from the JSON keep their reset values. After parsing, the markers become -1
     * and each curve is passed with its own table to LightFilterHelper.buildLookupTable, in the
     * order red, green, blue, master.
     */
    public static LightFilter loadFromRaw(Context context, int resId) {
        String value = "";
        LightFilter filter;

        try {
            DataInputStream textFileStream = new DataInputStream(context.getResources().openRawResource(resId));
            BufferedReader br = new BufferedReader(new InputStreamReader(textFileStream));
            String str;
            while ((str = br.readLine()) != null) {
                value += str;
            }
            textFileStream.close();
            filter = new Gson().fromJson(value, LightFilter.class);
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());

            filter = null;
        }

        filter.masterLutCache = -1;
        filter.redLutCache = -1;
        filter.greenLutCache = -1;
        filter.blueLutCache = -1;
        LightFilterHelper.buildLookupTable(filter.redCurve, filter.redLut);
        LightFilterHelper.buildLookupTable(filter.greenCurve, filter.greenLut);
        LightFilterHelper.buildLookupTable(filter.blueCurve, filter.blueLut);
        LightFilterHelper.buildLookupTable(filter.masterCurve, filter.masterLut);


        return filter;
    }

    /**
     * Reads in the same order writeToParcel writes. The last three groups are each in their own
     * try block, so a failed read leaves that field at its default. That default is 0 for
     * filterType, intensityValue and the markers, because this constructor does not call reset.
     */
    LightFilter(Parcel in) {
        strength = in.readInt();
        radius = in.readInt();
        exposure = in.readFloat();
        contrast = in.readFloat();
        mode = in.readInt();
        glowRadius = in.readFloat();
        glowAmount = in.readFloat();
        lightX = in.readInt();
        lightY = in.readInt();
        lightSize = in.readInt();
        edgeMode = in.readInt();
        blurRadius = in.readFloat();
        softness = in.readFloat();
        threshold = in.readFloat();
        vignette = in.readInt();
        maxValue = in.readInt();
        hue = in.readFloat();
        saturation = in.readFloat();
        brightness = in.readFloat();
        tint = in.readFloat();
        sharpness = in.readFloat();
        shadowLevel = in.readInt();
        highlightLevel = in.readInt();
        masterCurve = readCurve(in);
        redCurve = readCurve(in);
        greenCurve = readCurve(in);
        blueCurve = readCurve(in);
        try {
            filterType = in.readInt();
        } catch (Exception e) {
            // do nothing
        }
        try {
            intensityValue = in.readInt();
        } catch (Exception e) {
            // do nothing
        }
        try {
            masterLutCache = in.readInt();
            redLutCache = in.readInt();
            greenLutCache = in.readInt();
            blueLutCache = in.readInt();
        } catch (Exception e) {
            // do nothing
        }
    }


    /**
     * Scales the stored value around 1.0: 50 gives 1.0, 25 gives 0.5 and 100 gives 2.0.
     */
    float getIntensity() {
        return intensityValue / 50.0f;
    }

    /**
     * Copies the points into a Parcelable array and writes it as one block; a null curve writes
     * nothing.
     */
    void writeCurve(Parcel dest, ControlPoint[] curve) {
        if (curve != null) {
            Parcelable[] curveObjects = new Parcelable[curve.length];
            for (int i = 0; i < curveObjects.length; i++) {
                curveObjects[i] = curve[i];
            }
            dest.writeParcelableArray(curveObjects, 0);
        }
    }

    /**
     * Casts the array read back into typed points; a null array from the parcel gives a null
     * curve.
     */
    ControlPoint[] readCurve(Parcel source) {
        Parcelable[] curveParcelables = source.readParcelableArray(ControlPoint.class.getClassLoader());
        ControlPoint[] curve = null;
        if (curveParcelables != null) {
            curve = new ControlPoint[curveParcelables.length];
            for (int i = 0; i < curveParcelables.length; i++) {
                curve[i] = (ControlPoint) curveParcelables[i];
            }
        }
        return curve;
    }

    /**
     * Restores the default settings. intensityValue 50 gives an intensity of 1.0, and each curve
     * is replaced by a new two-point identity line. The lookup arrays themselves are left as they
     * are; only their markers go back to 0.
     */
    public void reset() {
        radius = 100;
        strength = 100;
        exposure = 0;
        contrast = 0;
        mode = 0;
        glowRadius = 30;
        glowAmount = 4;
        lightX = 0;
        lightY = 0;
        lightSize = 0;
        edgeMode = 0;
        hue = 0;
        saturation = 1;
        brightness = 1;
        tint = 0;
        sharpness = 1;
        vignette = 0;
        blurRadius = 20;
        softness = 0.85f;
        threshold = 0.6f;
        shadowLevel = 0;
        filterType = 0;
        highlightLevel = 0;
        masterCurve = new ControlPoint[2];
        masterCurve[0] = new ControlPoint(0, 0);
        masterCurve[1] = new ControlPoint(256, 256);
        redCurve = new ControlPoint[2];
        redCurve[0] = new ControlPoint(0, 0);
        redCurve[1] = new ControlPoint(256, 256);
        greenCurve = new ControlPoint[2];
        greenCurve[0] = new ControlPoint(0, 0);
        greenCurve[1] = new ControlPoint(256, 256);
        blueCurve = new ControlPoint[2];
        blueCurve[0] = new ControlPoint(0, 0);
        blueCurve[1] = new ControlPoint(256, 256);
        maxValue = 255;

        intensityValue = 50;

        masterLutCache = 0;
        redLutCache = 0;
        greenLutCache = 0;
        blueLutCache = 0;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(strength);
        dest.writeInt(radius);
        dest.writeFloat(exposure);
        dest.writeFloat(contrast);
        dest.writeInt(mode);
        dest.writeFloat(glowRadius);
        dest.writeFloat(glowAmount);
        dest.writeInt(lightX);
        dest.writeInt(lightY);
        dest.writeInt(lightSize);
        dest.writeInt(edgeMode);
        dest.writeFloat(blurRadius);
        dest.writeFloat(softness);
        dest.writeFloat(threshold);
        dest.writeInt(vignette);
        dest.writeInt(maxValue);
        dest.writeFloat(hue);
        dest.writeFloat(saturation);
        dest.writeFloat(brightness);
        dest.writeFloat(tint);
        dest.writeFloat(sharpness);
        dest.writeInt(shadowLevel);
        dest.writeInt(highlightLevel);
        writeCurve(dest, masterCurve);
        writeCurve(dest, redCurve);
        writeCurve(dest, greenCurve);
        writeCurve(dest, blueCurve);
        dest.writeInt(filterType);
        dest.writeInt(intensityValue);
        dest.writeInt(masterLutCache);
        dest.writeInt(redLutCache);
        dest.writeInt(greenLutCache);
        dest.writeInt(blueLutCache);

    }

    /**
     * Android calls createFromParcel and newArray; each forwards to the typed method written above
     * it.
     */
    static class LightFilterCreator implements Parcelable.Creator {
        public LightFilter createInstance(Parcel source) {
            return new LightFilter(source);
        }

        public LightFilter[] createArray(int size) {
            return new LightFilter[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }
    }

    /**
     * The Parcelable mechanism finds the creator through this static field named CREATOR.
     */
    public static final Creator<LightFilter> CREATOR = new LightFilterCreator();
}
