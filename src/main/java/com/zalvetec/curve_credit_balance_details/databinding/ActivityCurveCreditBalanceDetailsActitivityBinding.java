/*
 * Binds the activity layout by inflating it, finding its fragment container and toolbar by id, and
 * keeping both in final fields next to the root ConstraintLayout. Both inflate overloads end in
 * bind, and bind is the single place where views are looked up and checked. A binding object
 * therefore exists only once every required view has been found; otherwise bind throws before the
 * constructor runs.
 */
package com.zalvetec.curve_credit_balance_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.curve_credit_balance_details.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCurveCreditBalanceDetailsActitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView curveCreditBalanceDetailsContainer;

  @NonNull
  public final MaterialToolbar curveCreditBalanceDetailsToolbar;

  /**
   * Private, so bind is the only way in, and it passes views it has already checked for null.
   */
  private ActivityCurveCreditBalanceDetailsActitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView curveCreditBalanceDetailsContainer,
      @NonNull MaterialToolbar curveCreditBalanceDetailsToolbar) {
    this.rootView = rootView;
    this.curveCreditBalanceDetailsContainer = curveCreditBalanceDetailsContainer;
    this.curveCreditBalanceDetailsToolbar = curveCreditBalanceDetailsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurveCreditBalanceDetailsActitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and attached nowhere,
    // and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurveCreditBalanceDetailsActitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand, so when attachToParent is true, parent must be non-null or the addView call fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_curve_credit_balance_details_actitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurveCreditBalanceDetailsActitivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // Lookups run in order, so only the first missing view is reported: if the container is found
    // but the toolbar is not, id is the toolbar id when the block is left.
    missingId: {
      id = R.id.curve_credit_balance_details_container;
      FragmentContainerView curveCreditBalanceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.curve_credit_balance_details_toolbar;
      MaterialToolbar curveCreditBalanceDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditBalanceDetailsToolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException, after both lookups have succeeded.
      return new ActivityCurveCreditBalanceDetailsActitivityBinding((ConstraintLayout) rootView,
          curveCreditBalanceDetailsContainer, curveCreditBalanceDetailsToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
