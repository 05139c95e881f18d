/*
 * Binds the fragment_update_address_confirmation layout, a ConstraintLayout root holding one
 * LottieAnimationView, which bind finds by id and stores with the root. inflate(LayoutInflater)
 * passes a null parent and false to the three-argument inflate, which inflates, optionally
 * attaches to the parent and then calls bind. If the animation view is absent, bind throws
 * NullPointerException naming its resource id instead of returning a half-filled binding.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.update_address.R;

public final class FragmentUpdateAddressConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView updateAddressSuccessAnimation;

  private FragmentUpdateAddressConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView updateAddressSuccessAnimation) {
    this.rootView = rootView;
    this.updateAddressSuccessAnimation = updateAddressSuccessAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_address_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressConfirmationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // The labeled block returns on success; a break leaves id set to the view that was not found,
    // so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.update_address_success_animation;
      LottieAnimationView updateAddressSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressSuccessAnimation == null) {
        break missingId;
      }

      return new FragmentUpdateAddressConfirmationBinding((ConstraintLayout) rootView,
          updateAddressSuccessAnimation);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
