/*
 * Binds the activity_credit_navigation layout, a FrameLayout root with one required
 * CircularProgressIndicator. The inflate overloads create the tree and pass its root to bind. bind
 * fails with a NullPointerException naming the loader ID if that view is missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator loader;

  private ActivityCreditNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root, which bind needs. The flag is
    // honoured by the addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditNavigationBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.loader;
      // Returns null when no view under the root has this ID, which sends control to the error
      // path.
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Only reached with the loader found; the root must be a FrameLayout or the cast throws.
      return new ActivityCreditNavigationBinding((FrameLayout) rootView, loader);
    }
    // Turns the ID into its resource name so the exception message ends in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
