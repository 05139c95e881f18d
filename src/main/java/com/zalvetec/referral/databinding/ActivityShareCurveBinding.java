/*
 * Holds typed references to the views of the activity_share_curve layout, built either by
 * inflating that layout or by binding an already inflated root. Both inflate overloads end in
 * bind, which looks up each required child by id and throws before construction if one is absent,
 * so every public field is non-null once an instance exists.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.referral.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareCurveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FragmentContainerView referralNavHostFragment;

  private ActivityShareCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull FragmentContainerView referralNavHostFragment) {
    this.rootView = rootView;
    // linearLayout receives the same object as rootView, because bind takes it by casting the root
    // rather than by looking up an id.
    this.linearLayout = linearLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.referralNavHostFragment = referralNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while attachment happens by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCurveBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block to report its resource name.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.referral_nav_host_fragment;
      FragmentContainerView referralNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (referralNavHostFragment == null) {
        break missingId;
      }

      return new ActivityShareCurveBinding((ConstraintLayout) rootView, linearLayout,
          loadingProgressBar, referralNavHostFragment);
    }
    // id still holds the last id assigned, which is the first view found missing, so a missing
    // progress bar yields a name in package:type/entry form such as
    // com.zalvetec.referral:id/loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
