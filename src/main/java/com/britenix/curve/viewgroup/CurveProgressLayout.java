/*
 * Inflates a progress layout into this frame and swallows every touch, so neither its own children
 * nor the views behind it react while it is shown.
 */
package com.britenix.curve.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.britenix.curve.prd.R;

/**
 * Layout showing progress
 */
public class CurveProgressLayout extends FrameLayout {

    public CurveProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor, so the view can only be created with attributes, as when
        // inflated from XML.
        initView(context, attrs, 0);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.curve_progress_layout, this, true);
    }

    /**
     * Intercept all touches
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes each gesture from the inflated children, so none of them ever
        // receives touch events.
        return true;
    }

    /**
     * Consume all touches
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event stops touches from falling through to the views beneath this
        // layout.
        return true;
    }
}
