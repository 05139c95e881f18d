/*
 * Gives typed access to the fragment_update_email_success layout: its ConstraintLayout root and
 * one Lottie animation view. inflate inflates the layout detached, optionally adds it to a parent,
 * and passes it to bind. bind returns a binding only if the animation view is found by id, and
 * otherwise throws naming that id.
 */
package com.zalvetec.updateEmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.updateEmail.R;

public final class FragmentUpdateEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView updateEmailSuccessAnimation;

  private FragmentUpdateEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView updateEmailSuccessAnimation) {
    this.rootView = rootView;
    this.updateEmailSuccessAnimation = updateEmailSuccessAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the returned view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_update_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // With a single required view, the missing-id error can only name
      // update_email_success_animation.
      id = R.id.update_email_success_animation;
      LottieAnimationView updateEmailSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailSuccessAnimation == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root of a different type throws
      // ClassCastException.
      return new FragmentUpdateEmailSuccessBinding((ConstraintLayout) rootView,
          updateEmailSuccessAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
