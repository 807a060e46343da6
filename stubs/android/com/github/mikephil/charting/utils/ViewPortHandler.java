// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves;
// only what the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * Holds the chart's viewport matrix.
 */
public class ViewPortHandler {

    private final Matrix matrix = new Matrix();

    /**
     * Replaces the viewport matrix with newMatrix and returns it; invalidates chart if asked.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }

    /** Scales the viewport by the given factors around (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        matrix.postScale(scaleX, scaleY, x, y);
    }
}
