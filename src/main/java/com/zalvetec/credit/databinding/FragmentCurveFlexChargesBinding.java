/*
 * Binds the flex charges layout: the inflate methods build R.layout.fragment_curve_flex_charges
 * and pass its root to bind. bind looks up ten descendant views by id in a set order and
 * constructs the holder only when every one of them is present. The result exposes them as final
 * typed fields next to the CoordinatorLayout root. The first missing id stops the search and is
 * reported by name in a NullPointerException, so an id renamed in the layout must also be renamed
 * in bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentCurveFlexChargesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Callout flexChargesEmptyStateCallout;

  @NonNull
  public final LinearLayout flexChargesEmptyStateContainer;

  @NonNull
  public final ImageView flexChargesEmptyStateIcon;

  @NonNull
  public final RecyclerView flexChargesList;

  @NonNull
  public final ContentLoadingProgressBar flexChargesLoading;

  @NonNull
  public final ConstraintLayout flexChargesRootContainer;

  @NonNull
  public final MaterialToolbar flexChargesToolbar;

  @NonNull
  public final Chip flexRepaymentChipPast;

  @NonNull
  public final Chip flexRepaymentChipUpcoming;

  @NonNull
  public final ChipGroup flexRepaymentTabs;

  /**
   * Private, and bind is its only caller, passing views it has already checked for null. Both
   * chips share the type Chip, so exchanging flexRepaymentChipPast and flexRepaymentChipUpcoming
   * in the call would compile and quietly swap the two.
   */
  private FragmentCurveFlexChargesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Callout flexChargesEmptyStateCallout,
      @NonNull LinearLayout flexChargesEmptyStateContainer,
      @NonNull ImageView flexChargesEmptyStateIcon, @NonNull RecyclerView flexChargesList,
      @NonNull ContentLoadingProgressBar flexChargesLoading,
      @NonNull ConstraintLayout flexChargesRootContainer,
      @NonNull MaterialToolbar flexChargesToolbar, @NonNull Chip flexRepaymentChipPast,
      @NonNull Chip flexRepaymentChipUpcoming, @NonNull ChipGroup flexRepaymentTabs) {
    this.rootView = rootView;
    this.flexChargesEmptyStateCallout = flexChargesEmptyStateCallout;
    this.flexChargesEmptyStateContainer = flexChargesEmptyStateContainer;
    this.flexChargesEmptyStateIcon = flexChargesEmptyStateIcon;
    this.flexChargesList = flexChargesList;
    this.flexChargesLoading = flexChargesLoading;
    this.flexChargesRootContainer = flexChargesRootContainer;
    this.flexChargesToolbar = flexChargesToolbar;
    this.flexRepaymentChipPast = flexRepaymentChipPast;
    this.flexRepaymentChipUpcoming = flexRepaymentChipUpcoming;
    this.flexRepaymentTabs = flexRepaymentTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind; flexChargesRootContainer is a separate
    // ConstraintLayout found beneath it, not the root.
    return rootView;
  }

  @NonNull
  public static FragmentCurveFlexChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_* attributes have no parent to
    // resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveFlexChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater produce matching layout
    // params but still return the inflated root instead of parent.
    View root = inflater.inflate(R.layout.fragment_curve_flex_charges, parent, false);
    // addView comes before bind, so if bind throws, the root is still added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFlexChargesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves the block with id holding the failing id. The ten checks run
    // in this order, so only the first absent view is named.
    missingId: {
      id = R.id.flex_charges_empty_state_callout;
      Callout flexChargesEmptyStateCallout = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesEmptyStateCallout == null) {
        break missingId;
      }

      id = R.id.flex_charges_empty_state_container;
      LinearLayout flexChargesEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.flex_charges_empty_state_icon;
      ImageView flexChargesEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.flex_charges_list;
      // A view with this id but another class makes the cast on assignment throw
      // ClassCastException, not the missing-view error.
      RecyclerView flexChargesList = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesList == null) {
        break missingId;
      }

      id = R.id.flex_charges_loading;
      ContentLoadingProgressBar flexChargesLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesLoading == null) {
        break missingId;
      }

      id = R.id.flex_charges_root_container;
      ConstraintLayout flexChargesRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesRootContainer == null) {
        break missingId;
      }

      id = R.id.flex_charges_toolbar;
      MaterialToolbar flexChargesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexChargesToolbar == null) {
        break missingId;
      }

      id = R.id.flex_repayment_chip_past;
      Chip flexRepaymentChipPast = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentChipPast == null) {
        break missingId;
      }

      id = R.id.flex_repayment_chip_upcoming;
      Chip flexRepaymentChipUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentChipUpcoming == null) {
        break missingId;
      }

      id = R.id.flex_repayment_tabs;
      // Last check: reaching the next statement means all ten views were found.
      ChipGroup flexRepaymentTabs = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentTabs == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentCurveFlexChargesBinding((CoordinatorLayout) rootView,
          flexChargesEmptyStateCallout, flexChargesEmptyStateContainer, flexChargesEmptyStateIcon,
          flexChargesList, flexChargesLoading, flexChargesRootContainer, flexChargesToolbar,
          flexRepaymentChipPast, flexRepaymentChipUpcoming, flexRepaymentTabs);
    }
    // For example, if the upcoming chip is missing, the message ends in
    // id/flex_repayment_chip_upcoming, which is the resource name getResourceName returns for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
