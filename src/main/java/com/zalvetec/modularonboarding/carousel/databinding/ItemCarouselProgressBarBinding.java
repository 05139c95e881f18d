/*
 * Wraps a layout whose root is itself a ProgressBar, with no child views to resolve. inflate
 * creates the view and hands it to bind, which only rejects null and casts.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.modularonboarding.carousel.R;

public final class ItemCarouselProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemCarouselProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselProgressBarBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, since casting null succeeds, and the holder
    // would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProgressBar.
    return new ItemCarouselProgressBarBinding((ProgressBar) rootView);
  }
}
