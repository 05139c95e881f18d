/*
 * Gives typed access to the two chips, chip group, toolbar and view pager of one inflated layout
 * whose root is a CoordinatorLayout. Inflation and binding share one path through bind, which
 * checks each child in turn. It builds the holder only when all five exist, and otherwise throws
 * with the missing id's resource name.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.credit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentCurveFlexMyLoansBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, the type bind casts to; getRoot returns it so the host can attach
   * or return it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip flexMyLoansChipActive;

  @NonNull
  public final ChipGroup flexMyLoansChipGroup;

  @NonNull
  public final Chip flexMyLoansChipPast;

  @NonNull
  public final MaterialToolbar flexMyLoansToolbar;

  @NonNull
  public final ViewPager2 flexMyLoansViewpager;

  /**
   * Reachable only through bind, which supplies each view after a null check, so none of the five
   * public fields can hold null.
   */
  private FragmentCurveFlexMyLoansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip flexMyLoansChipActive, @NonNull ChipGroup flexMyLoansChipGroup,
      @NonNull Chip flexMyLoansChipPast, @NonNull MaterialToolbar flexMyLoansToolbar,
      @NonNull ViewPager2 flexMyLoansViewpager) {
    this.rootView = rootView;
    this.flexMyLoansChipActive = flexMyLoansChipActive;
    this.flexMyLoansChipGroup = flexMyLoansChipGroup;
    this.flexMyLoansChipPast = flexMyLoansChipPast;
    this.flexMyLoansToolbar = flexMyLoansToolbar;
    this.flexMyLoansViewpager = flexMyLoansViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveFlexMyLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveFlexMyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to it while attachToRoot stays false;
    // the addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.fragment_curve_flex_my_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFlexMyLoansBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: active chip, chip group, past chip, toolbar, view pager. If
    // both the active chip and the pager are missing, the break fires at the first step, so the
    // message names flex_my_loans_chip_active, not the pager.
    missingId: {
      id = R.id.flex_my_loans_chip_active;
      Chip flexMyLoansChipActive = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansChipActive == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_chip_group;
      ChipGroup flexMyLoansChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansChipGroup == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_chip_past;
      Chip flexMyLoansChipPast = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansChipPast == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_toolbar;
      MaterialToolbar flexMyLoansToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansToolbar == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_viewpager;
      ViewPager2 flexMyLoansViewpager = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansViewpager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new FragmentCurveFlexMyLoansBinding((CoordinatorLayout) rootView, flexMyLoansChipActive,
          flexMyLoansChipGroup, flexMyLoansChipPast, flexMyLoansToolbar, flexMyLoansViewpager);
    }
    // The message ends in a name such as "com.zalvetec.credit:id/flex_my_loans_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
