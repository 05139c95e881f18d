/*
 * Holds typed references to the views of the payment amount screen. Either inflate overload builds
 * the layout and passes its root to bind, which looks up nine required children by ID in a fixed
 * order and stops at the first one it cannot find. An existing view tree can also go straight to
 * bind. Once built, the object never changes: the root and each child reference are fixed at
 * construction, and getRoot returns the root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.directcredit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_payment_amount.xml layout file.
 */
public final class FragmentPaymentAmountBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paymentAmountButtonDone;

  @NonNull
  public final CircularProgressIndicator paymentAmountButtonLoader;

  @NonNull
  public final ButtonStack paymentAmountButtonStack;

  @NonNull
  public final Callout paymentAmountCallout;

  @NonNull
  public final SectionFooter paymentAmountFooter;

  @NonNull
  public final RecyclerView paymentAmountList;

  @NonNull
  public final ProgressBar paymentAmountLoader;

  @NonNull
  public final MaterialToolbar paymentAmountToolbar;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to each view it references
   * in the layout.
   */
  @NonNull
  public final Group paymentAmountViews;

  /**
   * Inflates an instance of {@link FragmentPaymentAmountBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentPaymentAmountBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the inflated root rather than
    // the parent, and bind looks up children under that root. When a parent is given, it only
    // supplies layout params here.
    View view = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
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

  private FragmentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paymentAmountButtonDone,
      @NonNull CircularProgressIndicator paymentAmountButtonLoader,
      @NonNull ButtonStack paymentAmountButtonStack, @NonNull Callout paymentAmountCallout,
      @NonNull SectionFooter paymentAmountFooter, @NonNull RecyclerView paymentAmountList,
      @NonNull ProgressBar paymentAmountLoader, @NonNull MaterialToolbar paymentAmountToolbar,
      @NonNull Group paymentAmountViews) {
    this.rootView = rootView;
    this.paymentAmountButtonDone = paymentAmountButtonDone;
    this.paymentAmountButtonLoader = paymentAmountButtonLoader;
    this.paymentAmountButtonStack = paymentAmountButtonStack;
    this.paymentAmountCallout = paymentAmountCallout;
    this.paymentAmountFooter = paymentAmountFooter;
    this.paymentAmountList = paymentAmountList;
    this.paymentAmountLoader = paymentAmountLoader;
    this.paymentAmountToolbar = paymentAmountToolbar;
    this.paymentAmountViews = paymentAmountViews;
  }

  @NonNull
  public static FragmentPaymentAmountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // The labeled block is the single failure exit: any missing view breaks out to the exception,
    // and success returns from inside.
    missingId: {
      id = R.id.payment_amount_button_done;
      // The return type is inferred from the variable, so a view of another class under this ID
      // throws ClassCastException instead of giving null.
      MaterialButton paymentAmountButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountButtonDone == null) {
        break missingId;
      }

      id = R.id.payment_amount_button_loader;
      CircularProgressIndicator paymentAmountButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountButtonLoader == null) {
        break missingId;
      }

      id = R.id.payment_amount_button_stack;
      ButtonStack paymentAmountButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountButtonStack == null) {
        break missingId;
      }

      id = R.id.payment_amount_callout;
      Callout paymentAmountCallout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountCallout == null) {
        break missingId;
      }

      id = R.id.payment_amount_footer;
      SectionFooter paymentAmountFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountFooter == null) {
        break missingId;
      }

      id = R.id.payment_amount_list;
      RecyclerView paymentAmountList = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountList == null) {
        break missingId;
      }

      id = R.id.payment_amount_loader;
      ProgressBar paymentAmountLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLoader == null) {
        break missingId;
      }

      id = R.id.payment_amount_toolbar;
      MaterialToolbar paymentAmountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountToolbar == null) {
        break missingId;
      }

      id = R.id.payment_amount_views;
      Group paymentAmountViews = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountViews == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPaymentAmountBinding((ConstraintLayout) rootView, paymentAmountButtonDone,
          paymentAmountButtonLoader, paymentAmountButtonStack, paymentAmountCallout,
          paymentAmountFooter, paymentAmountList, paymentAmountLoader, paymentAmountToolbar,
          paymentAmountViews);
    }
    // Only the first missing ID in lookup order is reported. For example, if both
    // payment_amount_callout and payment_amount_list are absent, the block breaks at the callout,
    // the fourth lookup, and the list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
