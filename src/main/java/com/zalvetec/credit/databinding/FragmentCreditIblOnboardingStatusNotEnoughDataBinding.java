/*
 * Gives typed access to the five required views of the
 * fragment_credit_ibl_onboarding_status_not_enough_data layout, under a ConstraintLayout root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by id in a fixed order. It returns a binding only when every child is
 * present; otherwise it throws, naming the first id that was absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIblOnboardingStatusNotEnoughDataBinding implements ViewBinding {
  /**
   * Holds the root view after bind has cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id and field name use a different prefix from the other four. bind looks it up by
   * R.id.credit_ibl_application_successful_collection_view, so the layout must contain a view with
   * exactly that id.
   */
  @NonNull
  public final CollectionView creditIblApplicationSuccessfulCollectionView;

  /**
   * The close button is typed as MaterialButton, while the link-another-account button below is a
   * plain Button. Each field exposes only the methods of its declared type.
   */
  @NonNull
  public final MaterialButton creditIblOnboardingStatusNotEnoughDataButtonClose;

  @NonNull
  public final Button creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount;

  @NonNull
  public final ButtonStack creditIblOnboardingStatusNotEnoughDataButtonStack;

  @NonNull
  public final NestedScrollView creditIblOnboardingStatusNotEnoughDataContentContainer;

  /**
   * The constructor is private, and bind supplies all five children only after each was found.
   */
  private FragmentCreditIblOnboardingStatusNotEnoughDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView creditIblApplicationSuccessfulCollectionView,
      @NonNull MaterialButton creditIblOnboardingStatusNotEnoughDataButtonClose,
      @NonNull Button creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount,
      @NonNull ButtonStack creditIblOnboardingStatusNotEnoughDataButtonStack,
      @NonNull NestedScrollView creditIblOnboardingStatusNotEnoughDataContentContainer) {
    this.rootView = rootView;
    this.creditIblApplicationSuccessfulCollectionView = creditIblApplicationSuccessfulCollectionView;
    this.creditIblOnboardingStatusNotEnoughDataButtonClose = creditIblOnboardingStatusNotEnoughDataButtonClose;
    this.creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount = creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount;
    this.creditIblOnboardingStatusNotEnoughDataButtonStack = creditIblOnboardingStatusNotEnoughDataButtonStack;
    this.creditIblOnboardingStatusNotEnoughDataContentContainer = creditIblOnboardingStatusNotEnoughDataContentContainer;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without container layout params.
   */
  @NonNull
  public static FragmentCreditIblOnboardingStatusNotEnoughDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusNotEnoughDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_onboarding_status_not_enough_data, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent view ends the search. For example, with the collection view and close button
   * present but the link-another-account button missing, id holds
   * credit_ibl_onboarding_status_not_enough_data_button_link_another_account, and the two views
   * after it are never looked up.
   */
  @NonNull
  public static FragmentCreditIblOnboardingStatusNotEnoughDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.credit_ibl_application_successful_collection_view;
      CollectionView creditIblApplicationSuccessfulCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationSuccessfulCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_not_enough_data_button_close;
      MaterialButton creditIblOnboardingStatusNotEnoughDataButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusNotEnoughDataButtonClose == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_not_enough_data_button_link_another_account;
      Button creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_not_enough_data_button_stack;
      ButtonStack creditIblOnboardingStatusNotEnoughDataButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusNotEnoughDataButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_not_enough_data_content_container;
      NestedScrollView creditIblOnboardingStatusNotEnoughDataContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusNotEnoughDataContentContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentCreditIblOnboardingStatusNotEnoughDataBinding((ConstraintLayout) rootView,
          creditIblApplicationSuccessfulCollectionView,
          creditIblOnboardingStatusNotEnoughDataButtonClose,
          creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount,
          creditIblOnboardingStatusNotEnoughDataButtonStack,
          creditIblOnboardingStatusNotEnoughDataContentContainer);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
