/*
 * Binds the five required views of the success_dialog layout: a button, a card, a Lottie animation
 * view, a plain View and a Callout title. The one-argument inflate delegates to the three-argument
 * form with no parent. That form inflates the layout detached, attaches it itself when asked, and
 * hands the new root to bind. bind finds each view under the root in declaration order, casts the
 * root to FrameLayout, and throws with the resource name of the first ID that is missing.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.design.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton successDialogButton;

  @NonNull
  public final CardView successDialogCardView;

  @NonNull
  public final LottieAnimationView successDialogLottieAnimationView;

  /**
   * Typed only as View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View successDialogPullTab;

  @NonNull
  public final Callout successDialogTitle;

  private SuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton successDialogButton, @NonNull CardView successDialogCardView,
      @NonNull LottieAnimationView successDialogLottieAnimationView,
      @NonNull View successDialogPullTab, @NonNull Callout successDialogTitle) {
    this.rootView = rootView;
    this.successDialogButton = successDialogButton;
    this.successDialogCardView = successDialogCardView;
    this.successDialogLottieAnimationView = successDialogLottieAnimationView;
    this.successDialogPullTab = successDialogPullTab;
    this.successDialogTitle = successDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, and parent only supplies layout params here.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.Id.successDialogButton;
      MaterialButton successDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (successDialogButton == null) {
        break missingId;
      }

      id = R.Id.successDialogCardView;
      CardView successDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (successDialogCardView == null) {
        break missingId;
      }

      id = R.Id.successDialogLottieAnimationView;
      LottieAnimationView successDialogLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (successDialogLottieAnimationView == null) {
        break missingId;
      }

      id = R.Id.successDialogPullTab;
      View successDialogPullTab = ViewBindings.findChildViewById(rootView, id);
      if (successDialogPullTab == null) {
        break missingId;
      }

      id = R.Id.successDialogTitle;
      Callout successDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (successDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException when bind is called on a root of
      // another type, even if all five children are present.
      return new SuccessDialogBinding((FrameLayout) rootView, successDialogButton, successDialogCardView, successDialogLottieAnimationView, successDialogPullTab, successDialogTitle);
    }
    // id holds the last ID tried. If the card view is missing, the button was found, and the
    // animation, pull tab and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
