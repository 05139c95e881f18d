// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart area; empty until a chart is laid out, which the stand-in never does. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left && x <= mContentRect.right;
    }
}
