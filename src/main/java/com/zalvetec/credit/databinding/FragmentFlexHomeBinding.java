/*
 * Binds the fragment_flex_home layout to typed, final references for its root and its 23 required
 * child views, so callers reach each view without repeated id lookups. The inflate overloads
 * inflate the layout detached, add it to a parent only when asked, and always pass the root to
 * bind. bind resolves each id in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Construction
 * happens only after every lookup succeeds, so every public field of a returned instance is
 * non-null and never reassigned.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.common.ui.view.error.ErrorView;
import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionFooter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerStatements;

  @NonNull
  public final ErrorView flexErrorView;

  @NonNull
  public final MaterialTextView flexHomeBalance;

  @NonNull
  public final ListItem flexHomeBalanceItem;

  @NonNull
  public final MaterialTextView flexHomeBalanceLabel;

  @NonNull
  public final Panel flexHomeBalancePanel;

  @NonNull
  public final SectionFooter flexHomeBalancePanelFooter;

  @NonNull
  public final FrameLayout flexHomeBannerContainer;

  /**
   * A plain ProgressBar; this class sets neither its max nor its progress.
   */
  @NonNull
  public final ProgressBar flexHomeCreditUtilisationBar;

  @NonNull
  public final FrameLayout flexHomeEmptyViewContainer;

  /**
   * Typed as ComposeView, the view that hosts Jetpack Compose content inside this View-based
   * layout.
   */
  @NonNull
  public final ComposeView flexHomeLoader;

  @NonNull
  public final FrameLayout flexHomeLoansHeader;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView flexHomeLoansList;

  @NonNull
  public final MaterialButton flexHomeLoansSeeAllBtn;

  @NonNull
  public final LinearLayout flexHomeLoansView;

  @NonNull
  public final ListItemLabel flexHomeMaxCreditLabel;

  @NonNull
  public final MaterialButton flexHomePayBtn;

  @NonNull
  public final MaterialButton flexHomeRepaymentsSeeAllBtn;

  @NonNull
  public final ListItem flexHomeStatementsItem;

  @NonNull
  public final MaterialToolbar flexHomeToolbar;

  @NonNull
  public final ListItemCurrency flexHomeUpcomingRepaymentCurrency;

  @NonNull
  public final ListItem flexHomeUpcomingRepaymentListItem;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private FragmentFlexHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerStatements, @NonNull ErrorView flexErrorView,
      @NonNull MaterialTextView flexHomeBalance, @NonNull ListItem flexHomeBalanceItem,
      @NonNull MaterialTextView flexHomeBalanceLabel, @NonNull Panel flexHomeBalancePanel,
      @NonNull SectionFooter flexHomeBalancePanelFooter,
      @NonNull FrameLayout flexHomeBannerContainer,
      @NonNull ProgressBar flexHomeCreditUtilisationBar,
      @NonNull FrameLayout flexHomeEmptyViewContainer, @NonNull ComposeView flexHomeLoader,
      @NonNull FrameLayout flexHomeLoansHeader, @NonNull RecyclerView flexHomeLoansList,
      @NonNull MaterialButton flexHomeLoansSeeAllBtn, @NonNull LinearLayout flexHomeLoansView,
      @NonNull ListItemLabel flexHomeMaxCreditLabel, @NonNull MaterialButton flexHomePayBtn,
      @NonNull MaterialButton flexHomeRepaymentsSeeAllBtn,
      @NonNull ListItem flexHomeStatementsItem, @NonNull MaterialToolbar flexHomeToolbar,
      @NonNull ListItemCurrency flexHomeUpcomingRepaymentCurrency,
      @NonNull ListItem flexHomeUpcomingRepaymentListItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerStatements = dividerStatements;
    this.flexErrorView = flexErrorView;
    this.flexHomeBalance = flexHomeBalance;
    this.flexHomeBalanceItem = flexHomeBalanceItem;
    this.flexHomeBalanceLabel = flexHomeBalanceLabel;
    this.flexHomeBalancePanel = flexHomeBalancePanel;
    this.flexHomeBalancePanelFooter = flexHomeBalancePanelFooter;
    this.flexHomeBannerContainer = flexHomeBannerContainer;
    this.flexHomeCreditUtilisationBar = flexHomeCreditUtilisationBar;
    this.flexHomeEmptyViewContainer = flexHomeEmptyViewContainer;
    this.flexHomeLoader = flexHomeLoader;
    this.flexHomeLoansHeader = flexHomeLoansHeader;
    this.flexHomeLoansList = flexHomeLoansList;
    this.flexHomeLoansSeeAllBtn = flexHomeLoansSeeAllBtn;
    this.flexHomeLoansView = flexHomeLoansView;
    this.flexHomeMaxCreditLabel = flexHomeMaxCreditLabel;
    this.flexHomePayBtn = flexHomePayBtn;
    this.flexHomeRepaymentsSeeAllBtn = flexHomeRepaymentsSeeAllBtn;
    this.flexHomeStatementsItem = flexHomeStatementsItem;
    this.flexHomeToolbar = flexHomeToolbar;
    this.flexHomeUpcomingRepaymentCurrency = flexHomeUpcomingRepaymentCurrency;
    this.flexHomeUpcomingRepaymentListItem = flexHomeUpcomingRepaymentListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFlexHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and
    // LayoutInflater has no parent to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and inflating detached keeps the result as the layout's own top view, which bind
    // needs, rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_flex_home, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, after inflation, appending the root as the parent's last
      // child.
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so both paths run the same
    // lookups and the same failure check.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the view that was missing; the block can only be
    // left otherwise by returning.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the descendants of rootView; a null result means the layout has
      // no view with this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_statements;
      View dividerStatements = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatements == null) {
        break missingId;
      }

      id = R.id.flex_error_view;
      // The cast only matters for a found view: a view with this id but of another class throws
      // ClassCastException instead of the missing-view error below.
      ErrorView flexErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (flexErrorView == null) {
        break missingId;
      }

      id = R.id.flex_home_balance;
      MaterialTextView flexHomeBalance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBalance == null) {
        break missingId;
      }

      id = R.id.flex_home_balance_item;
      ListItem flexHomeBalanceItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBalanceItem == null) {
        break missingId;
      }

      id = R.id.flex_home_balance_label;
      MaterialTextView flexHomeBalanceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBalanceLabel == null) {
        break missingId;
      }

      id = R.id.flex_home_balance_panel;
      Panel flexHomeBalancePanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBalancePanel == null) {
        break missingId;
      }

      id = R.id.flex_home_balance_panel_footer;
      SectionFooter flexHomeBalancePanelFooter = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBalancePanelFooter == null) {
        break missingId;
      }

      id = R.id.flex_home_banner_container;
      FrameLayout flexHomeBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.flex_home_credit_utilisation_bar;
      ProgressBar flexHomeCreditUtilisationBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeCreditUtilisationBar == null) {
        break missingId;
      }

      id = R.id.flex_home_empty_view_container;
      FrameLayout flexHomeEmptyViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeEmptyViewContainer == null) {
        break missingId;
      }

      id = R.id.flex_home_loader;
      ComposeView flexHomeLoader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeLoader == null) {
        break missingId;
      }

      id = R.id.flex_home_loans_header;
      FrameLayout flexHomeLoansHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeLoansHeader == null) {
        break missingId;
      }

      id = R.id.flex_home_loans_list;
      RecyclerView flexHomeLoansList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeLoansList == null) {
        break missingId;
      }

      id = R.id.flex_home_loans_see_all_btn;
      MaterialButton flexHomeLoansSeeAllBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeLoansSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.flex_home_loans_view;
      LinearLayout flexHomeLoansView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeLoansView == null) {
        break missingId;
      }

      id = R.id.flex_home_max_credit_label;
      ListItemLabel flexHomeMaxCreditLabel = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeMaxCreditLabel == null) {
        break missingId;
      }

      id = R.id.flex_home_pay_btn;
      MaterialButton flexHomePayBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexHomePayBtn == null) {
        break missingId;
      }

      id = R.id.flex_home_repayments_see_all_btn;
      MaterialButton flexHomeRepaymentsSeeAllBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeRepaymentsSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.flex_home_statements_item;
      ListItem flexHomeStatementsItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeStatementsItem == null) {
        break missingId;
      }

      id = R.id.flex_home_toolbar;
      MaterialToolbar flexHomeToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeToolbar == null) {
        break missingId;
      }

      id = R.id.flex_home_upcoming_repayment_currency;
      ListItemCurrency flexHomeUpcomingRepaymentCurrency = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeUpcomingRepaymentCurrency == null) {
        break missingId;
      }

      id = R.id.flex_home_upcoming_repayment_list_item;
      ListItem flexHomeUpcomingRepaymentListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeUpcomingRepaymentListItem == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; the root cast runs last, so a root that
      // is not a ConstraintLayout fails with ClassCastException only after every child was found.
      return new FragmentFlexHomeBinding((ConstraintLayout) rootView, divider, dividerStatements,
          flexErrorView, flexHomeBalance, flexHomeBalanceItem, flexHomeBalanceLabel,
          flexHomeBalancePanel, flexHomeBalancePanelFooter, flexHomeBannerContainer,
          flexHomeCreditUtilisationBar, flexHomeEmptyViewContainer, flexHomeLoader,
          flexHomeLoansHeader, flexHomeLoansList, flexHomeLoansSeeAllBtn, flexHomeLoansView,
          flexHomeMaxCreditLabel, flexHomePayBtn, flexHomeRepaymentsSeeAllBtn,
          flexHomeStatementsItem, flexHomeToolbar, flexHomeUpcomingRepaymentCurrency,
          flexHomeUpcomingRepaymentListItem);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing divider
    // yields a name ending in id/divider; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both flex_home_pay_btn and flex_home_toolbar are absent, the pay button is
    // checked first, so the message is "Missing required view with ID: " followed by its name, and
    // the toolbar is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
