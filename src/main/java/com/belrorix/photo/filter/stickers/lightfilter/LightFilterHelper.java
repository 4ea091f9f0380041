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
        renderPlasma2(bitmap, preset.strength, preset.radius, preset.contrast, preset.exposure, preset.mode, preset.glowRadius, preset.glowAmount, preset.lightX);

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
        int cropLeft = preset.shadowLevel;
        int cropTop = preset.highlightLevel;
        // The crop right and bottom are the left and top offsets plus the bitmap size.
        int cropRight = preset.shadowLevel + bitmap.getWidth();
        int cropBottom = preset.highlightLevel + bitmap.getHeight();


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
            //does not end past 255, fill the last control point's entry and everything to
            // the right of it with that control point's value
            if (i == paramCurve.length - 2 && p2.x < 256)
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

    /**
     * The adjustment pass, per pixel: the channel's lookup table, then the master table; exposure
     * in stops and brightness as a factor; contrast as a factor about mid grey 128 (1 = unchanged);
     * strength as the saturation change in percent (0 = unchanged, -100 = grey); warmth raises red
     * and lowers blue by warmth * 64. Then the vignette, mode percent strong at the corners of the
     * crop rectangle (where the bitmap lies), pulling toward the colour (strokeR, strokeG, b) in
     * fractions of 255; width and height stretch its ellipse by percent, angle turns it in
     * degrees. Last, intensity blends the result with the original pixel (1 = the full result).
     */
    static void applyAdjustment(Bitmap bitmap, int[] masterLut, int[] redLut, int[] greenLut, int[] blueLut, int strength, int width, int height, float exposure, float contrast, float brightness, float warmth, float angle, int mode, float strokeR, float strokeG, float b, int cropLeft, int cropTop, int cropRight, int cropBottom, float intensity) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float gain = (float) Math.pow(2, exposure) * brightness;
        float saturation = 1 + strength / 100f;
        float[] colour = {strokeR * 255, strokeG * 255, b * 255};
        float centerX = (cropLeft + cropRight) / 2f;
        float centerY = (cropTop + cropBottom) / 2f;
        float radiusX = (cropRight - cropLeft) / 2f * (1 + width / 100f);
        float radiusY = (cropBottom - cropTop) / 2f * (1 + height / 100f);
        double cos = Math.cos(Math.toRadians(angle));
        double sin = Math.sin(Math.toRadians(angle));
        float[] c = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[y * w + x];
                int[] in = {(pixel >> 16) & 0xff, (pixel >> 8) & 0xff, pixel & 0xff};
                c[0] = masterLut[redLut[in[0]]];
                c[1] = masterLut[greenLut[in[1]]];
                c[2] = masterLut[blueLut[in[2]]];
                for (int k = 0; k < 3; k++) {
                    c[k] = (c[k] * gain - 128) * contrast + 128;
                }
                float grey = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
                for (int k = 0; k < 3; k++) {
                    c[k] = grey + (c[k] - grey) * saturation;
                }
                c[0] += warmth * 64;
                c[2] -= warmth * 64;
                double dx = cropLeft + x + 0.5 - centerX;
                double dy = cropTop + y + 0.5 - centerY;
                double u = (dx * cos + dy * sin) / radiusX;
                double v = (dy * cos - dx * sin) / radiusY;
                float amount = mode / 100f * (float) Math.min(1, (u * u + v * v) / 2);
                int out = pixel & 0xff000000;
                for (int k = 0; k < 3; k++) {
                    c[k] += (colour[k] - c[k]) * amount;
                    float value = in[k] + (c[k] - in[k]) * intensity;
                    out |= Math.max(0, Math.min(255, Math.round(value))) << (16 - 8 * k);
                }
                pixels[y * w + x] = out;
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * The light pass: exposure in stops and contrast about mid grey (0 = unchanged) first; then, by
     * the bits of mode, 1: a white light screened over the photo, strength percent at its centre
     * (center 0 the middle, 1 top left, 2 top right, 3 bottom left, 4 bottom right) fading out
     * over radius percent of the longer side; 2: a glow, the photo blurred over glowRadius pixels
     * and screened over itself at glowAmount tenths.
     */
    static void renderPlasma2(Bitmap bitmap, int strength, int radius, float exposure, float contrast, int mode, float glowRadius, float glowAmount, int center) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float gain = (float) Math.pow(2, exposure);
        int[] blurred = (mode & 2) != 0 ? boxBlur(boxBlur(pixels, h, w, 1, w, Math.round(glowRadius)), w, h, w, 1, Math.round(glowRadius)) : null;
        float lightX = center == 0 ? w / 2f : (center % 2 == 1 ? 0 : w);
        float lightY = center == 0 ? h / 2f : (center <= 2 ? 0 : h);
        float reach = Math.max(w, h) * radius / 100f;
        for (int i = 0; i < pixels.length; i++) {
            float light = 0;
            if ((mode & 1) != 0) {
                double d = Math.hypot(i % w + 0.5 - lightX, i / w + 0.5 - lightY) / reach;
                light = d < 1 ? strength / 100f * (float) ((1 - d) * (1 - d)) : 0;
            }
            int out = pixels[i] & 0xff000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                float v = ((pixels[i] >> shift & 0xff) * gain - 128) * (1 + contrast) + 128;
                v = Math.max(0, Math.min(255, v));
                v += (255 - v) * Math.min(1, light);
                if (blurred != null) {
                    v += (255 - v) * (blurred[i] >> shift & 0xff) / 255f * glowAmount / 10f;
                }
                out |= Math.max(0, Math.min(255, Math.round(v))) << shift;
            }
            pixels[i] = out;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * One box blur pass over lines of pixels: count lines of length pixels, step apart within a
     * line and lineStep apart between lines; each colour channel becomes the mean of the 2r+1
     * pixels around it, the edge pixel repeated past the ends.
     */
    static int[] boxBlur(int[] pixels, int count, int length, int step, int lineStep, int r) {
        int[] out = new int[pixels.length];
        for (int line = 0; line < count; line++) {
            int start = line * lineStep;
            int[] sum = new int[3];
            for (int j = -r; j <= r; j++) {
                add(sum, pixels[start + Math.max(0, Math.min(length - 1, j)) * step], 1);
            }
            for (int j = 0; j < length; j++) {
                int n = 2 * r + 1;
                out[start + j * step] = 0xff000000 | (sum[0] / n) << 16 | (sum[1] / n) << 8 | sum[2] / n;
                add(sum, pixels[start + Math.min(length - 1, j + r + 1) * step], 1);
                add(sum, pixels[start + Math.max(0, j - r) * step], -1);
            }
        }
        return out;
    }

    static void add(int[] sum, int pixel, int sign) {
        sum[0] += sign * (pixel >> 16 & 0xff);
        sum[1] += sign * (pixel >> 8 & 0xff);
        sum[2] += sign * (pixel & 0xff);
    }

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
