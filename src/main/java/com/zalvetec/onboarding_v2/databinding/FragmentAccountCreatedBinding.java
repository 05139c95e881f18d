/*
 * Binds the account-created layout, whose LinearLayout root holds one Lottie animation view.
 * inflate delegates to bind, which looks that view up by id and builds the instance, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView curveMonogramImage;

  private FragmentAccountCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView curveMonogramImage) {
    this.rootView = rootView;
    this.curveMonogramImage = curveMonogramImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the layout root, not the parent, reach bind. The parent is
    // only added to when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreatedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.curve_monogram_image;
      LottieAnimationView curveMonogramImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (curveMonogramImage == null) {
        break missingId;
      }

      // Only reached when the animation view was found. The cast requires the layout's top view to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentAccountCreatedBinding((LinearLayout) rootView, curveMonogramImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
