/*
 * Holds typed references to the views of the make-payment screen layout, so callers reach them
 * without their own ID lookups. Either inflate overload inflates
 * R.layout.fragment_us_credit_make_payment and hands the root to bind. bind finds each of the nine
 * child views by ID, stops at the first one that is absent, and otherwise builds the holder. The
 * root is kept privately and returned by getRoot. The child fields are public and final, so they
 * stay fixed to the views found at bind time.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsCreditMakePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack buttonStackContainer;

  @NonNull
  public final FrameLayout fundingSourceSelector;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialButton makePaymentConfirmButton;

  @NonNull
  public final CircularProgressIndicator makePaymentConfirmLoader;

  @NonNull
  public final MaterialTextView makePaymentTitle;

  @NonNull
  public final LinearLayout paymentAmountContainer;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUsCreditMakePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack buttonStackContainer, @NonNull FrameLayout fundingSourceSelector,
      @NonNull FrameLayout loadingView, @NonNull MaterialButton makePaymentConfirmButton,
      @NonNull CircularProgressIndicator makePaymentConfirmLoader,
      @NonNull MaterialTextView makePaymentTitle, @NonNull LinearLayout paymentAmountContainer,
      @NonNull LinearLayout paymentMethodsContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonStackContainer = buttonStackContainer;
    this.fundingSourceSelector = fundingSourceSelector;
    this.loadingView = loadingView;
    this.makePaymentConfirmButton = makePaymentConfirmButton;
    this.makePaymentConfirmLoader = makePaymentConfirmLoader;
    this.makePaymentTitle = makePaymentTitle;
    this.paymentAmountContainer = paymentAmountContainer;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsCreditMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to apply to and
    // the view is not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsCreditMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The inflater then uses parent only
    // to build the root's layout params, and the attach is done by addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_us_credit_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsCreditMakePaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so after a break
    // it names the view that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block, which turns the failing ID into a message.
    missingId: {
      id = R.ViewId.button_stack_container;
      // A null result means no view with this ID was found under the root; the same check follows
      // each lookup below.
      ButtonStack buttonStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackContainer == null) {
        break missingId;
      }

      id = R.ViewId.funding_source_selector;
      FrameLayout fundingSourceSelector = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceSelector == null) {
        break missingId;
      }

      id = R.ViewId.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewId.make_payment_confirm_button;
      MaterialButton makePaymentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentConfirmButton == null) {
        break missingId;
      }

      id = R.ViewId.make_payment_confirm_loader;
      CircularProgressIndicator makePaymentConfirmLoader = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentConfirmLoader == null) {
        break missingId;
      }

      id = R.ViewId.make_payment_title;
      MaterialTextView makePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentTitle == null) {
        break missingId;
      }

      id = R.ViewId.payment_amount_container;
      LinearLayout paymentAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountContainer == null) {
        break missingId;
      }

      id = R.ViewId.payment_methods_container;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.ViewId.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for example a root inflated from another layout.
      return new FragmentUsCreditMakePaymentBinding((ConstraintLayout) rootView, buttonStackContainer,
          fundingSourceSelector, loadingView, makePaymentConfirmButton, makePaymentConfirmLoader,
          makePaymentTitle, paymentAmountContainer, paymentMethodsContainer, toolbar);
    }
    // getResourceName gives the full name in the form package:id/entry. If, say, loading_view is
    // the first view absent, id still holds its ID here and the message names it. Lookups after
    // the failing one are never made, so only the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
