/*
 * Binds the fragment_credit_ibl_onboarding_status_under_review layout, whose root is a
 * CoordinatorLayout rather than a ConstraintLayout, to six typed view fields. The inflate
 * overloads create the view tree. bind resolves each view by id in declaration order and builds
 * the binding only when all six are present. Otherwise bind throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;

/**
 * Only bind can create an instance, because the constructor is private, so every public field is
 * non-null once the binding exists.
 */
public final class FragmentCreditIblOnboardingStatusUnderReviewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return that type, matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Its id does not share the onboarding_status_under_review prefix of the other ids, yet bind
   * requires it just the same and checks it first.
   */
  @NonNull
  public final CollectionView creditIblApplicationSuccessfulCollectionView;

  @NonNull
  public final Button creditIblOnboardingStatusUnderReviewButtonGoToAccount;

  @NonNull
  public final ButtonStack creditIblOnboardingStatusUnderReviewButtonStack;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references by id rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group creditIblOnboardingStatusUnderReviewContent;

  @NonNull
  public final NestedScrollView creditIblOnboardingStatusUnderReviewContentContainer;

  @NonNull
  public final ProgressBar creditIblOnboardingStatusUnderReviewLoading;

  /**
   * Receives views already resolved by bind and stores them unchanged; the constructor adds no
   * checks.
   */
  private FragmentCreditIblOnboardingStatusUnderReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollectionView creditIblApplicationSuccessfulCollectionView,
      @NonNull Button creditIblOnboardingStatusUnderReviewButtonGoToAccount,
      @NonNull ButtonStack creditIblOnboardingStatusUnderReviewButtonStack,
      @NonNull Group creditIblOnboardingStatusUnderReviewContent,
      @NonNull NestedScrollView creditIblOnboardingStatusUnderReviewContentContainer,
      @NonNull ProgressBar creditIblOnboardingStatusUnderReviewLoading) {
    this.rootView = rootView;
    this.creditIblApplicationSuccessfulCollectionView = creditIblApplicationSuccessfulCollectionView;
    this.creditIblOnboardingStatusUnderReviewButtonGoToAccount = creditIblOnboardingStatusUnderReviewButtonGoToAccount;
    this.creditIblOnboardingStatusUnderReviewButtonStack = creditIblOnboardingStatusUnderReviewButtonStack;
    this.creditIblOnboardingStatusUnderReviewContent = creditIblOnboardingStatusUnderReviewContent;
    this.creditIblOnboardingStatusUnderReviewContentContainer = creditIblOnboardingStatusUnderReviewContentContainer;
    this.creditIblOnboardingStatusUnderReviewLoading = creditIblOnboardingStatusUnderReviewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusUnderReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusUnderReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root instead of the parent; the parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_onboarding_status_under_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusUnderReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the throw; only when all six
    // succeed does control reach the return.
    missingId: {
      id = R.id.credit_ibl_application_successful_collection_view;
      // Being checked first, this view is the one named when the whole layout lacks the expected
      // views.
      CollectionView creditIblApplicationSuccessfulCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationSuccessfulCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_under_review_button_go_to_account;
      Button creditIblOnboardingStatusUnderReviewButtonGoToAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusUnderReviewButtonGoToAccount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_under_review_button_stack;
      ButtonStack creditIblOnboardingStatusUnderReviewButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusUnderReviewButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_under_review_content;
      Group creditIblOnboardingStatusUnderReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusUnderReviewContent == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_under_review_content_container;
      NestedScrollView creditIblOnboardingStatusUnderReviewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusUnderReviewContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_under_review_loading;
      ProgressBar creditIblOnboardingStatusUnderReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusUnderReviewLoading == null) {
        break missingId;
      }

      // The cast demands a CoordinatorLayout root; a different root type throws ClassCastException
      // even when all six views were found.
      return new FragmentCreditIblOnboardingStatusUnderReviewBinding((CoordinatorLayout) rootView,
          creditIblApplicationSuccessfulCollectionView,
          creditIblOnboardingStatusUnderReviewButtonGoToAccount,
          creditIblOnboardingStatusUnderReviewButtonStack,
          creditIblOnboardingStatusUnderReviewContent,
          creditIblOnboardingStatusUnderReviewContentContainer,
          creditIblOnboardingStatusUnderReviewLoading);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
