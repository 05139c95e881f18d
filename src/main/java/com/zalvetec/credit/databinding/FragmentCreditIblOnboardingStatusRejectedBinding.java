/*
 * Gives typed access to five views of the fragment_credit_ibl_onboarding_status_rejected layout
 * plus its ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks
 * the views in declaration order and then either constructs the binding with all of them or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;

/**
 * Holds the looked-up views as public final fields; the private constructor leaves bind as the
 * only way to obtain one.
 */
public final class FragmentCreditIblOnboardingStatusRejectedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button creditIblOnboardingStatusRejectedButtonGoToAccount;

  @NonNull
  public final ButtonStack creditIblOnboardingStatusRejectedButtonStack;

  @NonNull
  public final CollectionView creditIblOnboardingStatusRejectedCollectionView;

  /**
   * The scrolling container is bound as a view of its own, separate from the views it may hold, so
   * callers can act on either.
   */
  @NonNull
  public final NestedScrollView creditIblOnboardingStatusRejectedContentContainer;

  @NonNull
  public final ProgressBar creditIblOnboardingStatusRejectedLoading;

  /**
   * Takes views bind has already found and assigns them one-to-one, with no checks of its own.
   */
  private FragmentCreditIblOnboardingStatusRejectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button creditIblOnboardingStatusRejectedButtonGoToAccount,
      @NonNull ButtonStack creditIblOnboardingStatusRejectedButtonStack,
      @NonNull CollectionView creditIblOnboardingStatusRejectedCollectionView,
      @NonNull NestedScrollView creditIblOnboardingStatusRejectedContentContainer,
      @NonNull ProgressBar creditIblOnboardingStatusRejectedLoading) {
    this.rootView = rootView;
    this.creditIblOnboardingStatusRejectedButtonGoToAccount = creditIblOnboardingStatusRejectedButtonGoToAccount;
    this.creditIblOnboardingStatusRejectedButtonStack = creditIblOnboardingStatusRejectedButtonStack;
    this.creditIblOnboardingStatusRejectedCollectionView = creditIblOnboardingStatusRejectedCollectionView;
    this.creditIblOnboardingStatusRejectedContentContainer = creditIblOnboardingStatusRejectedContentContainer;
    this.creditIblOnboardingStatusRejectedLoading = creditIblOnboardingStatusRejectedLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusRejectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusRejectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_onboarding_status_rejected, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but with attachToParent true a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusRejectedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // A failed lookup breaks out of this labelled block to the throw; passing every check reaches
    // the return inside it.
    missingId: {
      id = R.id.credit_ibl_onboarding_status_rejected_button_go_to_account;
      // Yields null when no view below rootView carries this id, which triggers the break.
      Button creditIblOnboardingStatusRejectedButtonGoToAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusRejectedButtonGoToAccount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_rejected_button_stack;
      ButtonStack creditIblOnboardingStatusRejectedButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusRejectedButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_rejected_collection_view;
      CollectionView creditIblOnboardingStatusRejectedCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusRejectedCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_rejected_content_container;
      NestedScrollView creditIblOnboardingStatusRejectedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusRejectedContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_rejected_loading;
      ProgressBar creditIblOnboardingStatusRejectedLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusRejectedLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // five views were found.
      return new FragmentCreditIblOnboardingStatusRejectedBinding((ConstraintLayout) rootView,
          creditIblOnboardingStatusRejectedButtonGoToAccount,
          creditIblOnboardingStatusRejectedButtonStack,
          creditIblOnboardingStatusRejectedCollectionView,
          creditIblOnboardingStatusRejectedContentContainer,
          creditIblOnboardingStatusRejectedLoading);
    }
    // Example: if only the loading bar is missing, id still holds
    // credit_ibl_onboarding_status_rejected_loading, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
