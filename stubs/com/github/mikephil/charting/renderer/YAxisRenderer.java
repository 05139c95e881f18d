// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected YAxis mYAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {}
}
