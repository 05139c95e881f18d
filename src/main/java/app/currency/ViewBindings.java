/*
 * Static helpers that push values into views and hook listeners onto them. They cover text colors,
 * image loading from a URL or a fallback resource, spinner selection with change callbacks,
 * loading and success animations, range seekbar bounds, padding, subtitle highlighting,
 * RecyclerView touch and scroll hooks, and ViewPager2 paging. The class has no fields, so each
 * method acts only on the views it is given. ImageSpec and ClientImageRequest are the value
 * holders that loadImageSpec and loadImageRequest read.
 */
package app.currency;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.R;
import com.zalvetec.common.ui.ext.ImageViewExtensions;
import com.zalvetec.common.ui.imageloader.ImageLoader;
import com.zalvetec.common.ui.imageloader.LoadImageRequest;
import com.zalvetec.design.ContextExtensions;
import com.zalvetec.design.listItem.ListItem;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.viewgroup.TapToSelectLayout;
import com.britenix.curve.widget.GbitAnimationImageView;
import com.britenix.curve.widget.RangeSeekbar;

import kotlin.Unit;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public abstract class ViewBindings {

    /**
     * colorRef is a color resource id, resolved against the view's own context so theme-dependent
     * colors match that view.
     */
    public static void setTextColorRes(TextView textView, int colorRef) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRef));
    }

    public static void loadCardImage(CardCarouselItem image, ImageSpec image_url) {
        loadImageSpec(image.getCardImageView(), image_url);
    }

    /**
     * There are five cases. A null spec clears the image. A URL plus a resourceId above 0 loads
     * the URL with the resource as its error image. A URL alone loads the URL. A resource alone
     * loads the resource. An empty URL with resourceId 0 or less changes nothing, so ImageSpec("",
     * 0) leaves the previous image in place.
     */
    public static void loadImageSpec(ImageView image, ImageSpec image_url) {
        if (image_url == null) {
            image.setImageDrawable(null);
        } else if (!TextUtils.isEmpty(image_url.url)
                && image_url.resourceId > 0) {
            //Load the network image with an error back resource ID
            ImageLoader.Extensions.loadImage(image, image_url.url, builder -> {
                // If the network load fails, the resource image is shown instead.
                builder.setError(new LoadImageRequest.Source.Drawable(image_url.resourceId, null));
                // The view's current drawable is used as the placeholder, so the old image stays
                // visible until the new one arrives.
                builder.setPlaceholder(new LoadImageRequest.Source.Drawable(0, image.getDrawable()));
                builder.setAnimation(LoadImageRequest.Animation.None.INSTANCE);
                // The builder block is a Kotlin lambda returning Unit, so Java code must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        } else if (!TextUtils.isEmpty(image_url.url)) {
            //Load network image
            ImageLoader.Extensions.loadImage(image, image_url.url, builder -> {
                builder.setAnimation(LoadImageRequest.Animation.None.INSTANCE);
                builder.setPlaceholder(new LoadImageRequest.Source.Drawable(0, image.getDrawable()));
                return Unit.INSTANCE;
            });
        } else if (image_url.resourceId > 0) {
            //If the network image is empty, load the back resource ID
            ImageLoader.Extensions.loadImage(image, image_url.resourceId, builder -> {
                builder.setAnimation(LoadImageRequest.Animation.None.INSTANCE);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A null request still goes through loadImageWithCustomClient with null URL and client and a
     * timeout of -1, and then the drawable is cleared explicitly.
     */
    public static void loadImageRequest(ImageView imageView, ClientImageRequest imageRequest) {
        if (imageRequest == null) {
            ImageViewExtensions.loadImageWithCustomClient(imageView, null, null, -1);
            imageView.setImageDrawable(null);
        } else {
            ImageViewExtensions.loadImageWithCustomClient(imageView, imageRequest.url, imageRequest.clientName, imageRequest.clientTimeout);
        }
    }

    public static void setOverlayEnabled(CardCarouselItem cardCarouselItem, boolean enabled) {
        cardCarouselItem.setOverlayImageEnabled(enabled);
    }

    public static int getSelectedPosition(AppCompatSpinner spinner) {
        return spinner.getSelectedItemPosition();
    }

    /**
     * Each call replaces the spinner's item-selected listener. Every later selection calls
     * selectionListener.onChange, so the caller can read the position back, for example with
     * getSelectedPosition.
     */
    public static void bindSpinnerSelection(AppCompatSpinner spinner,
                                            final int selectedPosition,
                                            final androidx.databinding.InverseBindingListener selectionListener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (selectionListener != null) {
                    selectionListener.onChange();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The listener is installed before this return, so it is active even when selectedPosition
        // is INVALID_POSITION (-1) and the current selection is left untouched.
        if (selectedPosition == AdapterView.INVALID_POSITION) {
            return;
        }
        spinner.setSelection(selectedPosition);
    }

    /**
     * show takes priority over showSuccess. With both true, the view is visible and runs the
     * loading animation. With both false, the view is GONE and its animation is stopped.
     */
    public static void updateAnimationState(GbitAnimationImageView imageView, boolean show, boolean showSuccess) {
        boolean isVisible = show || showSuccess;
        imageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (show) {
            imageView.startLoading();
        } else if (showSuccess) {
            imageView.startSuccess();
        } else {
            imageView.stopAnimation();
        }
    }

    public static void setTriggerSwitchCardImage(GbitAnimationImageView imageView, GbitAnimationImageView.SwitchCardListener switchCardImage) {
        imageView.setTriggerSwitchCardImage(switchCardImage);
    }

    public static void setSeekbarStart(RangeSeekbar rangeSeekbar, int start) {
        rangeSeekbar.setRangeStart(start);
    }

    public static void setSeekbarEnd(RangeSeekbar rangeSeekbar, int end) {
        rangeSeekbar.setRangeEnd(end);
    }

    public static void setRangeChangeListener(RangeSeekbar rangeSeekbar, RangeSeekbar.OnRangeSeekbarChangeListener inverseBindingListener) {
        rangeSeekbar.setOnRangeSeekbarChangeListener(inverseBindingListener);
    }

    public static void setTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /**
     * Top and bottom padding are kept, and left and right are both set to the given value as
     * passed.
     */
    public static void setHorizontalPadding(TextView textView, int dp) {
        textView.setPadding(
                dp,
                textView.getPaddingTop(),
                dp,
                textView.getPaddingBottom()
        );
    }

    /**
     * Passing false does nothing; it does not undo an earlier reset.
     */
    public static void resetSeekbar(RangeSeekbar rangeSeekbar, boolean reset) {
        if (reset) {
            rangeSeekbar.reset();
        }
    }

    /**
     * Only the true case changes the subtitle, giving it the theme's crvColorPrimary and the
     * alpha_text_solid alpha. Passing false later does not restore the earlier color or alpha.
     */
    public static void setSubtitleHighlight(ListItem listItem, boolean highlight) {
        if (highlight) {
            listItem.getSubtitle().setTextColor(
                    ContextExtensions.INSTANCE.getThemeAttrColor(
                            listItem.getContext(), R.attr.crvColorPrimary));
            Resources res = listItem.getContext().getResources();
            // The alpha comes from a dimen resource read as a float.
            float alpha = ResourcesCompat.getFloat(res, com.zalvetec.R.dimen.alpha_text_solid);
            listItem.getSubtitle().setAlpha(alpha);
        }
    }

    /**
     * Listeners are added, not replaced, so repeated calls stack listeners on the same
     * RecyclerView.
     */
    public static void addScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Each call creates a new ItemTouchHelper. attachItemTouchHelper below reuses one the caller
     * already owns.
     */
    public static void attachSwipeCallback(RecyclerView recyclerView, ItemTouchHelper.Callback swipeCallback) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public static void attachItemTouchHelper(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Visibility and the tap animation change together, so a hidden overlay does not keep
     * animating.
     */
    public static void setTapToSelectVisible(TapToSelectLayout tapOverlayContainer, boolean visible) {
        tapOverlayContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            tapOverlayContainer.startTapAnimation();
        } else {
            tapOverlayContainer.stopTapAnimation();
        }
    }

    public static void setCurrentPage(ViewPager2 viewPager, int index) {
        // Passing false jumps straight to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(index, false);
    }

    public static void postSetCurrentPage(final ViewPager2 viewPager, final int index) {
        // The page change is posted to the view's message queue and runs after the current UI
        // work, not at once.
        viewPager.post(() -> setCurrentPage(viewPager, index));
    }

    public static void setPagerAdapter(ViewPager2 viewPager, androidx.viewpager2.adapter.FragmentStateAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /**
     * The URL may be null or empty. Any resourceId above 0 counts as set, as loadImageSpec checks.
     */
    public static class ImageSpec {
        public ImageSpec(String imageUrl, int resourceId) {
            this.url = imageUrl;
            this.resourceId = resourceId;
        }

        public final String url;
        public final int resourceId;
    }

    /**
     * Carries the URL, client name and timeout that loadImageRequest passes to
     * loadImageWithCustomClient.
     */
    public static class ClientImageRequest {
        public ClientImageRequest(String imageUrl, String clientName, int timeout) {
            this.url = imageUrl;
            this.clientName = clientName;
            this.clientTimeout = timeout;
        }

        public final String url;
        public final String clientName;
        public final int clientTimeout;
    }
}
