/*
 * Binds the fragment_manage_subscription_details layout by finding 26 child views under a
 * CoordinatorLayout root and storing them as public final fields. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each ID in a fixed order, stops at the first
 * one it cannot find and throws a NullPointerException naming it; the private constructor runs
 * only when every lookup succeeds. The finished object only holds references, so showing, hiding
 * or filling the views falls to whoever holds the binding.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemButton;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.subscribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once a caller receives one.
 */
public final class FragmentManageSubscriptionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * This field and the ones below are found anywhere beneath the root, not only among its direct
   * children.
   */
  public final CollectionView errorCollectionView;

  public final LinearLayout errorContainer;

  public final MaterialButton errorViewRetry;

  public final SectionHeader manageSubscriptionBenefitHeader;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it is passed along bare.
   */
  public final RecyclerView manageSubscriptionBenefitRecyclerview;

  public final ListItem manageSubscriptionCardDetails;

  public final ListItemIcon manageSubscriptionCardImage;

  /**
   * The downgrade ListItem and its MaterialCardView container are two separate lookups, and the
   * class keeps no link between them.
   */
  public final ListItem manageSubscriptionDowngrade;

  public final MaterialCardView manageSubscriptionDowngradeContainer;

  public final MaterialTextView manageSubscriptionErrorInformation;

  public final MaterialCardView manageSubscriptionErrorInformationContainer;

  public final FrameLayout manageSubscriptionLoadingViewContainer;

  public final ListItem manageSubscriptionPaymentCancelledInformation;

  /**
   * Typed as ListItemButton, so the view under this ID must be that type or a subclass; otherwise
   * bind fails with ClassCastException instead of the missing-ID exception.
   */
  public final ListItemButton manageSubscriptionPaymentCancelledInformationCancel;

  public final CircularProgressIndicator manageSubscriptionPaymentCancelledInformationLoading;

  public final MaterialCardView manageSubscriptionPaymentContainer;

  public final ListItem manageSubscriptionPaymentFailedInformation;

  public final ListItemButton manageSubscriptionPaymentFailedInformationPayNow;

  /**
   * Held as ListItemCurrency; this class sets no amount or currency on it.
   */
  public final ListItemCurrency manageSubscriptionPaymentSuccessCurrency;

  public final ListItem manageSubscriptionPaymentSuccessInformation;

  public final SectionHeader manageSubscriptionSummaryHeader;

  public final Callout manageSubscriptionTitle;

  public final MaterialToolbar manageSubscriptionToolbar;

  public final MaterialButton manageSubscriptionUpgrade;

  /**
   * The upgrade button and its ButtonStack container are looked up separately, and if either is
   * missing the whole bind fails.
   */
  public final ButtonStack manageSubscriptionUpgradeContainer;

  public final MaterialCardView subscriptionDetailsBenefitRecyclerviewContainer;

  /**
   * Private, so only bind can build an instance, and only after every lookup has returned
   * non-null. The argument order must match the order bind passes them in its return statement.
   */
  private FragmentManageSubscriptionDetailsBinding(CoordinatorLayout rootView,
      CollectionView errorCollectionView, LinearLayout errorContainer,
      MaterialButton errorViewRetry, SectionHeader manageSubscriptionBenefitHeader,
      RecyclerView manageSubscriptionBenefitRecyclerview, ListItem manageSubscriptionCardDetails,
      ListItemIcon manageSubscriptionCardImage, ListItem manageSubscriptionDowngrade,
      MaterialCardView manageSubscriptionDowngradeContainer,
      MaterialTextView manageSubscriptionErrorInformation,
      MaterialCardView manageSubscriptionErrorInformationContainer,
      FrameLayout manageSubscriptionLoadingViewContainer,
      ListItem manageSubscriptionPaymentCancelledInformation,
      ListItemButton manageSubscriptionPaymentCancelledInformationCancel,
      CircularProgressIndicator manageSubscriptionPaymentCancelledInformationLoading,
      MaterialCardView manageSubscriptionPaymentContainer,
      ListItem manageSubscriptionPaymentFailedInformation,
      ListItemButton manageSubscriptionPaymentFailedInformationPayNow,
      ListItemCurrency manageSubscriptionPaymentSuccessCurrency,
      ListItem manageSubscriptionPaymentSuccessInformation,
      SectionHeader manageSubscriptionSummaryHeader, Callout manageSubscriptionTitle,
      MaterialToolbar manageSubscriptionToolbar, MaterialButton manageSubscriptionUpgrade,
      ButtonStack manageSubscriptionUpgradeContainer,
      MaterialCardView subscriptionDetailsBenefitRecyclerviewContainer) {
    this.rootView = rootView;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorViewRetry = errorViewRetry;
    this.manageSubscriptionBenefitHeader = manageSubscriptionBenefitHeader;
    this.manageSubscriptionBenefitRecyclerview = manageSubscriptionBenefitRecyclerview;
    this.manageSubscriptionCardDetails = manageSubscriptionCardDetails;
    this.manageSubscriptionCardImage = manageSubscriptionCardImage;
    this.manageSubscriptionDowngrade = manageSubscriptionDowngrade;
    this.manageSubscriptionDowngradeContainer = manageSubscriptionDowngradeContainer;
    this.manageSubscriptionErrorInformation = manageSubscriptionErrorInformation;
    this.manageSubscriptionErrorInformationContainer = manageSubscriptionErrorInformationContainer;
    this.manageSubscriptionLoadingViewContainer = manageSubscriptionLoadingViewContainer;
    this.manageSubscriptionPaymentCancelledInformation = manageSubscriptionPaymentCancelledInformation;
    this.manageSubscriptionPaymentCancelledInformationCancel = manageSubscriptionPaymentCancelledInformationCancel;
    this.manageSubscriptionPaymentCancelledInformationLoading = manageSubscriptionPaymentCancelledInformationLoading;
    this.manageSubscriptionPaymentContainer = manageSubscriptionPaymentContainer;
    this.manageSubscriptionPaymentFailedInformation = manageSubscriptionPaymentFailedInformation;
    this.manageSubscriptionPaymentFailedInformationPayNow = manageSubscriptionPaymentFailedInformationPayNow;
    this.manageSubscriptionPaymentSuccessCurrency = manageSubscriptionPaymentSuccessCurrency;
    this.manageSubscriptionPaymentSuccessInformation = manageSubscriptionPaymentSuccessInformation;
    this.manageSubscriptionSummaryHeader = manageSubscriptionSummaryHeader;
    this.manageSubscriptionTitle = manageSubscriptionTitle;
    this.manageSubscriptionToolbar = manageSubscriptionToolbar;
    this.manageSubscriptionUpgrade = manageSubscriptionUpgrade;
    this.manageSubscriptionUpgradeContainer = manageSubscriptionUpgradeContainer;
    this.subscriptionDetailsBenefitRecyclerviewContainer = subscriptionDetailsBenefitRecyclerviewContainer;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast from the view it was given.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  public static FragmentManageSubscriptionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentManageSubscriptionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and inflate returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_manage_subscription_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose layout matches: the root must be a CoordinatorLayout, and every ID
   * below must resolve to a view of the declared type.
   */
  public static FragmentManageSubscriptionDetailsBinding bind(View rootView) {
    // Declared outside the labeled block, so the error path after it can read which lookup failed.
    int id;
    // Each break leaves this labeled block early and jumps to the error path, skipping all later
    // lookups and the constructor.
    missingId: {
      id = R.id.error_collection_view;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast to the local's type when assigned.
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_view_retry;
      MaterialButton errorViewRetry = ViewBindings.findChildViewById(rootView, id);
      // For example, if only error_view_retry were absent, the first two checks pass, id stays at
      // R.id.error_view_retry and this break fires, so the message names that ID.
      if (errorViewRetry == null) {
        break missingId;
      }

      id = R.id.manage_subscription_benefit_header;
      SectionHeader manageSubscriptionBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionBenefitHeader == null) {
        break missingId;
      }

      id = R.id.manage_subscription_benefit_recyclerview;
      RecyclerView manageSubscriptionBenefitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionBenefitRecyclerview == null) {
        break missingId;
      }

      id = R.id.manage_subscription_card_details;
      ListItem manageSubscriptionCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionCardDetails == null) {
        break missingId;
      }

      id = R.id.manage_subscription_card_image;
      ListItemIcon manageSubscriptionCardImage = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionCardImage == null) {
        break missingId;
      }

      id = R.id.manage_subscription_downgrade;
      ListItem manageSubscriptionDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionDowngrade == null) {
        break missingId;
      }

      id = R.id.manage_subscription_downgrade_container;
      MaterialCardView manageSubscriptionDowngradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionDowngradeContainer == null) {
        break missingId;
      }

      id = R.id.manage_subscription_error_information;
      MaterialTextView manageSubscriptionErrorInformation = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionErrorInformation == null) {
        break missingId;
      }

      id = R.id.manage_subscription_error_information_container;
      MaterialCardView manageSubscriptionErrorInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionErrorInformationContainer == null) {
        break missingId;
      }

      id = R.id.manage_subscription_loading_view_container;
      // A view under this ID that is not a FrameLayout or a subclass fails on assignment with
      // ClassCastException.
      FrameLayout manageSubscriptionLoadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_cancelled_information;
      ListItem manageSubscriptionPaymentCancelledInformation = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentCancelledInformation == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_cancelled_information_cancel;
      ListItemButton manageSubscriptionPaymentCancelledInformationCancel = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentCancelledInformationCancel == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_cancelled_information_loading;
      CircularProgressIndicator manageSubscriptionPaymentCancelledInformationLoading = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentCancelledInformationLoading == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_container;
      MaterialCardView manageSubscriptionPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentContainer == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_failed_information;
      ListItem manageSubscriptionPaymentFailedInformation = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentFailedInformation == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_failed_information_pay_now;
      ListItemButton manageSubscriptionPaymentFailedInformationPayNow = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentFailedInformationPayNow == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_success_currency;
      ListItemCurrency manageSubscriptionPaymentSuccessCurrency = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentSuccessCurrency == null) {
        break missingId;
      }

      id = R.id.manage_subscription_payment_success_information;
      ListItem manageSubscriptionPaymentSuccessInformation = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionPaymentSuccessInformation == null) {
        break missingId;
      }

      id = R.id.manage_subscription_summary_header;
      SectionHeader manageSubscriptionSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionSummaryHeader == null) {
        break missingId;
      }

      id = R.id.manage_subscription_title;
      // Callout comes from the design package; the view under this ID must be that type.
      Callout manageSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.manage_subscription_toolbar;
      // Found like any other child; this class does not install it as an action bar or set a menu.
      MaterialToolbar manageSubscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionToolbar == null) {
        break missingId;
      }

      id = R.id.manage_subscription_upgrade;
      MaterialButton manageSubscriptionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionUpgrade == null) {
        break missingId;
      }

      id = R.id.manage_subscription_upgrade_container;
      ButtonStack manageSubscriptionUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionUpgradeContainer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 26 views were found.
      id = R.id.subscription_details_benefit_recyclerview_container;
      MaterialCardView subscriptionDetailsBenefitRecyclerviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsBenefitRecyclerviewContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout missing an ID reports that ID
      // even if its root is also the wrong type, and a wrong root alone throws ClassCastException.
      return new FragmentManageSubscriptionDetailsBinding((CoordinatorLayout) rootView,
          errorCollectionView, errorContainer, errorViewRetry, manageSubscriptionBenefitHeader,
          manageSubscriptionBenefitRecyclerview, manageSubscriptionCardDetails,
          manageSubscriptionCardImage, manageSubscriptionDowngrade,
          manageSubscriptionDowngradeContainer, manageSubscriptionErrorInformation,
          manageSubscriptionErrorInformationContainer, manageSubscriptionLoadingViewContainer,
          manageSubscriptionPaymentCancelledInformation,
          manageSubscriptionPaymentCancelledInformationCancel,
          manageSubscriptionPaymentCancelledInformationLoading,
          manageSubscriptionPaymentContainer, manageSubscriptionPaymentFailedInformation,
          manageSubscriptionPaymentFailedInformationPayNow,
          manageSubscriptionPaymentSuccessCurrency,
          manageSubscriptionPaymentSuccessInformation, manageSubscriptionSummaryHeader,
          manageSubscriptionTitle, manageSubscriptionToolbar, manageSubscriptionUpgrade,
          manageSubscriptionUpgradeContainer, subscriptionDetailsBenefitRecyclerviewContainer);
    }
    // Turns the failing int ID into its full resource name, using the resources of the view being
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that catch
    // by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
