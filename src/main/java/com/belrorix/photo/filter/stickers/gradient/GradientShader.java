package com.belrorix.photo.filter.stickers.gradient;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * The mask of the gradient overlay over a width x height bitmap: opaque where the overlay shows,
 * transparent where it does not. MaskTransformer masks the overlay with primaryShader and its
 * press/fade hint with secondaryShader, and moves both through matrix. Type NONE has no shaders.
 */
public class GradientShader {

    public enum GradientType {
        LINEAR, RADIAL, NONE
    }

    public GradientType type;
    public Shader primaryShader;
    public Shader secondaryShader;
    public Matrix matrix = new Matrix();

    public GradientShader(GradientType type, int width, int height) {
        this.type = type;
        primaryShader = createShader(type, width, height);
        // A second shader from the same spec, not the same object, so each can carry its own use.
        secondaryShader = createShader(type, width, height);
    }

    // LINEAR: opaque over the top third, fading out to the bottom third. RADIAL: opaque around
    // the centre, fading out towards the edge of the inscribed circle.
    static Shader createShader(GradientType type, int width, int height) {
        if (type == GradientType.LINEAR) {
            // For example, height 900 is opaque down to y 300 and transparent from y 600. CLAMP
            // holds the end colours beyond that.
            return new LinearGradient(0, height / 3f, 0, height * 2f / 3f, 0xff000000, 0x00000000,
                    Shader.TileMode.CLAMP);
        } else if (type == GradientType.RADIAL) {
            // Full opacity to half the radius, then fading to zero at the radius. A 600x400 bitmap
            // gives radius 200, opaque within 100 of the centre.
            return new RadialGradient(width / 2f, height / 2f, Math.min(width, height) / 2f,
                    new int[]{0xff000000, 0xff000000, 0x00000000}, new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP);
        }
        return null;
    }

    /**
     * Puts the current matrix on both shaders; called after every move of the gradient.
     */
    public void startFade() {
        // createShader sets both shaders or neither, so checking one covers both. NONE has nothing
        // to move.
        if (primaryShader != null) {
            primaryShader.setLocalMatrix(matrix);
            secondaryShader.setLocalMatrix(matrix);
        }
    }
}
