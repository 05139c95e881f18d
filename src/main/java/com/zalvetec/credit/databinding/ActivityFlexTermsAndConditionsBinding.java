/*
 * Binds the flex terms-and-conditions layout, made of a LinearLayout root with one required
 * FrameLayout child. inflate loads the layout and passes the root to bind. bind looks up the child
 * and builds the holder only if the child exists; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFlexTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, unlike the holders whose container field is the root itself.
   */
  @NonNull
  public final FrameLayout fragmentTncContainer;

  @NonNull
  public static ActivityFlexTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching happens
    // only on request.
    View root = inflater.inflate(R.layout.activity_flex_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewIds.fragment_tnc_container;
      // This returns null instead of throwing when no view below rootView has this id, and the
      // null leads to the shared error path.
      FrameLayout fragmentTncContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTncContainer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFlexTermsAndConditionsBinding((LinearLayout) rootView,
          fragmentTncContainer);
    }
    // The failed id is turned into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFlexTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentTncContainer) {
    this.rootView = rootView;
    this.fragmentTncContainer = fragmentTncContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
