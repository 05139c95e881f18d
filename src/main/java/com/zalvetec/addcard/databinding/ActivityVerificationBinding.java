/*
 * Binds the activity_verification layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up the one required child container and throws if it is absent.
 * The root LinearLayout is exposed twice, privately through getRoot and publicly as linearLayout,
 * because bind casts the root itself rather than searching for a child.
 */
package com.zalvetec.addcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.addcard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout verificationContainer;

  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout verificationContainer) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.verificationContainer = verificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed, here R.id.verification_container.
    missingId: {
      id = R.id.verification_container;
      FrameLayout verificationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      return new ActivityVerificationBinding((LinearLayout) rootView, linearLayout,
          verificationContainer);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
