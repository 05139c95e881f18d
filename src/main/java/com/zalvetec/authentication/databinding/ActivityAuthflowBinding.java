/*
 * Holds typed references to the views of the activity_authflow layout: a FrameLayout root with a
 * progress bar, a Lottie success animation and a success layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID and creates the
 * holder only when all three are found; otherwise it throws, naming the first missing ID.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.authentication.R;

/**
 * Instances come only from bind, so every public field is non-null once a holder exists.
 */
public final class ActivityAuthflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final LinearLayout successLayout;

  private ActivityAuthflowBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LottieAnimationView successAnimation, @NonNull LinearLayout successLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.successAnimation = successAnimation;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by the explicit
    // addView below; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_authflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthflowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id set to the view that was not
    // found; if progressBar is missing, success_animation and success_layout are never searched.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-ID exception.
      return new ActivityAuthflowBinding((FrameLayout) rootView, progressBar, successAnimation,
          successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
