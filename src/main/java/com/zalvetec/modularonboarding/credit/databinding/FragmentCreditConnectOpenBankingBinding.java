/*
 * Builds typed access to the open-banking connect screen layout: a root CoordinatorLayout plus six
 * child views, from a scrolling list area to a button stack with two buttons and a progress bar.
 * Both inflate overloads end in bind, which looks up every child by id. It then either constructs
 * the binding or throws, naming the first id it could not resolve. A caller therefore gets either
 * a binding whose references are all set or an exception, and the references never change
 * afterwards.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditConnectOpenBankingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollectionView creditConnectOpenBankingCollectionView;

  @NonNull
  public final ButtonStack creditConnectOpenBankingCtaContainer;

  @NonNull
  public final ProgressBar creditConnectOpenBankingLoadingView;

  @NonNull
  public final MaterialButton creditConnectOpenBankingNextCta;

  @NonNull
  public final MaterialButton creditConnectOpenBankingNotRightNowCta;

  @NonNull
  public final NestedScrollView creditConnectOpenBankingScrollContainer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * the layout.
   */
  private FragmentCreditConnectOpenBankingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollectionView creditConnectOpenBankingCollectionView,
      @NonNull ButtonStack creditConnectOpenBankingCtaContainer,
      @NonNull ProgressBar creditConnectOpenBankingLoadingView,
      @NonNull MaterialButton creditConnectOpenBankingNextCta,
      @NonNull MaterialButton creditConnectOpenBankingNotRightNowCta,
      @NonNull NestedScrollView creditConnectOpenBankingScrollContainer) {
    this.rootView = rootView;
    this.creditConnectOpenBankingCollectionView = creditConnectOpenBankingCollectionView;
    this.creditConnectOpenBankingCtaContainer = creditConnectOpenBankingCtaContainer;
    this.creditConnectOpenBankingLoadingView = creditConnectOpenBankingLoadingView;
    this.creditConnectOpenBankingNextCta = creditConnectOpenBankingNextCta;
    this.creditConnectOpenBankingNotRightNowCta = creditConnectOpenBankingNotRightNowCta;
    this.creditConnectOpenBankingScrollContainer = creditConnectOpenBankingScrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditConnectOpenBankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditConnectOpenBankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. A given parent
    // therefore only supplies layout parameters, and bind always runs on the root before anything
    // else touches it.
    View root = inflater.inflate(R.layout.fragment_credit_connect_open_banking, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditConnectOpenBankingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // The labeled block gives one failure exit. A failed lookup breaks out with id still holding
    // the id that failed, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.credit_connect_open_banking_collection_view;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result is assigned straight to the declared type, so a view of another class under
      // this id throws a ClassCastException instead of returning null.
      CollectionView creditConnectOpenBankingCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_connect_open_banking_cta_container;
      ButtonStack creditConnectOpenBankingCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingCtaContainer == null) {
        break missingId;
      }

      id = R.id.credit_connect_open_banking_loading_view;
      ProgressBar creditConnectOpenBankingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingLoadingView == null) {
        break missingId;
      }

      id = R.id.credit_connect_open_banking_next_cta;
      MaterialButton creditConnectOpenBankingNextCta = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingNextCta == null) {
        break missingId;
      }

      id = R.id.credit_connect_open_banking_not_right_now_cta;
      MaterialButton creditConnectOpenBankingNotRightNowCta = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingNotRightNowCta == null) {
        break missingId;
      }

      id = R.id.credit_connect_open_banking_scroll_container;
      NestedScrollView creditConnectOpenBankingScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditConnectOpenBankingScrollContainer == null) {
        break missingId;
      }

      return new FragmentCreditConnectOpenBankingBinding((CoordinatorLayout) rootView,
          creditConnectOpenBankingCollectionView, creditConnectOpenBankingCtaContainer,
          creditConnectOpenBankingLoadingView, creditConnectOpenBankingNextCta,
          creditConnectOpenBankingNotRightNowCta, creditConnectOpenBankingScrollContainer);
    }
    // Turns the numeric id into its resource name for the message. For example, if both the next
    // and not-right-now buttons are absent, the search stops at the next button, and only that
    // name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
