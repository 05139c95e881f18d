/*
 * Wraps the fragment_credit_ibl_onboarding_status_process_application layout so callers reach its
 * views through typed fields instead of id lookups. Both inflate overloads end in bind. bind looks
 * up six views beneath the root in a fixed order and passes them, with the root, to the private
 * constructor. The first view not found stops the lookup, and bind throws a NullPointerException
 * naming that view's resource. A binding therefore exists only with every field set, and the root
 * must be a ConstraintLayout because bind casts it to one.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.ProcessApplicationPanelStepItem;
import com.zalvetec.design.text.Callout;

/**
 * Instances come only from bind, since the constructor is private; each field is assigned once
 * there and never reassigned.
 */
public final class FragmentCreditIblOnboardingStatusProcessApplicationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and two others share the ProcessApplicationPanelStepItem type and differ only by
   * the id bind used to find them.
   */
  @NonNull
  public final ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationAssessAffordability;

  @NonNull
  public final Callout creditIblOnboardingStatusProcessApplicationCallout;

  @NonNull
  public final ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationGetAccount;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
   * references by id.
   */
  @NonNull
  public final Group creditIblOnboardingStatusProcessApplicationGroup;

  @NonNull
  public final ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationLinkAccount;

  @NonNull
  public final ContentLoadingProgressBar creditIblOnboardingStatusProcessApplicationLoading;

  /**
   * Stores views that bind has already resolved, without checking them; the non-null guarantee on
   * each field comes from those lookups.
   */
  private FragmentCreditIblOnboardingStatusProcessApplicationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationAssessAffordability,
      @NonNull Callout creditIblOnboardingStatusProcessApplicationCallout,
      @NonNull ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationGetAccount,
      @NonNull Group creditIblOnboardingStatusProcessApplicationGroup,
      @NonNull ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationLinkAccount,
      @NonNull ContentLoadingProgressBar creditIblOnboardingStatusProcessApplicationLoading) {
    this.rootView = rootView;
    this.creditIblOnboardingStatusProcessApplicationAssessAffordability = creditIblOnboardingStatusProcessApplicationAssessAffordability;
    this.creditIblOnboardingStatusProcessApplicationCallout = creditIblOnboardingStatusProcessApplicationCallout;
    this.creditIblOnboardingStatusProcessApplicationGetAccount = creditIblOnboardingStatusProcessApplicationGetAccount;
    this.creditIblOnboardingStatusProcessApplicationGroup = creditIblOnboardingStatusProcessApplicationGroup;
    this.creditIblOnboardingStatusProcessApplicationLinkAccount = creditIblOnboardingStatusProcessApplicationLinkAccount;
    this.creditIblOnboardingStatusProcessApplicationLoading = creditIblOnboardingStatusProcessApplicationLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusProcessApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to resolve against and are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusProcessApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the new view when it attaches; the parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_onboarding_status_process_application, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusProcessApplicationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was missing.
    int id;
    // Every null lookup breaks out of this labelled block and skips the return, landing on the
    // throw below; a successful pass can only leave through the return.
    missingId: {
      id = R.id.credit_ibl_onboarding_status_process_application_assess_affordability;
      // findChildViewById searches the views below rootView for this id and yields null when none
      // matches.
      ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationAssessAffordability = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationAssessAffordability == null) {
        break missingId;
      }

      // Order decides only which view the error names: if this callout and the loading bar were
      // both absent, the message would name the callout, since it is checked first.
      id = R.id.credit_ibl_onboarding_status_process_application_callout;
      Callout creditIblOnboardingStatusProcessApplicationCallout = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationCallout == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_process_application_get_account;
      ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationGetAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationGetAccount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_process_application_group;
      Group creditIblOnboardingStatusProcessApplicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationGroup == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_process_application_link_account;
      ProcessApplicationPanelStepItem creditIblOnboardingStatusProcessApplicationLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationLinkAccount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_process_application_loading;
      ContentLoadingProgressBar creditIblOnboardingStatusProcessApplicationLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusProcessApplicationLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCreditIblOnboardingStatusProcessApplicationBinding((ConstraintLayout) rootView,
          creditIblOnboardingStatusProcessApplicationAssessAffordability,
          creditIblOnboardingStatusProcessApplicationCallout,
          creditIblOnboardingStatusProcessApplicationGetAccount,
          creditIblOnboardingStatusProcessApplicationGroup,
          creditIblOnboardingStatusProcessApplicationLinkAccount,
          creditIblOnboardingStatusProcessApplicationLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as written in the layout instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
