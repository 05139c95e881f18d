/*
 * Wraps the terms-and-conditions layout in a typed binding holding a toolbar, a ViewPager2, a
 * progress bar, a call-to-action button and the button stack that contains it. inflate creates the
 * views and passes the root to bind. bind resolves the five child views by ID, then builds the
 * binding through the private constructor. A missing ID stops bind with a NullPointerException
 * naming it, so the fields of any returned binding are all non-null.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentFaafsTermsAndConditionsBinding implements ViewBinding {
  /**
   * Root of the layout, cast to CoordinatorLayout in bind. A layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the same ID the setup-repayments intro binding uses for its toolbar. Each lookup
   * searches only the descendants of the root it is given, so the two bindings do not see each
   * other's views.
   */
  @NonNull
  public final MaterialToolbar faafsSetupRepaymentsIntroToolbar;

  @NonNull
  public final MaterialButton faafsTermsAndConditionsCta;

  @NonNull
  public final ButtonStack faafsTermsAndConditionsCtaContainer;

  @NonNull
  public final ViewPager2 faafsTermsAndConditionsPager;

  @NonNull
  public final ProgressBar faafsTermsAndConditionsProgress;

  @NonNull
  public static FragmentFaafsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the root is added to parent below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentFaafsTermsAndConditionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar faafsSetupRepaymentsIntroToolbar,
      @NonNull MaterialButton faafsTermsAndConditionsCta,
      @NonNull ButtonStack faafsTermsAndConditionsCtaContainer,
      @NonNull ViewPager2 faafsTermsAndConditionsPager,
      @NonNull ProgressBar faafsTermsAndConditionsProgress) {
    this.rootView = rootView;
    this.faafsSetupRepaymentsIntroToolbar = faafsSetupRepaymentsIntroToolbar;
    this.faafsTermsAndConditionsCta = faafsTermsAndConditionsCta;
    this.faafsTermsAndConditionsCtaContainer = faafsTermsAndConditionsCtaContainer;
    this.faafsTermsAndConditionsPager = faafsTermsAndConditionsPager;
    this.faafsTermsAndConditionsProgress = faafsTermsAndConditionsProgress;
  }

  @NonNull
  public static FragmentFaafsTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id keeps the ID of that miss for
    // the error message after the block.
    missingId: {
      id = R.id.faafs_setup_repayments_intro_toolbar;
      MaterialToolbar faafsSetupRepaymentsIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faafsSetupRepaymentsIntroToolbar == null) {
        break missingId;
      }

      id = R.id.faafs_terms_and_conditions_cta;
      MaterialButton faafsTermsAndConditionsCta = ViewBindings.findChildViewById(rootView, id);
      if (faafsTermsAndConditionsCta == null) {
        break missingId;
      }

      // The container and the button inside it are looked up separately by their own IDs, so both
      // must exist for the binding to be built.
      id = R.id.faafs_terms_and_conditions_cta_container;
      ButtonStack faafsTermsAndConditionsCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (faafsTermsAndConditionsCtaContainer == null) {
        break missingId;
      }

      id = R.id.faafs_terms_and_conditions_pager;
      ViewPager2 faafsTermsAndConditionsPager = ViewBindings.findChildViewById(rootView, id);
      if (faafsTermsAndConditionsPager == null) {
        break missingId;
      }

      id = R.id.faafs_terms_and_conditions_progress;
      ProgressBar faafsTermsAndConditionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (faafsTermsAndConditionsProgress == null) {
        break missingId;
      }

      // Only reached when all five views were found. The cast fixes the type that getRoot returns.
      return new FragmentFaafsTermsAndConditionsBinding((CoordinatorLayout) rootView,
          faafsSetupRepaymentsIntroToolbar, faafsTermsAndConditionsCta,
          faafsTermsAndConditionsCtaContainer, faafsTermsAndConditionsPager,
          faafsTermsAndConditionsProgress);
    }
    // For example, if the pager is absent, the first three lookups pass and id stays on the pager
    // ID, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
