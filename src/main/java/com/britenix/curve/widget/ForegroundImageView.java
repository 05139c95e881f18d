/*
 * Adds a separately controlled foreground drawable on top of an image, following the ViewGroup
 * foreground rules. The constructor takes the drawable either from the background or from an
 * attribute, and may also take nine-patch padding. setForeground wires up the callbacks and marks
 * the bounds dirty. draw recomputes the bounds lazily and paints the foreground only while
 * useForeground is on. drawableStateChanged, jumpDrawablesToCurrentState and the touch hotspot
 * keep the foreground in step with the view's state.
 */
package com.britenix.curve.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.StyleableIds;

/**
 * Modification of {@link android.view.ViewGroup} foreground drawable logic for {@link android.widget.ImageView}
 */
public class ForegroundImageView extends AppCompatImageView {

    public Drawable foreground;

    /**
     * Holds the inset applied to the foreground bounds, and is filled only from a nine-patch
     * background.
     */
    public final Rect foregroundPadding = new Rect();

    /**
     * Set by size changes and by new foregrounds, so draw recomputes the bounds once rather than
     * on every frame.
     */
    public boolean boundsDirty;

    public boolean paddingFromBackground;

    public boolean foregroundFromBackground;

    /**
     * Defaults to false, so a foreground that is set stays invisible until it is enabled.
     */
    public boolean useForeground;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.foregroundImageView, defStyle, 0);

        Drawable d = a.getDrawable(1);
        paddingFromBackground = a.getBoolean(2, false);
        foregroundFromBackground = a.getBoolean(0, false);

        // Even without the attribute, a nine-patch background whose getPadding reports padding
        // fills foregroundPadding and turns on inset bounds. If the attribute is set instead, the
        // padding stays at zero.
        if (!paddingFromBackground && getBackground() instanceof NinePatchDrawable) {
            final NinePatchDrawable background = (NinePatchDrawable) getBackground();
            if (background != null && background.getPadding(foregroundPadding)) {
                paddingFromBackground = true;
            }
        }
        Drawable backgroundDrawable = getBackground();
        // Reusing the background takes priority over the foreground attribute.
        if (foregroundFromBackground && backgroundDrawable != null) {
            setForeground(backgroundDrawable);
        } else if (d != null) {
            setForeground(d);
        }

        a.recycle();
    }

    /** * @inheritDoc */
    @Override
    public void draw(Canvas canvas) {
        // The image is drawn first so the foreground lies on top of it.
        super.draw(canvas);
        if (foreground != null) {
            if (boundsDirty) {
                boundsDirty = false;
                // For a 200x100 view with 10 px padding on each side, the bounds become (10, 10,
                // 190, 90).
                final int w = getRight() - getLeft();
                final int h = getBottom() - getTop();
                if (paddingFromBackground) {
                    foreground.setBounds(foregroundPadding.left, foregroundPadding.top,
                            w - foregroundPadding.right, h - foregroundPadding.bottom);
                } else {
                    foreground.setBounds(0, 0, w, h);
                }
            }
            // The bounds are refreshed even while hidden, so enabling the foreground later draws
            // it at the current size.
            if (useForeground) {
                foreground.draw(canvas);
            }
        }
    }

    /** * @inheritDoc */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Copies the view's pressed and focused state to the foreground so state-list drawables
        // change with it.
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    /** @return The foreground drawable, if any */
    @Override
    public Drawable getForeground() {
        return foreground;
    }

    public boolean getUseForeground() {
        return useForeground;
    }

    /** * @inheritDoc */
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) foreground.jumpToCurrentState();
    }

    /** * @inheritDoc */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new size takes effect on the next draw.
        boundsDirty = true;
    }

    /** * @inheritDoc */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Setting the hotspot on touch-down lets a drawable such as a ripple start at the
            // finger position.
            if (foreground != null) foreground.setHotspot(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    /**
     * Supply a Drawable that is to be rendered on top of all of the content in the view.
     *
     * @param foreground Drawable to be drawn on top of the view.
     */
    @Override
    public void setForeground(Drawable foreground) {
        // Setting the same drawable again does nothing.
        if (this.foreground != foreground) {
            if (this.foreground != null) {
                // The old drawable is detached so it can no longer invalidate this view or keep
                // scheduled animation callbacks here.
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = foreground;
            // Drawing stays enabled with or without a foreground, since the image content is
            // drawn too.
            setWillNotDraw(false);
            if (foreground != null) {
                foreground.setCallback(this);
                // A new foreground needs bounds, which draw will compute from the current size.
                boundsDirty = true;
                if (foreground.isStateful()) {
                    foreground.setState(getDrawableState());
                }
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * This does nothing when the value is unchanged, which avoids needless layout and redraw
     * passes.
     */
    public void setUseForeground(boolean isUseForeground) {
        if (isUseForeground != useForeground) {
            useForeground = isUseForeground;
            requestLayout();
            invalidate();
        }
    }

    /** * @inheritDoc */
    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the foreground here lets its invalidations and scheduled frames reach this
        // view.
        return super.verifyDrawable(who) || (who == foreground);
    }
}
