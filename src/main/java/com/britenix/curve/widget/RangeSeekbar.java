package com.britenix.curve.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a low and a high value between rangeStart and rangeEnd (the amount filter's
 * range). Each drag reports the picked pair to the listener; reset() puts the thumbs back at the ends.
 */
public class RangeSeekbar extends View {

    /** Told the picked low and high values each time a thumb moves. */
    public interface OnRangeSeekbarChangeListener {
        void handleRangeChange(Number low, Number high);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rangeStart = 0;
    private int rangeEnd = 100;
    private int low = rangeStart;
    private int high = rangeEnd;
    private boolean draggingLow;
    private OnRangeSeekbarChangeListener listener;

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeStart(int start) {
        rangeStart = start;
        low = Math.max(Math.min(low, high), start);
        invalidate();
    }

    public void setRangeEnd(int end) {
        rangeEnd = end;
        high = Math.min(Math.max(high, low), end);
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    /** Both thumbs back at the ends of the range. */
    public void reset() {
        low = rangeStart;
        high = rangeEnd;
        invalidate();
    }

    private float thumbRadius() {
        return getHeight() / 4f;
    }

    private float xOf(int value) {
        float span = Math.max(1, rangeEnd - rangeStart);
        float r = thumbRadius();
        return r + (getWidth() - 2 * r) * (value - rangeStart) / span;
    }

    private int valueAt(float x) {
        float r = thumbRadius();
        float fraction = (x - r) / Math.max(1f, getWidth() - 2 * r);
        int value = rangeStart + Math.round(fraction * (rangeEnd - rangeStart));
        return Math.max(rangeStart, Math.min(rangeEnd, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 4f);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(rangeStart), y, xOf(rangeEnd), y, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(xOf(low), y, xOf(high), y, paint);
        canvas.drawCircle(xOf(low), y, thumbRadius(), paint);
        canvas.drawCircle(xOf(high), y, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger.
                draggingLow = Math.abs(value - low) <= Math.abs(value - high);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingLow) {
                    low = Math.min(value, high);
                } else {
                    high = Math.max(value, low);
                }
                invalidate();
                if (listener != null) {
                    listener.handleRangeChange(low, high);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
