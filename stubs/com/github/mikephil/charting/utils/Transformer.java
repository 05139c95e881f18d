// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/** Maps chart values to pixels; identity until a chart is laid out. */
public class Transformer {
    protected final Matrix mMatrix = new Matrix();

    public void pointValuesToPixel(float[] pts) {
        mMatrix.mapPoints(pts);
    }
}
