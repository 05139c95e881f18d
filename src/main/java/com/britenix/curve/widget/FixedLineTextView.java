package com.britenix.curve.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView, which reduces its text size while the text is ellipsized
 */

public class FixedLineTextView extends AppCompatTextView {

    public Float originalTextSize;
    public Float minTextSize;

    public FixedLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure first so getLayout() reflects the current text size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // The view is single-line, so the last line is the only line.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                // Each pass shrinks the text by 1 px and measures again. A 40 px text that
                // ellipsizes three times ends at 37 px.
                if (ellipsisCount > 0) {
                    float textSize = this.getTextSize();
                    // Stops at minTextSize if one is set. With none set, the text shrinks until it
                    // is no longer ellipsized.
                    if (minTextSize == null || textSize > minTextSize) {
                        // The first shrink records the size to return to when the text changes.
                        if (originalTextSize == null) {
                            originalTextSize = textSize;
                        }
                        Float savedTextSize = originalTextSize;
                        // Reducing text size 1 px
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1);
                        // setTextSize overwrites the original size, so restore it
                        originalTextSize = savedTextSize;
                        //Text size has been reduced, making measurement once again
                        measure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
        }
    }

    public void setMinTextSize(float size) {
        minTextSize = size;
    }

    /**
     * Changing text re-generates onMeasure, and may invalidate last text size reduction
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        //If text size has been changed before, revert original text size
        if (originalTextSize != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.setText(text, type);
        //Recalculation of text size is necessary
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        Context c = getContext();
        Resources r;
        // Falls back to system display metrics when there is no context.
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // Stored in pixels so setText can restore it with COMPLEX_UNIT_PX; 16sp at a scale of 2 is
        // stored as 32. Any outside size change becomes the new baseline.
        originalTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }
}
