/*
 * Gives typed access to seventeen views of one settings layout rooted in a CoordinatorLayout:
 * panels, section headers, list items with their labels, a title callout, a loading bar, a scroll
 * view, an inner container and a toolbar. Both inflate overloads lead to bind, which looks the
 * children up one by one in a fixed order. It builds the holder only when every lookup finds a
 * view. If any lookup fails, bind throws with the resource name of the first missing id, so a
 * layout edit that drops or renames an id shows up the first time the screen is inflated.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCurveFlexSettingsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Panel flexSettingsAccountConnectionsPanel;

  @NonNull
  public final SectionHeader flexSettingsAccountHeader;

  @NonNull
  public final Panel flexSettingsAccountTerms;

  /**
   * Unlike the root, this ConstraintLayout is a child found by id, so it sits somewhere inside the
   * CoordinatorLayout rather than being the top view.
   */
  @NonNull
  public final ConstraintLayout flexSettingsContainer;

  /**
   * A ContentLoadingProgressBar, whose show and hide apply a minimum delay and a minimum shown
   * time instead of changing visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar flexSettingsLoading;

  @NonNull
  public final ListItem flexSettingsOpenBankingAccountConnections;

  @NonNull
  public final ListItemLabel flexSettingsOpenBankingAccountConnectionsLabel;

  @NonNull
  public final ListItem flexSettingsRepaymentCard;

  @NonNull
  public final SectionHeader flexSettingsRepaymentHeader;

  @NonNull
  public final Panel flexSettingsRepaymentPanel;

  @NonNull
  public final ListItem flexSettingsRepaymentPlan;

  @NonNull
  public final ListItemLabel flexSettingsRepaymentPlanLabel;

  @NonNull
  public final Panel flexSettingsRepaymentPlanPanel;

  @NonNull
  public final NestedScrollView flexSettingsScroll;

  @NonNull
  public final ListItem flexSettingsTerms;

  @NonNull
  public final Callout flexSettingsTitle;

  @NonNull
  public final MaterialToolbar flexSettingsToolbar;

  /**
   * Takes the root plus seventeen views by position, with four Panel, four ListItem, two
   * ListItemLabel and two SectionHeader parameters. Swapping two of the same type still compiles
   * but binds the wrong views, so the order must match both this list and the call in bind.
   */
  private FragmentCurveFlexSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Panel flexSettingsAccountConnectionsPanel,
      @NonNull SectionHeader flexSettingsAccountHeader,
      @NonNull Panel flexSettingsAccountTerms,
      @NonNull ConstraintLayout flexSettingsContainer,
      @NonNull ContentLoadingProgressBar flexSettingsLoading,
      @NonNull ListItem flexSettingsOpenBankingAccountConnections,
      @NonNull ListItemLabel flexSettingsOpenBankingAccountConnectionsLabel,
      @NonNull ListItem flexSettingsRepaymentCard,
      @NonNull SectionHeader flexSettingsRepaymentHeader,
      @NonNull Panel flexSettingsRepaymentPanel, @NonNull ListItem flexSettingsRepaymentPlan,
      @NonNull ListItemLabel flexSettingsRepaymentPlanLabel,
      @NonNull Panel flexSettingsRepaymentPlanPanel, @NonNull NestedScrollView flexSettingsScroll,
      @NonNull ListItem flexSettingsTerms, @NonNull Callout flexSettingsTitle,
      @NonNull MaterialToolbar flexSettingsToolbar) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which is the only
    // caller.
    this.rootView = rootView;
    this.flexSettingsAccountConnectionsPanel = flexSettingsAccountConnectionsPanel;
    this.flexSettingsAccountHeader = flexSettingsAccountHeader;
    this.flexSettingsAccountTerms = flexSettingsAccountTerms;
    this.flexSettingsContainer = flexSettingsContainer;
    this.flexSettingsLoading = flexSettingsLoading;
    this.flexSettingsOpenBankingAccountConnections = flexSettingsOpenBankingAccountConnections;
    this.flexSettingsOpenBankingAccountConnectionsLabel = flexSettingsOpenBankingAccountConnectionsLabel;
    this.flexSettingsRepaymentCard = flexSettingsRepaymentCard;
    this.flexSettingsRepaymentHeader = flexSettingsRepaymentHeader;
    this.flexSettingsRepaymentPanel = flexSettingsRepaymentPanel;
    this.flexSettingsRepaymentPlan = flexSettingsRepaymentPlan;
    this.flexSettingsRepaymentPlanLabel = flexSettingsRepaymentPlanLabel;
    this.flexSettingsRepaymentPlanPanel = flexSettingsRepaymentPlanPanel;
    this.flexSettingsScroll = flexSettingsScroll;
    this.flexSettingsTerms = flexSettingsTerms;
    this.flexSettingsTitle = flexSettingsTitle;
    this.flexSettingsToolbar = flexSettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveFlexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveFlexSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and the
    // addView below is the single place the view can join it.
    View root = inflater.inflate(R.layout.fragment_curve_flex_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFlexSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in declaration order, from flex_settings_account_connections_panel
    // first to flex_settings_toolbar seventeenth. If both flex_settings_loading and
    // flex_settings_toolbar are missing, the break fires at the fifth lookup and the message names
    // flex_settings_loading, since id was set just before that lookup.
    missingId: {
      id = R.id.flex_settings_account_connections_panel;
      Panel flexSettingsAccountConnectionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsAccountConnectionsPanel == null) {
        break missingId;
      }

      id = R.id.flex_settings_account_header;
      SectionHeader flexSettingsAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsAccountHeader == null) {
        break missingId;
      }

      id = R.id.flex_settings_account_terms;
      Panel flexSettingsAccountTerms = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsAccountTerms == null) {
        break missingId;
      }

      id = R.id.flex_settings_container;
      ConstraintLayout flexSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsContainer == null) {
        break missingId;
      }

      id = R.id.flex_settings_loading;
      ContentLoadingProgressBar flexSettingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsLoading == null) {
        break missingId;
      }

      // The list item and its label are two separate ids, each checked on its own; a layout that
      // keeps one but drops the other still fails bind.
      id = R.id.flex_settings_open_banking_account_connections;
      ListItem flexSettingsOpenBankingAccountConnections = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsOpenBankingAccountConnections == null) {
        break missingId;
      }

      id = R.id.flex_settings_open_banking_account_connections_label;
      ListItemLabel flexSettingsOpenBankingAccountConnectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsOpenBankingAccountConnectionsLabel == null) {
        break missingId;
      }

      id = R.id.flex_settings_repayment_card;
      ListItem flexSettingsRepaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentCard == null) {
        break missingId;
      }

      id = R.id.flex_settings_repayment_header;
      SectionHeader flexSettingsRepaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentHeader == null) {
        break missingId;
      }

      id = R.id.flex_settings_repayment_panel;
      Panel flexSettingsRepaymentPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentPanel == null) {
        break missingId;
      }

      // flex_settings_repayment_plan, its label and flex_settings_repayment_plan_panel are three
      // distinct ids, separate from flex_settings_repayment_panel checked just before; renaming
      // any one breaks only its own step.
      id = R.id.flex_settings_repayment_plan;
      ListItem flexSettingsRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.flex_settings_repayment_plan_label;
      ListItemLabel flexSettingsRepaymentPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentPlanLabel == null) {
        break missingId;
      }

      id = R.id.flex_settings_repayment_plan_panel;
      Panel flexSettingsRepaymentPlanPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsRepaymentPlanPanel == null) {
        break missingId;
      }

      id = R.id.flex_settings_scroll;
      NestedScrollView flexSettingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsScroll == null) {
        break missingId;
      }

      id = R.id.flex_settings_terms;
      ListItem flexSettingsTerms = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsTerms == null) {
        break missingId;
      }

      id = R.id.flex_settings_title;
      Callout flexSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsTitle == null) {
        break missingId;
      }

      id = R.id.flex_settings_toolbar;
      MaterialToolbar flexSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexSettingsToolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and because several share a
      // type, a swapped pair still type-checks. The cast throws ClassCastException when the root
      // is not a CoordinatorLayout, even after all seventeen views were found.
      return new FragmentCurveFlexSettingsBinding((CoordinatorLayout) rootView,
          flexSettingsAccountConnectionsPanel, flexSettingsAccountHeader, flexSettingsAccountTerms,
          flexSettingsContainer, flexSettingsLoading, flexSettingsOpenBankingAccountConnections,
          flexSettingsOpenBankingAccountConnectionsLabel, flexSettingsRepaymentCard,
          flexSettingsRepaymentHeader, flexSettingsRepaymentPanel, flexSettingsRepaymentPlan,
          flexSettingsRepaymentPlanLabel, flexSettingsRepaymentPlanPanel, flexSettingsScroll,
          flexSettingsTerms, flexSettingsTitle, flexSettingsToolbar);
    }
    // The message ends in a name such as "com.zalvetec.credit:id/flex_settings_toolbar", which points
    // straight at the entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned, so callers need no null
    // checks on any of the seventeen fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
