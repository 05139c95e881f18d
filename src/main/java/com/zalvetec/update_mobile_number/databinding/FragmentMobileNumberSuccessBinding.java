/*
 * Gives typed access to the fragment_mobile_number_success layout: a ConstraintLayout root and one
 * required child animation view. The inflate overloads build the tree and pass it to bind, which
 * looks up that child and either returns a new instance or throws naming the missing ID.
 */
package com.zalvetec.update_mobile_number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.update_mobile_number.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobileNumberSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView updateMobileNumberSuccessAnimation;

  private FragmentMobileNumberSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView updateMobileNumberSuccessAnimation) {
    this.rootView = rootView;
    this.updateMobileNumberSuccessAnimation = updateMobileNumberSuccessAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mobile_number_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup the labeled block has one exit by break, so id always names the
    // animation view when the throw below runs.
    missingId: {
      id = R.id.update_mobile_number_success_animation;
      LottieAnimationView updateMobileNumberSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberSuccessAnimation == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a wrong root type with the child
      // present fails with ClassCastException.
      return new FragmentMobileNumberSuccessBinding((ConstraintLayout) rootView,
          updateMobileNumberSuccessAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
