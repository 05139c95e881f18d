/*
 * Maps the payment method layout to typed fields, including a card-adding list item, a panel and a
 * scrolling content area. inflate creates fragment_payment_method and calls bind. bind checks
 * twelve required IDs in a fixed order, beginning with payment_method_add_card_item, and either
 * returns a fully populated binding or throws for the first ID it cannot find. Every public field
 * is final and non-null once construction succeeds.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.directcredit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_payment_method.xml layout file.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * The root of this layout must be a ConstraintLayout, and it is also the view searched for every
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem paymentMethodAddCardItem;

  @NonNull
  public final MaterialButton paymentMethodButtonDone;

  @NonNull
  public final CircularProgressIndicator paymentMethodButtonLoader;

  @NonNull
  public final ButtonStack paymentMethodButtonStack;

  @NonNull
  public final Callout paymentMethodCallout;

  /**
   * This is the NestedScrollView holding the content. The list inside it is a separate field, so
   * each must be handled on its own reference.
   */
  @NonNull
  public final NestedScrollView paymentMethodContent;

  @NonNull
  public final SectionFooter paymentMethodFooter;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final ProgressBar paymentMethodLoader;

  @NonNull
  public final Panel paymentMethodPanel;

  @NonNull
  public final MaterialToolbar paymentMethodToolbar;

  /**
   * This ConstraintLayout Group changes visibility for all of its referenced views with one call.
   */
  @NonNull
  public final Group paymentMethodViews;

  /**
   * Inflates an instance of {@link FragmentPaymentMethodBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with no parent. The root's layout params are then left
    // for whatever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentPaymentMethodBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root view is returned even when a parent is given.
    // Inflating with true would return the parent, and the lookups in bind would then run against
    // the wrong view.
    View view = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException. The
    // view is already in the parent when bind runs, so a failure in bind leaves it attached.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * This method does not do any inflation or inspection. The passed {@code rootView} will be the
   * root {@link ConstraintLayout}.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This has twelve child parameters, one per required ID; the argument order in bind must match
   * this order exactly.
   */
  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem paymentMethodAddCardItem, @NonNull MaterialButton paymentMethodButtonDone,
      @NonNull CircularProgressIndicator paymentMethodButtonLoader,
      @NonNull ButtonStack paymentMethodButtonStack, @NonNull Callout paymentMethodCallout,
      @NonNull NestedScrollView paymentMethodContent, @NonNull SectionFooter paymentMethodFooter,
      @NonNull RecyclerView paymentMethodList, @NonNull ProgressBar paymentMethodLoader,
      @NonNull Panel paymentMethodPanel, @NonNull MaterialToolbar paymentMethodToolbar,
      @NonNull Group paymentMethodViews) {
    this.rootView = rootView;
    this.paymentMethodAddCardItem = paymentMethodAddCardItem;
    this.paymentMethodButtonDone = paymentMethodButtonDone;
    this.paymentMethodButtonLoader = paymentMethodButtonLoader;
    this.paymentMethodButtonStack = paymentMethodButtonStack;
    this.paymentMethodCallout = paymentMethodCallout;
    this.paymentMethodContent = paymentMethodContent;
    this.paymentMethodFooter = paymentMethodFooter;
    this.paymentMethodList = paymentMethodList;
    this.paymentMethodLoader = paymentMethodLoader;
    this.paymentMethodPanel = paymentMethodPanel;
    this.paymentMethodToolbar = paymentMethodToolbar;
    this.paymentMethodViews = paymentMethodViews;
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Because each lookup sets id first, the error path can name the failing view without tracking
    // any other state.
    int id;
    missingId: {
      // This is the first of twelve checks. Their order only matters for which ID is reported when
      // several are missing.
      id = R.id.payment_method_add_card_item;
      // Lookups search beneath the root and do not test the root's own ID. A view of another class
      // under this ID throws ClassCastException.
      ListItem paymentMethodAddCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAddCardItem == null) {
        break missingId;
      }

      id = R.id.payment_method_button_done;
      MaterialButton paymentMethodButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButtonDone == null) {
        break missingId;
      }

      id = R.id.payment_method_button_loader;
      CircularProgressIndicator paymentMethodButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButtonLoader == null) {
        break missingId;
      }

      id = R.id.payment_method_button_stack;
      ButtonStack paymentMethodButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButtonStack == null) {
        break missingId;
      }

      id = R.id.payment_method_callout;
      Callout paymentMethodCallout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCallout == null) {
        break missingId;
      }

      id = R.id.payment_method_content;
      NestedScrollView paymentMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContent == null) {
        break missingId;
      }

      id = R.id.payment_method_footer;
      SectionFooter paymentMethodFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodFooter == null) {
        break missingId;
      }

      id = R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.payment_method_loader;
      ProgressBar paymentMethodLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLoader == null) {
        break missingId;
      }

      id = R.id.payment_method_panel;
      Panel paymentMethodPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodPanel == null) {
        break missingId;
      }

      id = R.id.payment_method_toolbar;
      MaterialToolbar paymentMethodToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodToolbar == null) {
        break missingId;
      }

      id = R.id.payment_method_views;
      Group paymentMethodViews = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodViews == null) {
        break missingId;
      }

      // This is reached only when all twelve views were found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView,
          paymentMethodAddCardItem, paymentMethodButtonDone, paymentMethodButtonLoader,
          paymentMethodButtonStack, paymentMethodCallout, paymentMethodContent, paymentMethodFooter,
          paymentMethodList, paymentMethodLoader, paymentMethodPanel, paymentMethodToolbar,
          paymentMethodViews);
    }
    // For example, if payment_method_panel is the only absent view, ten lookups pass, the eleventh
    // breaks, and the resource name of the panel ID is used.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException carrying the resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
