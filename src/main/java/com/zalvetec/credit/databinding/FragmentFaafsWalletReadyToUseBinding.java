/*
 * Gives typed access to the sixteen views of the fragment_faafs_wallet_ready_to_use layout,
 * including balance text views, a loans RecyclerView, a ComposeView, a no-network layout and two
 * callouts. Both inflate overloads finish in bind, which looks each view up by id in a fixed
 * order. The binding is built only after every lookup returns non-null, and the first absent id
 * aborts with a NullPointerException that names it. getRoot returns the LinearLayout root captured
 * by bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaafsWalletReadyToUseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout balancesContainer;

  @NonNull
  public final MaterialButton btnRetryGetLoans;

  @NonNull
  public final MaterialTextView creditAvailable;

  @NonNull
  public final MaterialTextView currentBalanceLabel;

  /**
   * Typed as the design-system Callout. The lookup's generic result is cast to this type, so the
   * element with this id must be a Callout.
   */
  @NonNull
  public final Callout faafsWalletNoActiveLoansLayout;

  @NonNull
  public final LinearLayout faafsWalletNoNetworkLayout;

  @NonNull
  public final NestedScrollView faafsWalletReadyToUseContent;

  @NonNull
  public final MaterialTextView faafsWalletReadyToUseDefaultTerm;

  @NonNull
  public final LinearLayout faafsWalletReadyToUseEducation;

  /**
   * Holds Compose content inside this view-based layout. The binding only keeps the reference and
   * never sets its content.
   */
  @NonNull
  public final ComposeView faafsWalletReadyToUseLoading;

  @NonNull
  public final RecyclerView faafsWalletReadyToUseLoans;

  @NonNull
  public final MaterialButton faafsWalletRepaidTransactionsBtn;

  @NonNull
  public final Callout noNetworkCallout;

  /**
   * A ConstraintLayout helper that draws nothing, yet it is looked up and required like every
   * other view here.
   */
  @NonNull
  public final Barrier repaidBarrier;

  @NonNull
  public final MaterialTextView spentBalance;

  @NonNull
  public final MaterialTextView spentBalanceLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them.
   */
  private FragmentFaafsWalletReadyToUseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout balancesContainer, @NonNull MaterialButton btnRetryGetLoans,
      @NonNull MaterialTextView creditAvailable, @NonNull MaterialTextView currentBalanceLabel,
      @NonNull Callout faafsWalletNoActiveLoansLayout,
      @NonNull LinearLayout faafsWalletNoNetworkLayout,
      @NonNull NestedScrollView faafsWalletReadyToUseContent,
      @NonNull MaterialTextView faafsWalletReadyToUseDefaultTerm,
      @NonNull LinearLayout faafsWalletReadyToUseEducation,
      @NonNull ComposeView faafsWalletReadyToUseLoading,
      @NonNull RecyclerView faafsWalletReadyToUseLoans,
      @NonNull MaterialButton faafsWalletRepaidTransactionsBtn, @NonNull Callout noNetworkCallout,
      @NonNull Barrier repaidBarrier, @NonNull MaterialTextView spentBalance,
      @NonNull MaterialTextView spentBalanceLabel) {
    this.rootView = rootView;
    this.balancesContainer = balancesContainer;
    this.btnRetryGetLoans = btnRetryGetLoans;
    this.creditAvailable = creditAvailable;
    this.currentBalanceLabel = currentBalanceLabel;
    this.faafsWalletNoActiveLoansLayout = faafsWalletNoActiveLoansLayout;
    this.faafsWalletNoNetworkLayout = faafsWalletNoNetworkLayout;
    this.faafsWalletReadyToUseContent = faafsWalletReadyToUseContent;
    this.faafsWalletReadyToUseDefaultTerm = faafsWalletReadyToUseDefaultTerm;
    this.faafsWalletReadyToUseEducation = faafsWalletReadyToUseEducation;
    this.faafsWalletReadyToUseLoading = faafsWalletReadyToUseLoading;
    this.faafsWalletReadyToUseLoans = faafsWalletReadyToUseLoans;
    this.faafsWalletRepaidTransactionsBtn = faafsWalletRepaidTransactionsBtn;
    this.noNetworkCallout = noNetworkCallout;
    this.repaidBarrier = repaidBarrier;
    this.spentBalance = spentBalance;
    this.spentBalanceLabel = spentBalanceLabel;
  }

  @NonNull
  public static FragmentFaafsWalletReadyToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsWalletReadyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself. Parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.fragment_faafs_wallet_ready_to_use, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout. With attachToParent true,
      // parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaafsWalletReadyToUseBinding bind(@NonNull View rootView) {

    // Declared outside the labeled block so that its last value survives a break and tells the
    // code after the block which view was missing.
    int id;
    // Each step stores an id, looks it up, and breaks out on null, so the first absent view
    // decides the message. For example, if balances_container is found but btn_retry_get_loans is
    // not, id is left as R.id.btn_retry_get_loans and none of the later fourteen lookups run.
    missingId: {
      id = R.id.balances_container;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to this
      // local's type, so an element of another class fails with a ClassCastException rather than
      // returning null.
      ConstraintLayout balancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (balancesContainer == null) {
        break missingId;
      }

      id = R.id.btn_retry_get_loans;
      MaterialButton btnRetryGetLoans = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryGetLoans == null) {
        break missingId;
      }

      id = R.id.credit_available;
      MaterialTextView creditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (creditAvailable == null) {
        break missingId;
      }

      id = R.id.current_balance_label;
      MaterialTextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_no_active_loans_layout;
      Callout faafsWalletNoActiveLoansLayout = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletNoActiveLoansLayout == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_no_network_layout;
      LinearLayout faafsWalletNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletNoNetworkLayout == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_ready_to_use_content;
      NestedScrollView faafsWalletReadyToUseContent = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletReadyToUseContent == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_ready_to_use_default_term;
      MaterialTextView faafsWalletReadyToUseDefaultTerm = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletReadyToUseDefaultTerm == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_ready_to_use_education;
      LinearLayout faafsWalletReadyToUseEducation = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletReadyToUseEducation == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_ready_to_use_loading;
      ComposeView faafsWalletReadyToUseLoading = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletReadyToUseLoading == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_ready_to_use_loans;
      RecyclerView faafsWalletReadyToUseLoans = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletReadyToUseLoans == null) {
        break missingId;
      }

      id = R.id.faafs_wallet_repaid_transactions_btn;
      MaterialButton faafsWalletRepaidTransactionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (faafsWalletRepaidTransactionsBtn == null) {
        break missingId;
      }

      id = R.id.no_network_callout;
      Callout noNetworkCallout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkCallout == null) {
        break missingId;
      }

      id = R.id.repaid_barrier;
      Barrier repaidBarrier = ViewBindings.findChildViewById(rootView, id);
      if (repaidBarrier == null) {
        break missingId;
      }

      id = R.id.spent_balance;
      MaterialTextView spentBalance = ViewBindings.findChildViewById(rootView, id);
      if (spentBalance == null) {
        break missingId;
      }

      id = R.id.spent_balance_label;
      MaterialTextView spentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (spentBalanceLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast also requires the root to be a
      // LinearLayout.
      return new FragmentFaafsWalletReadyToUseBinding((LinearLayout) rootView, balancesContainer,
          btnRetryGetLoans, creditAvailable, currentBalanceLabel, faafsWalletNoActiveLoansLayout,
          faafsWalletNoNetworkLayout, faafsWalletReadyToUseContent, faafsWalletReadyToUseDefaultTerm,
          faafsWalletReadyToUseEducation, faafsWalletReadyToUseLoading, faafsWalletReadyToUseLoans,
          faafsWalletRepaidTransactionsBtn, noNetworkCallout, repaidBarrier, spentBalance,
          spentBalanceLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id. Reusing the label's name compiles because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
