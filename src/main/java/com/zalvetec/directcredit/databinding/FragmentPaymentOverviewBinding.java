/*
 * Binds the payment overview layout, whose root is a LinearLayout, to typed fields for its
 * toolbar, callout, scrolling content, loader and four list items. inflate creates the layout and
 * passes its root to bind. bind checks eight required IDs in order and throws for the first one
 * missing, so any instance it returns has every field non-null. This layout has no Group, so each
 * view's visibility is set through its own field.
 */
package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.Callout;
import com.zalvetec.directcredit.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_payment_overview.xml layout file.
 */
public final class FragmentPaymentOverviewBinding implements ViewBinding {
  /**
   * This is the root, narrowed to LinearLayout; bind's cast decides this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem paymentOverviewAmount;

  @NonNull
  public final Callout paymentOverviewCallout;

  @NonNull
  public final ListItem paymentOverviewCancel;

  @NonNull
  public final ScrollView paymentOverviewContent;

  @NonNull
  public final ListItem paymentOverviewDate;

  /**
   * The loader here is a FrameLayout, not a ProgressBar, so it can only be treated as a plain
   * container.
   */
  @NonNull
  public final FrameLayout paymentOverviewLoader;

  @NonNull
  public final ListItem paymentOverviewMethod;

  @NonNull
  public final MaterialToolbar paymentOverviewToolbar;

  /**
   * Inflates an instance of {@link FragmentPaymentOverviewBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the view comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentPaymentOverviewBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater then returns this layout's root
    // rather than the parent, which is the view bind must search.
    View view = inflater.inflate(R.layout.fragment_payment_overview, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * This method does not do any inflation or inspection. The passed {@code rootView} will be the
   * root {@link LinearLayout}.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is called only from bind, so no instance exists with a null child.
   */
  private FragmentPaymentOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem paymentOverviewAmount, @NonNull Callout paymentOverviewCallout,
      @NonNull ListItem paymentOverviewCancel, @NonNull ScrollView paymentOverviewContent,
      @NonNull ListItem paymentOverviewDate, @NonNull FrameLayout paymentOverviewLoader,
      @NonNull ListItem paymentOverviewMethod, @NonNull MaterialToolbar paymentOverviewToolbar) {
    this.rootView = rootView;
    this.paymentOverviewAmount = paymentOverviewAmount;
    this.paymentOverviewCallout = paymentOverviewCallout;
    this.paymentOverviewCancel = paymentOverviewCancel;
    this.paymentOverviewContent = paymentOverviewContent;
    this.paymentOverviewDate = paymentOverviewDate;
    this.paymentOverviewLoader = paymentOverviewLoader;
    this.paymentOverviewMethod = paymentOverviewMethod;
    this.paymentOverviewToolbar = paymentOverviewToolbar;
  }

  @NonNull
  public static FragmentPaymentOverviewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. On a break, it identifies the view that
    // was not found.
    int id;
    // Any failed check leaves this block. The return inside is the only successful path out.
    missingId: {
      id = R.id.payment_overview_amount;
      // The search covers the root's descendants only. A view of another type under this ID throws
      // ClassCastException instead of yielding null.
      ListItem paymentOverviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewAmount == null) {
        break missingId;
      }

      id = R.id.payment_overview_callout;
      Callout paymentOverviewCallout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewCallout == null) {
        break missingId;
      }

      id = R.id.payment_overview_cancel;
      ListItem paymentOverviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewCancel == null) {
        break missingId;
      }

      id = R.id.payment_overview_content;
      ScrollView paymentOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewContent == null) {
        break missingId;
      }

      id = R.id.payment_overview_date;
      ListItem paymentOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewDate == null) {
        break missingId;
      }

      id = R.id.payment_overview_loader;
      FrameLayout paymentOverviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewLoader == null) {
        break missingId;
      }

      id = R.id.payment_overview_method;
      ListItem paymentOverviewMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewMethod == null) {
        break missingId;
      }

      id = R.id.payment_overview_toolbar;
      MaterialToolbar paymentOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight children are found. A root of another type
      // throws ClassCastException here.
      return new FragmentPaymentOverviewBinding((LinearLayout) rootView, paymentOverviewAmount,
          paymentOverviewCallout, paymentOverviewCancel, paymentOverviewContent, paymentOverviewDate,
          paymentOverviewLoader, paymentOverviewMethod, paymentOverviewToolbar);
    }
    // For example, if payment_overview_cancel is absent, the amount and callout lookups succeed,
    // the third breaks, and the cancel ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
