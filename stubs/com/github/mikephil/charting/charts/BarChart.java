// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/** Holds the chart settings and data; draws nothing. */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private BarData data;
    private boolean drawBarShadow;
    private boolean highlightFullBar = true;
    private boolean autoScaleMinMax;
    private boolean fitBars;
    private float extraLeft, extraTop, extraRight, extraBottom;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public BarData getData() { return data; }
    public void setData(BarData data) { this.data = data; invalidate(); }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left; extraTop = top; extraRight = right; extraBottom = bottom;
    }
    public float getExtraTopOffset() { return extraTop; }
    public void setExtraTopOffset(float offset) { extraTop = offset; }
    public float getExtraBottomOffset() { return extraBottom; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }
}
