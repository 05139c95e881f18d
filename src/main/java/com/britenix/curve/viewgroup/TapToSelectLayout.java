/*
 * Inflates a tap hint into this linear layout and can replace its label with a text attribute. It
 * also starts and stops a frame animation on the tap image. The animation methods look the image
 * up on each call and cast its drawable to AnimationDrawable, so the inflated image must carry
 * one.
 */
package com.britenix.curve.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britenix.curve.prd.R;

import app.resources.StyleableIds;

public class TapToSelectLayout extends LinearLayout {

    public TapToSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.tapToSelectLayout, defStyle,
                0);
        // getString returns null when the attribute is absent.
        final String text = a.getString(0);
        // The text is already copied, so the TypedArray can be recycled before inflating.
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tap_to_select, this, true);

        // isEmpty treats null and an empty string alike, so either case keeps the label text from
        // the inflated layout.
        if (!TextUtils.isEmpty(text)) {
            TextView tapToSelect = (TextView) findViewById(R.id.tapTextView);
            tapToSelect.setText(text);
        }
    }

    public void startTapAnimation() {
        // Uses the drawable the layout supplies, and a drawable of any other type makes this cast
        // throw ClassCastException.
        ImageView tapAnimationImage = (ImageView) findViewById(R.id.tapAnimation);
        ((AnimationDrawable) tapAnimationImage.getDrawable()).start();
    }

    public void stopTapAnimation() {
        // Reaches the same AnimationDrawable as startTapAnimation through the same lookup.
        ImageView tapAnimationImage = (ImageView) findViewById(R.id.tapAnimation);
        ((AnimationDrawable) tapAnimationImage.getDrawable()).stop();
    }
}
