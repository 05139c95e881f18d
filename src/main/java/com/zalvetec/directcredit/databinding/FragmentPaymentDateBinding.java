/*
 * Gives the payment date screen its view references. inflate creates fragment_payment_date and
 * hands the root to bind, and bind resolves eight required children in order. If any one is
 * absent, no binding is created and a NullPointerException naming that ID is thrown. Unlike the
 * amount screen, this layout has no footer view.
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
import com.zalvetec.directcredit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_payment_date.xml layout file.
 */
public final class FragmentPaymentDateBinding implements ViewBinding {
  /**
   * This is set only by bind; it is the caller's view, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paymentDateButtonDone;

  @NonNull
  public final CircularProgressIndicator paymentDateButtonLoader;

  @NonNull
  public final ButtonStack paymentDateButtonStack;

  @NonNull
  public final Callout paymentDateCallout;

  @NonNull
  public final RecyclerView paymentDateList;

  @NonNull
  public final ProgressBar paymentDateLoader;

  @NonNull
  public final MaterialToolbar paymentDateToolbar;

  /**
   * Toggling this Group's visibility applies to every view the layout lists as its member.
   */
  @NonNull
  public final Group paymentDateViews;

  /**
   * Inflates an instance of {@link FragmentPaymentDateBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never has a parent, so the attach step below is always skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentPaymentDateBinding} using a
   * {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the returned view is
    // always this layout's own root, which bind needs for its lookups.
    View view = inflater.inflate(R.layout.fragment_payment_date, parent, false);
    // Attaching is a plain addView on the parent, which must be non-null when the flag is true.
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
   * This constructor is reachable only from bind, after every argument has been checked against
   * null.
   */
  private FragmentPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paymentDateButtonDone,
      @NonNull CircularProgressIndicator paymentDateButtonLoader,
      @NonNull ButtonStack paymentDateButtonStack, @NonNull Callout paymentDateCallout,
      @NonNull RecyclerView paymentDateList, @NonNull ProgressBar paymentDateLoader,
      @NonNull MaterialToolbar paymentDateToolbar, @NonNull Group paymentDateViews) {
    this.rootView = rootView;
    this.paymentDateButtonDone = paymentDateButtonDone;
    this.paymentDateButtonLoader = paymentDateButtonLoader;
    this.paymentDateButtonStack = paymentDateButtonStack;
    this.paymentDateCallout = paymentDateCallout;
    this.paymentDateList = paymentDateList;
    this.paymentDateLoader = paymentDateLoader;
    this.paymentDateToolbar = paymentDateToolbar;
    this.paymentDateViews = paymentDateViews;
  }

  @NonNull
  public static FragmentPaymentDateBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress; on failure it holds the one that came back null.
    int id;
    // A failed check jumps past the return, straight to the error path.
    missingId: {
      id = R.id.payment_date_button_done;
      // This searches only below the root and skips the root itself. A view of the wrong class
      // under this ID throws ClassCastException at this assignment.
      MaterialButton paymentDateButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateButtonDone == null) {
        break missingId;
      }

      id = R.id.payment_date_button_loader;
      CircularProgressIndicator paymentDateButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateButtonLoader == null) {
        break missingId;
      }

      id = R.id.payment_date_button_stack;
      ButtonStack paymentDateButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateButtonStack == null) {
        break missingId;
      }

      id = R.id.payment_date_callout;
      Callout paymentDateCallout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateCallout == null) {
        break missingId;
      }

      id = R.id.payment_date_list;
      RecyclerView paymentDateList = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateList == null) {
        break missingId;
      }

      id = R.id.payment_date_loader;
      ProgressBar paymentDateLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLoader == null) {
        break missingId;
      }

      id = R.id.payment_date_toolbar;
      MaterialToolbar paymentDateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateToolbar == null) {
        break missingId;
      }

      id = R.id.payment_date_views;
      Group paymentDateViews = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateViews == null) {
        break missingId;
      }

      // This point is reached only when all eight views exist; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentPaymentDateBinding((ConstraintLayout) rootView, paymentDateButtonDone,
          paymentDateButtonLoader, paymentDateButtonStack, paymentDateCallout, paymentDateList,
          paymentDateLoader, paymentDateToolbar, paymentDateViews);
    }
    // For example, if only payment_date_list is absent, the first four lookups pass, id stays at
    // the list's ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
