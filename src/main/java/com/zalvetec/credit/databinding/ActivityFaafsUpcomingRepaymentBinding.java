/*
 * Binds the upcoming-repayment layout, whose root is a FragmentContainerView that also serves as
 * the container, so both fields refer to one view. inflate feeds the new root to bind. bind
 * rejects null, casts the root and builds the holder without searching any children.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFaafsUpcomingRepaymentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Points at the same object as rootView; the layout has no separate container child.
   */
  @NonNull
  public final FragmentContainerView faafsUpcomingRepaymentContainer;

  @NonNull
  public static ActivityFaafsUpcomingRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsUpcomingRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the inflated root rather than the parent. The root is
    // added to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_faafs_upcoming_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsUpcomingRepaymentBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView" instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    FragmentContainerView faafsUpcomingRepaymentContainer = (FragmentContainerView) rootView;

    return new ActivityFaafsUpcomingRepaymentBinding((FragmentContainerView) rootView,
        faafsUpcomingRepaymentContainer);
  }

  private ActivityFaafsUpcomingRepaymentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView faafsUpcomingRepaymentContainer) {
    this.rootView = rootView;
    this.faafsUpcomingRepaymentContainer = faafsUpcomingRepaymentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
