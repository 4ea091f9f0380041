package com.belrorix.photo.filter.stickers.lightfilter;

import android.content.Context;
import android.graphics.Bitmap;

import com.candy.selfie.beauty.camera.filter.R;

import java.util.ArrayList;

public class LightFilterHelper {
    ArrayList<LightFilter> presets;

    public LightFilterHelper(Context context) {
        presets = createPresets(context);
    }

    /**
     * List order is the preset index used by applyPresetAt, so adding or moving an entry shifts
     * the indices of every later preset.
     */
    public static ArrayList<LightFilter> createPresets(Context context) {
        ArrayList<LightFilter> presets = new ArrayList<>();

        LightFilter preset = LightFilter.loadFromRaw(context, R.raw.autumn);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.basic);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.cp0);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.basicgreen);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.basicwarm);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.bluehdr);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.cporiginal);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.pink);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.retrox);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.cfr);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.darkhdr);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.deneysel);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.depblue);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.dx);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.bluehdr2);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.cmylmz);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.pink2);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.elegant);
        presets.add(preset);
       
        preset = LightFilter.loadFromRaw(context, R.raw.hdrsimple);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.retro1);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.greenx);
        presets.add(preset);
       
        preset = LightFilter.loadFromRaw(context, R.raw.weirdo);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.retrosepia);
        presets.add(preset);
       
        preset = LightFilter.loadFromRaw(context, R.raw.gangam);
        presets.add(preset);
        
        preset = LightFilter.loadFromRaw(context, R.raw.hhdrx);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.interest);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.nostalgic);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.retro4);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.vignette);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.old1);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.old2);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.old3);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.old4);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.old5);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw2);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw3);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw4);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw5);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw6);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw8);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw9);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.bw10);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.us1);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.us2);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.painty);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.paint);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.cartt);
        presets.add(preset);

        preset = LightFilter.loadFromRaw(context, R.raw.acaip);
        presets.add(preset);

        return presets;
    }

    public static void applyPreset(Bitmap bitmap, LightFilter preset) {
        int[] masterLut;
        int[] redLut;
        int[] greenLut;
        int[] blueLut;

        // The plasma pass runs before the adjustment and draws into the same bitmap, so the
        // adjustment works on its output.
        renderPlasma2(bitmap, preset.strength, preset.radius, preset.angle, preset.exposure, preset.mode, preset.glowRadius, preset.glowAmount, preset.center);

        masterLut = preset.masterLut;
        redLut = preset.redLut;
        greenLut = preset.greenLut;
        blueLut = preset.blueLut;
        int strength = preset.lightY;
        int width = preset.lightSize;
        int height = preset.edgeMode;
        float exposure = preset.hue;
        float contrast = preset.saturation;
        float brightness = preset.brightness;
        float warmth = preset.tint;
        float angle = preset.sharpness;
        int mode = preset.vignette;
        float strokeR = preset.threshold;
        float strokeG = preset.blurRadius;
        float b = preset.softness;
        int cropLeft = preset.cropLeft;
        int cropTop = preset.cropTop;
        // The crop right and bottom are the left and top offsets plus the bitmap size.
        int cropRight = preset.cropLeft + bitmap.getWidth();
        int cropBottom = preset.cropTop + bitmap.getHeight();


        applyAdjustment(bitmap, masterLut, redLut, greenLut, blueLut, strength, width, height, exposure, contrast, brightness, warmth, angle, mode, strokeR, strokeG, b, cropLeft, cropTop, cropRight, cropBottom, preset.getIntensity());


    }

    /**
     * Builds a 256-entry curve. Control points must be sorted by x with no repeated x, or the
     * interpolation divides by zero. A curve with fewer than two points writes nothing.
     */
    public static void buildLookupTable(ControlPoint[] paramCurve, int[] lutArray)
    {
        double[] splineCoeffs = computeSplineCoefficients(paramCurve);

        // for each interval between control points
        for (int i = 0; i < paramCurve.length - 1; i++)
        {
            ControlPoint p1 = paramCurve[i];
            ControlPoint p2 = paramCurve[i + 1];

            // if we are at the beginning of the curve, and the curve
            // does not start at 0, fill everything to the left
            // of the first control point with that control point's value
            if (i == 0 && p1.x > 0)
            {
                // Entries to the left of the first point are flat at its y, clamped to 0..255.
                for (int x = 0; x < p1.x; x++)
                {
                    if (x < 256)
                    {
                        lutArray[x] = Math.round(p1.y);
                        //Clamp the output between 0 and 255
                        if(lutArray[x] < 0) lutArray[x] = 0;
                        if(lutArray[x] > 255) lutArray[x] = 255;
                    }
                }
            }

            // interpolate all values between p1 and p2
            for (int x = p1.x; x < p2.x; x++)
            {
                double t = (double)(x - p1.x) / (p2.x - p1.x);
                double m = (1.0 - t);
                double h = p2.x - p1.x;

                // This is the cubic spline between p1 and p2, using the second derivatives from
                // computeSplineCoefficients; at t=0 it gives p1.y and at t=1 it gives p2.y.
                double a = p1.y * m + p2.y * t + ((m * m * m - m) * splineCoeffs[i] + (t * t * t - t) * splineCoeffs[i + 1]) * ((h * h) / 6.0);

                if (x < 256)
                {
                    lutArray[x] = (int)Math.round(a);

                    //Clamp the output between 0 and 255
                    if(lutArray[x] < 0) lutArray[x] = 0;
                    if(lutArray[x] > 255) lutArray[x] = 255;
                }
            }

            // if we are at the end of the curve, and the curve
            //does not end at 255, fill everything to the right
            // of the last control point with that control point's value
            if (i == paramCurve.length - 2 && p2.x < 255)
            {
                for (int x = p2.x; x < 256; x++)
                {
                    if (x < 256)
                    {
                        lutArray[x] = Math.round(p2.y);
                        //Clamp the output between 0 and 255
                        if(lutArray[x] < 0) lutArray[x] = 0;
                        if(lutArray[x] > 255) lutArray[x] = 255;
                    }
                }
            }
        }
    }

    static native void applyAdjustment(Bitmap bitmap, int[] masterLut, int[] redLut, int[] greenLut, int[] blueLut, int strength, int width, int height, float exposure, float contrast, float brightness, float warmth, float angle, int mode, float strokeR, float strokeG, float b, int cropLeft, int cropTop, int cropRight, int cropBottom, float intensity);

    static native void renderPlasma2(Bitmap bitmap, int strength, int radius, float exposure, float contrast, int mode, float glowRadius, float glowAmount, int center);

    /**
     * Solves for the second derivatives of a natural cubic spline; the ends are fixed at zero
     * because their rows are 1 on the diagonal with a zero right-hand side.
     */
    public static double[] computeSplineCoefficients(ControlPoint... paramCurve)
    {
        double[][] array = new double[paramCurve.length][3]; // per row: sub-, main and super-diagonal of the tridiagonal system
        double[] coeff = new double[paramCurve.length];

        // set natural spline boundary condition
        array[0][1] = 1;
        array[paramCurve.length - 1][1] = 1;

        // build the tridiagonal system
        for (int i = 1; i < paramCurve.length - 1; i++)
        {
            array[i][0] = (double)(paramCurve[i].x - paramCurve[i - 1].x) / 6.0;
            array[i][1] = (double)(paramCurve[i + 1].x - paramCurve[i - 1].x) / 3.0;
            array[i][2] = (double)(paramCurve[i + 1].x - paramCurve[i].x) / 6.0;
            coeff[i] = (paramCurve[i + 1].y - paramCurve[i].y) / (paramCurve[i + 1].x - paramCurve[i].x) - (paramCurve[i].y - paramCurve[i - 1].y) / (paramCurve[i].x - paramCurve[i - 1].x);
        }

        // forward elimination
        for (int i = 1; i < paramCurve.length; i++)
        {
            double m = array[i][0] / array[i - 1][1];
            array[i][1] -= m * array[i - 1][2];
            array[i][0] = 0;
            coeff[i] -= m * coeff[i - 1];
        }

        // backward elimination
        for (int i = paramCurve.length - 2; i >= 0; i--)
        {
            double m = array[i][2] / array[i + 1][1];
            array[i][1] -= m * array[i + 1][0];
            array[i][2] = 0;
            coeff[i] -= m * coeff[i + 1];
        }

        // compute spline coefficients
        double[] s = new double[paramCurve.length];
        // After both passes each row has only its diagonal, so every coefficient is the right-hand
        // side divided by the pivot.
        for (int i = 0; i < paramCurve.length; i++)
            s[i] = coeff[i] / array[i][1];
        return s;
    }

    public void applyPresetAt(Bitmap bitmap, int n) {
        applyPreset(bitmap, presets.get(n));
    }
}
