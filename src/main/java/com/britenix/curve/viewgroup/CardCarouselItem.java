/*
 * Inflates a card layout into this frame and configures its card image, foreground flag, overlay
 * icon and icon weight from XML attributes. All attributes are copied into locals and the
 * TypedArray is recycled before inflation, and they are applied only after the child views have
 * been looked up. The view fields are public and are set once during construction.
 * setOverlayImageEnabled later toggles the same icon container that the attributes set up.
 */
package com.britenix.curve.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.britenix.curve.prd.R;
import com.britenix.curve.widget.ForegroundImageView;

import app.resources.StyleableIds;

public class CardCarouselItem extends FrameLayout {

    public ForegroundImageView cardImage;

    public ImageView overlayImage;

    public View cardIconLayout;

    public CardCarouselItem(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public CardCarouselItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableIds.cardCarouselItem, defStyle, 0);
        //Card image
        Drawable drawable = a.getDrawable(4);

        //Card image foreground
        boolean useForeground = a.getBoolean(0, false);
        //Icon overlay
        Drawable d = a.getDrawable(1);
        // When the icon flag is absent it defaults to whether an overlay drawable was given, so
        // supplying a drawable alone is enough to show the icon.
        boolean useIcon = a.getBoolean(2, d != null);
        //Icon weight
        int iconWeight = a.getInteger(3, -1);
        // Every value has already been copied, so recycling here is safe, and the TypedArray must
        // not be read after this call.
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the children join this FrameLayout directly and findViewById
        // below can reach them.
        inflater.inflate(R.layout.card_carousel_card_item, this, true);

        cardImage = ((ForegroundImageView) findViewById(com.paypal.pyplcheckout.R.id.imageView));
        overlayImage = ((ImageView) findViewById(R.id.overlayImageView));
        cardIconLayout = findViewById(R.id.cardIconLayout);

        // A null drawable keeps whatever image the inflated layout already set.
        if (drawable != null) {
            cardImage.setImageDrawable(drawable);
        }
        cardImage.setUseForeground(useForeground);

        // This is applied without a null check, so with no overlay attribute the overlay image is
        // cleared.
        overlayImage.setImageDrawable(d);
        cardIconLayout.setVisibility(useIcon ? View.VISIBLE : View.GONE);

        // -1 is the default returned when no weight attribute was given, and in that case the
        // inflated layout params stay as they are. The cast assumes the overlay's parent is a
        // LinearLayout.
        if (-1 != iconWeight) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) overlayImage
                    .getLayoutParams();
            // The MarginLayoutParams copy constructor carries size and margins but not gravity, so
            // gravity is copied by hand before the weight is set.
            LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            newParams.gravity = params.gravity;
            newParams.weight = iconWeight;
            overlayImage.setLayoutParams(newParams);
        }
    }

    public ImageView getCardImageView() {
        return cardImage;
    }

    /**
     * Only the visibility of the icon container changes here, and the overlay drawable is kept, so
     * enabling it again shows the same icon.
     */
    public void setOverlayImageEnabled(boolean enabled) {
        cardIconLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
