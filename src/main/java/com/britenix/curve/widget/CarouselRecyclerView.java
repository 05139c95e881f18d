/*
 * A RecyclerView that scales horizontal fling velocity by a percentage from resources. By default
 * it also asks its parent not to intercept touches whenever it examines an event.
 */
package com.britenix.curve.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.britenix.curve.prd.R;

public class CarouselRecyclerView extends RecyclerView {

    /**
     * Read once at construction, and a value of 100 leaves flings unchanged.
     */
    public int flingSpeedPercent;

    /**
     * Checked on every intercept call, so setting it to false lets ancestors intercept again from
     * the next event on.
     */
    public boolean disallowParentIntercept = true;

    public CarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readFlingSpeed(context);
    }

    private void readFlingSpeed(Context context) {
        Resources resources = context.getResources();
        flingSpeedPercent = resources.getInteger(R.integer.carousel_fling_speed_percent);
    }

    @Override
    public boolean fling(final int velocityX, final int velocityY) {
        // Multiplying before dividing keeps integer precision. For example, 60 percent of 3000
        // px/s gives 180000 / 100 = 1800. Vertical velocity passes through unchanged.
        int newVelocity = flingSpeedPercent * velocityX / 100;
        return super.fling(newVelocity, velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (disallowParentIntercept) {
            // keep the parent from taking over this list's touch events
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
