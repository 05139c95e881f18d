/*
 * Binds the payment-succeeded layout, whose only required child is a Lottie animation view under a
 * ConstraintLayout root. inflate loads R.layout.fragment_us_credit_make_payment_succeeded and
 * passes the root to bind. bind looks up the animation view and either wraps root and child in the
 * holder or throws with the missing ID's resource name.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsCreditMakePaymentSucceededBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FragmentUsCreditMakePaymentSucceededBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsCreditMakePaymentSucceededBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsCreditMakePaymentSucceededBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_us_credit_make_payment_succeeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsCreditMakePaymentSucceededBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means the animation view was
    // absent.
    missingId: {
      id = R.ViewId.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the bound root is not a ConstraintLayout.
      return new FragmentUsCreditMakePaymentSucceededBinding((ConstraintLayout) rootView,
          animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
