/*
 * Binds the swipe-ineligible layout to thirteen typed references under a ConstraintLayout root.
 * Both inflate overloads build the tree from R.layout.fragment_flex_swipe_ineligible and pass it
 * to bind. bind's ordered lookups either yield a binding with every field non-null or throw
 * NullPointerException naming the first missing id. Instances come only from bind; callers place
 * getRoot in their hierarchy and then work through the fields.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are public and final, so callers read views directly. The binding stays tied to the one
 * tree passed to bind.
 */
public final class FragmentFlexSwipeIneligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ButtonStack and the two MaterialButton fields are separate lookups, so each needs its own
   * id in the layout for bind to pass.
   */
  @NonNull
  public final ButtonStack flexSwipeIneligibleButtonStack;

  @NonNull
  public final Callout flexSwipeIneligibleCallout;

  @NonNull
  public final RecyclerView flexSwipeIneligibleFaqs;

  @NonNull
  public final Icon flexSwipeIneligibleIcon;

  /**
   * Typed as a plain FrameLayout, so any view it contains has no field of its own here.
   */
  @NonNull
  public final FrameLayout flexSwipeIneligibleLoading;

  @NonNull
  public final MaterialButton flexSwipeIneligiblePrimaryButton;

  @NonNull
  public final NestedScrollView flexSwipeIneligibleScrollContainer;

  @NonNull
  public final MaterialButton flexSwipeIneligibleSecondaryButton;

  @NonNull
  public final MaterialToolbar flexSwipeIneligibleToolbar;

  /**
   * The transaction ListItem and its currency, icon and panel companions are four separate
   * lookups; if any one of their ids is missing from the layout, bind throws.
   */
  @NonNull
  public final ListItem flexSwipeIneligibleTransaction;

  @NonNull
  public final ListItemCurrency flexSwipeIneligibleTransactionCurrency;

  @NonNull
  public final ListItemIcon flexSwipeIneligibleTransactionIcon;

  @NonNull
  public final Panel flexSwipeIneligibleTransactionPanel;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private FragmentFlexSwipeIneligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack flexSwipeIneligibleButtonStack,
      @NonNull Callout flexSwipeIneligibleCallout,
      @NonNull RecyclerView flexSwipeIneligibleFaqs, @NonNull Icon flexSwipeIneligibleIcon,
      @NonNull FrameLayout flexSwipeIneligibleLoading,
      @NonNull MaterialButton flexSwipeIneligiblePrimaryButton,
      @NonNull NestedScrollView flexSwipeIneligibleScrollContainer,
      @NonNull MaterialButton flexSwipeIneligibleSecondaryButton,
      @NonNull MaterialToolbar flexSwipeIneligibleToolbar,
      @NonNull ListItem flexSwipeIneligibleTransaction,
      @NonNull ListItemCurrency flexSwipeIneligibleTransactionCurrency,
      @NonNull ListItemIcon flexSwipeIneligibleTransactionIcon,
      @NonNull Panel flexSwipeIneligibleTransactionPanel) {
    // No null checks, because bind has already rejected every null lookup.
    this.rootView = rootView;
    this.flexSwipeIneligibleButtonStack = flexSwipeIneligibleButtonStack;
    this.flexSwipeIneligibleCallout = flexSwipeIneligibleCallout;
    this.flexSwipeIneligibleFaqs = flexSwipeIneligibleFaqs;
    this.flexSwipeIneligibleIcon = flexSwipeIneligibleIcon;
    this.flexSwipeIneligibleLoading = flexSwipeIneligibleLoading;
    this.flexSwipeIneligiblePrimaryButton = flexSwipeIneligiblePrimaryButton;
    this.flexSwipeIneligibleScrollContainer = flexSwipeIneligibleScrollContainer;
    this.flexSwipeIneligibleSecondaryButton = flexSwipeIneligibleSecondaryButton;
    this.flexSwipeIneligibleToolbar = flexSwipeIneligibleToolbar;
    this.flexSwipeIneligibleTransaction = flexSwipeIneligibleTransaction;
    this.flexSwipeIneligibleTransactionCurrency = flexSwipeIneligibleTransactionCurrency;
    this.flexSwipeIneligibleTransactionIcon = flexSwipeIneligibleTransactionIcon;
    this.flexSwipeIneligibleTransactionPanel = flexSwipeIneligibleTransactionPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexSwipeIneligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root's layout params are not
    // built from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the attach branch
   * dereferences it.
   */
  @NonNull
  public static FragmentFlexSwipeIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build layout params but returns
    // the layout root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_flex_swipe_ineligible, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen ids in declaration order. For example, if flex_swipe_ineligible_toolbar is
   * missing, the first eight lookups pass, the ninth breaks out of missingId, and the message
   * names that id; the views after it are never checked.
   */
  @NonNull
  public static FragmentFlexSwipeIneligibleBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.flex_swipe_ineligible_button_stack;
      // The generic lookup result is cast to ButtonStack on assignment, so a view with this id but
      // another class throws ClassCastException rather than counting as missing.
      ButtonStack flexSwipeIneligibleButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleButtonStack == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_callout;
      Callout flexSwipeIneligibleCallout = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleCallout == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_faqs;
      RecyclerView flexSwipeIneligibleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleFaqs == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_icon;
      Icon flexSwipeIneligibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleIcon == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_loading;
      FrameLayout flexSwipeIneligibleLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleLoading == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_primary_button;
      MaterialButton flexSwipeIneligiblePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligiblePrimaryButton == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_scroll_container;
      NestedScrollView flexSwipeIneligibleScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleScrollContainer == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_secondary_button;
      MaterialButton flexSwipeIneligibleSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleSecondaryButton == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_toolbar;
      MaterialToolbar flexSwipeIneligibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleToolbar == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_transaction;
      ListItem flexSwipeIneligibleTransaction = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleTransaction == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_transaction_currency;
      ListItemCurrency flexSwipeIneligibleTransactionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleTransactionCurrency == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_transaction_icon;
      ListItemIcon flexSwipeIneligibleTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleTransactionIcon == null) {
        break missingId;
      }

      id = R.id.flex_swipe_ineligible_transaction_panel;
      Panel flexSwipeIneligibleTransactionPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeIneligibleTransactionPanel == null) {
        break missingId;
      }

      // Reached only if every lookup found a view. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentFlexSwipeIneligibleBinding((ConstraintLayout) rootView,
          flexSwipeIneligibleButtonStack, flexSwipeIneligibleCallout, flexSwipeIneligibleFaqs,
          flexSwipeIneligibleIcon, flexSwipeIneligibleLoading, flexSwipeIneligiblePrimaryButton,
          flexSwipeIneligibleScrollContainer, flexSwipeIneligibleSecondaryButton,
          flexSwipeIneligibleToolbar, flexSwipeIneligibleTransaction,
          flexSwipeIneligibleTransactionCurrency, flexSwipeIneligibleTransactionIcon,
          flexSwipeIneligibleTransactionPanel);
    }
    // getResourceName gives the id's package:type/entry name, which makes the message readable; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out of bind and out of any inflate call that led here; no partly filled
    // binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
