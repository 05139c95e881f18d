/*
 * Binds the product summary screen layout: a LinearLayout holding a call-to-action button with its
 * progress loader, an error view, a loading placeholder, the payment summary view and a button
 * stack. inflate builds the tree and delegates to bind, which resolves the six children in
 * declaration order and returns the binding only when each one exists. The first absent id stops
 * the search and is reported by resource name.
 */
package com.zalvetec.subscription.planSummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.common.ui.view.error.ErrorView;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.subscription.planSummary.R;
import com.zalvetec.subscription.planSummary.paymentSummary.PaymentSummaryLoadingView;
import com.zalvetec.subscription.planSummary.paymentSummary.PaymentSummaryView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentProductSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final CircularProgressIndicator ctaLoader;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final PaymentSummaryLoadingView loading;

  @NonNull
  public final PaymentSummaryView paymentSummary;

  @NonNull
  public final ButtonStack stack;

  private FragmentProductSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cta,
      @NonNull CircularProgressIndicator ctaLoader, @NonNull ErrorView error,
      @NonNull PaymentSummaryLoadingView loading, @NonNull PaymentSummaryView paymentSummary,
      @NonNull ButtonStack stack) {
    this.rootView = rootView;
    this.cta = cta;
    this.ctaLoader = ctaLoader;
    this.error = error;
    this.loading = loading;
    this.paymentSummary = paymentSummary;
    this.stack = stack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is detached and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root itself is returned, and with a parent
    // it still gets that parent's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_product_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // If both cta_loader and stack were absent, the block breaks at cta_loader, so id still
      // holds that value and only its name appears in the message.
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_loader;
      CircularProgressIndicator ctaLoader = ViewBindings.findChildViewById(rootView, id);
      if (ctaLoader == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      PaymentSummaryLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payment_summary;
      PaymentSummaryView paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }

      id = R.id.stack;
      ButtonStack stack = ViewBindings.findChildViewById(rootView, id);
      if (stack == null) {
        break missingId;
      }

      return new FragmentProductSummaryBinding((LinearLayout) rootView, cta, ctaLoader, error,
          loading, paymentSummary, stack);
    }
    // getResourceName turns the numeric id into a package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
