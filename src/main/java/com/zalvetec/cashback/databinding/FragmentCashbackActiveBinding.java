/*
 * Turns the inflated fragment_cashback_active layout into one object holding its ConstraintLayout
 * root and twenty-one required child views. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order, and the first one it cannot find stops the
 * whole binding with an exception that names that id. A returned binding therefore has every
 * public field non-null, and those fields never change after construction.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.cashback.R;
import com.zalvetec.cashback.groupedRetailers.ui.GroupedRetailersList;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashbackActiveBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final Callout cashbackSelectedInformation;

  public final NestedScrollView cashbackStateLayout;

  public final MaterialTextView errorDescription;

  public final LinearLayout errorLayout;

  public final MaterialTextView errorTitle;

  public final ProgressBar loading;

  public final ListItem merchantRenewalDateItem;

  public final ListItemLabel merchantRenewalDateLabel;

  public final Panel merchantsPickerPanel;

  public final MaterialButton pickNewRetailersButton;

  public final ProgressBar renewalProgressIndicator;

  public final MaterialButton retryButton;

  public final ButtonStack selectButtonStack;

  public final MaterialButton selectMoreButton;

  public final Callout selectMoreRetailersCallout;

  public final Panel selectMoreRetailersPanel;

  public final ImageView selectRetailersImage;

  public final GroupedRetailersList selectedRetailersList;

  public final TextView selectedRetailersTitle;

  public final MaterialToolbar toolbar;

  public final ListItem totalEarnedItem;

  /**
   * Several parameters share a type: two Callouts, two ListItems, two MaterialTextViews, two
   * Panels, two ProgressBars and three MaterialButtons. A swapped argument would still compile but
   * point a field at the wrong view, so the call in bind must keep this exact order.
   */
  private FragmentCashbackActiveBinding(ConstraintLayout rootView,
      Callout cashbackSelectedInformation,
      NestedScrollView cashbackStateLayout,
      MaterialTextView errorDescription, LinearLayout errorLayout,
      MaterialTextView errorTitle, ProgressBar loading,
      ListItem merchantRenewalDateItem,
      ListItemLabel merchantRenewalDateLabel, Panel merchantsPickerPanel,
      MaterialButton pickNewRetailersButton,
      ProgressBar renewalProgressIndicator, MaterialButton retryButton,
      ButtonStack selectButtonStack, MaterialButton selectMoreButton,
      Callout selectMoreRetailersCallout, Panel selectMoreRetailersPanel,
      ImageView selectRetailersImage,
      GroupedRetailersList selectedRetailersList,
      TextView selectedRetailersTitle, MaterialToolbar toolbar,
      ListItem totalEarnedItem) {
    this.rootView = rootView;
    this.cashbackSelectedInformation = cashbackSelectedInformation;
    this.cashbackStateLayout = cashbackStateLayout;
    this.errorDescription = errorDescription;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.loading = loading;
    this.merchantRenewalDateItem = merchantRenewalDateItem;
    this.merchantRenewalDateLabel = merchantRenewalDateLabel;
    this.merchantsPickerPanel = merchantsPickerPanel;
    this.pickNewRetailersButton = pickNewRetailersButton;
    this.renewalProgressIndicator = renewalProgressIndicator;
    this.retryButton = retryButton;
    this.selectButtonStack = selectButtonStack;
    this.selectMoreButton = selectMoreButton;
    this.selectMoreRetailersCallout = selectMoreRetailersCallout;
    this.selectMoreRetailersPanel = selectMoreRetailersPanel;
    this.selectRetailersImage = selectRetailersImage;
    this.selectedRetailersList = selectedRetailersList;
    this.selectedRetailersTitle = selectedRetailersTitle;
    this.toolbar = toolbar;
    this.totalEarnedItem = totalEarnedItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCashbackActiveBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout
    // attributes. Whoever later adds the root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  public static FragmentCashbackActiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at this step, so the returned root is the inflated layout itself
    // and not the parent. The manual addView below then gives the caller the attach it asked for.
    View root = inflater.inflate(R.layout.fragment_cashback_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashbackActiveBinding bind(View rootView) {
    // id is updated before every lookup, so when a lookup breaks out of the labelled block, the id
    // left in it is the one that failed.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, and the first miss ends the
      // block. If several views are missing, only the earliest in this order is reported, and the
      // later ones are never searched for.
      id = R.Id.cashback_selected_information;
      Callout cashbackSelectedInformation = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSelectedInformation == null) {
        break missingId;
      }

      id = R.Id.cashback_state_layout;
      NestedScrollView cashbackStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackStateLayout == null) {
        break missingId;
      }

      id = R.Id.error_description;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.Id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.Id.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // Common ids such as loading and toolbar are searched for only below rootView, so the match
      // comes from this fragment's own tree.
      id = R.Id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.Id.merchant_renewal_date_item;
      ListItem merchantRenewalDateItem = ViewBindings.findChildViewById(rootView, id);
      if (merchantRenewalDateItem == null) {
        break missingId;
      }

      id = R.Id.merchant_renewal_date_label;
      ListItemLabel merchantRenewalDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchantRenewalDateLabel == null) {
        break missingId;
      }

      id = R.Id.merchants_picker_panel;
      Panel merchantsPickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (merchantsPickerPanel == null) {
        break missingId;
      }

      id = R.Id.pick_new_retailers_button;
      MaterialButton pickNewRetailersButton = ViewBindings.findChildViewById(rootView, id);
      if (pickNewRetailersButton == null) {
        break missingId;
      }

      id = R.Id.renewal_progress_indicator;
      ProgressBar renewalProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (renewalProgressIndicator == null) {
        break missingId;
      }

      id = R.Id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.Id.select_button_stack;
      ButtonStack selectButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonStack == null) {
        break missingId;
      }

      id = R.Id.select_more_button;
      MaterialButton selectMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreButton == null) {
        break missingId;
      }

      id = R.Id.select_more_retailers_callout;
      Callout selectMoreRetailersCallout = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreRetailersCallout == null) {
        break missingId;
      }

      id = R.Id.select_more_retailers_panel;
      Panel selectMoreRetailersPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreRetailersPanel == null) {
        break missingId;
      }

      id = R.Id.select_retailers_image;
      ImageView selectRetailersImage = ViewBindings.findChildViewById(rootView, id);
      if (selectRetailersImage == null) {
        break missingId;
      }

      id = R.Id.selected_retailers_list;
      // The lookup's type comes from the variable it is assigned to. A view with this id that is
      // not a GroupedRetailersList therefore fails with ClassCastException at the assignment
      // instead of reaching the null check.
      GroupedRetailersList selectedRetailersList = ViewBindings.findChildViewById(rootView, id);
      if (selectedRetailersList == null) {
        break missingId;
      }

      id = R.Id.selected_retailers_title;
      TextView selectedRetailersTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedRetailersTitle == null) {
        break missingId;
      }

      id = R.Id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.Id.total_earned_item;
      ListItem totalEarnedItem = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all twenty-one lookups have already passed.
      return new FragmentCashbackActiveBinding((ConstraintLayout) rootView,
          cashbackSelectedInformation, cashbackStateLayout, errorDescription, errorLayout,
          errorTitle, loading, merchantRenewalDateItem, merchantRenewalDateLabel,
          merchantsPickerPanel, pickNewRetailersButton, renewalProgressIndicator, retryButton,
          selectButtonStack, selectMoreButton, selectMoreRetailersCallout,
          selectMoreRetailersPanel, selectRetailersImage, selectedRetailersList,
          selectedRetailersTitle, toolbar, totalEarnedItem);
    }
    // Example: if error_layout is absent but the views checked before it are present, the three
    // earlier lookups succeed and id is set to error_layout's id. That lookup returns null and the
    // code breaks out, so the message ends with the resource name for id/error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
