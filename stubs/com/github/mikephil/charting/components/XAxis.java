// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve: the
// classes the app configures and subclasses, holding their settings; nothing is drawn.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public int mLabelRotatedHeight = 1;
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle = 0f;
    private int mLabelMaxSize = 0;
    private boolean mWordWrapEnabled = false;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public float getLabelRotationAngle() { return mLabelRotationAngle; }
    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }
    public int getLabelRotatedHeight() { return mLabelRotatedHeight; }
    public int getLabelMaxSize() { return mLabelMaxSize; }
    public void setLabelMaxSize(int size) { mLabelMaxSize = size; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
}
