/*
 * Gives typed access to the twelve views of the fragment_curve_cash_balance_breakdown layout,
 * rooted in a NestedScrollView. inflate turns the layout into a view tree and passes its root to
 * bind. bind looks up each view by id in a fixed order and builds the binding only when all twelve
 * are found. If any is missing, bind throws, so a fragment never gets a binding with a null field.
 */
package com.zalvetec.balanceBreakdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.balanceBreakdown.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.text.Callout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCurveCashBalanceBreakdownBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once by the private constructor. Its value is the view that
   * bind found under the root for the matching balance_breakdown id.
   */
  @NonNull
  public final ListItem balanceBreakdownBalance;

  @NonNull
  public final ListItemCurrency balanceBreakdownBalanceCurrency;

  @NonNull
  public final MaterialCardView balanceBreakdownBalanceInformation;

  @NonNull
  public final ListItem balanceBreakdownCashPoints;

  @NonNull
  public final ListItemCurrency balanceBreakdownCashPointsCurrency;

  @NonNull
  public final ConstraintLayout balanceBreakdownContent;

  @NonNull
  public final MaterialTextView balanceBreakdownInformation;

  @NonNull
  public final FrameLayout balanceBreakdownLoading;

  @NonNull
  public final Callout balanceBreakdownTitle;

  @NonNull
  public final ListItem balanceBreakdownTotalBalance;

  @NonNull
  public final MaterialCardView balanceBreakdownTotalBalanceContainer;

  @NonNull
  public final ListItemCurrency balanceBreakdownTotalBalanceCurrency;

  /**
   * The constructor is private, so bind is the only source of instances. Its arguments follow the
   * same order as the lookups in bind, and each one has already been checked to be non-null.
   */
  private FragmentCurveCashBalanceBreakdownBinding(@NonNull NestedScrollView rootView,
      @NonNull ListItem balanceBreakdownBalance,
      @NonNull ListItemCurrency balanceBreakdownBalanceCurrency,
      @NonNull MaterialCardView balanceBreakdownBalanceInformation,
      @NonNull ListItem balanceBreakdownCashPoints,
      @NonNull ListItemCurrency balanceBreakdownCashPointsCurrency,
      @NonNull ConstraintLayout balanceBreakdownContent,
      @NonNull MaterialTextView balanceBreakdownInformation,
      @NonNull FrameLayout balanceBreakdownLoading, @NonNull Callout balanceBreakdownTitle,
      @NonNull ListItem balanceBreakdownTotalBalance,
      @NonNull MaterialCardView balanceBreakdownTotalBalanceContainer,
      @NonNull ListItemCurrency balanceBreakdownTotalBalanceCurrency) {
    this.rootView = rootView;
    this.balanceBreakdownBalance = balanceBreakdownBalance;
    this.balanceBreakdownBalanceCurrency = balanceBreakdownBalanceCurrency;
    this.balanceBreakdownBalanceInformation = balanceBreakdownBalanceInformation;
    this.balanceBreakdownCashPoints = balanceBreakdownCashPoints;
    this.balanceBreakdownCashPointsCurrency = balanceBreakdownCashPointsCurrency;
    this.balanceBreakdownContent = balanceBreakdownContent;
    this.balanceBreakdownInformation = balanceBreakdownInformation;
    this.balanceBreakdownLoading = balanceBreakdownLoading;
    this.balanceBreakdownTitle = balanceBreakdownTitle;
    this.balanceBreakdownTotalBalance = balanceBreakdownTotalBalance;
    this.balanceBreakdownTotalBalanceContainer = balanceBreakdownTotalBalanceContainer;
    this.balanceBreakdownTotalBalanceCurrency = balanceBreakdownTotalBalanceCurrency;
  }

  /**
   * The return type is NestedScrollView rather than View, so callers get scrolling methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment. The root then has no
   * container-supplied layout params.
   */
  @NonNull
  public static FragmentCurveCashBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveCashBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the view is attached by hand afterwards.
    // This makes the method return the layout root even when attaching, but a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_curve_cash_balance_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveCashBalanceBreakdownBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it naming exactly the view that
      // failed. Each lookup searches the whole tree under rootView, so how the views are nested
      // does not matter to bind.
      id = R.id.balance_breakdown_balance;
      ListItem balanceBreakdownBalance = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownBalance == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_balance_currency;
      ListItemCurrency balanceBreakdownBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_balance_information;
      MaterialCardView balanceBreakdownBalanceInformation = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownBalanceInformation == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_cash_points;
      ListItem balanceBreakdownCashPoints = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownCashPoints == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_cash_points_currency;
      ListItemCurrency balanceBreakdownCashPointsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownCashPointsCurrency == null) {
        break missingId;
      }

      // The ConstraintLayout is looked up like any other child of the root. Its own descendants,
      // such as the list items, are still found through the root.
      id = R.id.balance_breakdown_content;
      ConstraintLayout balanceBreakdownContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownContent == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_information;
      MaterialTextView balanceBreakdownInformation = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownInformation == null) {
        break missingId;
      }

      // Example: if every view up to this point exists but the loading FrameLayout does not,
      // control breaks here with id set to balance_breakdown_loading. None of the later views are
      // searched.
      id = R.id.balance_breakdown_loading;
      FrameLayout balanceBreakdownLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownLoading == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_title;
      Callout balanceBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_total_balance;
      ListItem balanceBreakdownTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownTotalBalance == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_total_balance_container;
      MaterialCardView balanceBreakdownTotalBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownTotalBalanceContainer == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_total_balance_currency;
      ListItemCurrency balanceBreakdownTotalBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownTotalBalanceCurrency == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a NestedScrollView.
      return new FragmentCurveCashBalanceBreakdownBinding((NestedScrollView) rootView,
          balanceBreakdownBalance, balanceBreakdownBalanceCurrency, balanceBreakdownBalanceInformation,
          balanceBreakdownCashPoints, balanceBreakdownCashPointsCurrency, balanceBreakdownContent,
          balanceBreakdownInformation, balanceBreakdownLoading, balanceBreakdownTitle,
          balanceBreakdownTotalBalance, balanceBreakdownTotalBalanceContainer,
          balanceBreakdownTotalBalanceCurrency);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry form, for example a name ending in id/balance_breakdown_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise. A layout that does not match fails at bind
    // time rather than later, on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
