/*
 * Gives typed access to the loading spinner, toolbar and web view of one inflated layout whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id
 * and then either builds the holder or throws with the name of the first id it could not find.
 * Callers keep the returned object, read views from its fields and attach getRoot to their host.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, already typed as ConstraintLayout because
   * bind casts the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar flexLoanDetailsTermsAndConditionsDocumentLoadingView;

  @NonNull
  public final MaterialToolbar flexLoanDetailsTermsAndConditionsDocumentToolbar;

  @NonNull
  public final WebView flexLoanDetailsTermsAndConditionsDocumentWebview;

  /**
   * Private, so only bind creates instances, and bind passes only views it has already checked
   * against null; every field stays non-null for the binding's whole life.
   */
  private FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar flexLoanDetailsTermsAndConditionsDocumentLoadingView,
      @NonNull MaterialToolbar flexLoanDetailsTermsAndConditionsDocumentToolbar,
      @NonNull WebView flexLoanDetailsTermsAndConditionsDocumentWebview) {
    this.rootView = rootView;
    this.flexLoanDetailsTermsAndConditionsDocumentLoadingView = flexLoanDetailsTermsAndConditionsDocumentLoadingView;
    this.flexLoanDetailsTermsAndConditionsDocumentToolbar = flexLoanDetailsTermsAndConditionsDocumentToolbar;
    this.flexLoanDetailsTermsAndConditionsDocumentWebview = flexLoanDetailsTermsAndConditionsDocumentWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape the root's layout params; attachToRoot is
    // always false here, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_curve_flex_loan_details_terms_and_conditions_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and the break jumps
    // past the constructor, id names exactly the view that was missing.
    missingId: {
      id = R.id.flex_loan_details_terms_and_conditions_document_loading_view;
      ProgressBar flexLoanDetailsTermsAndConditionsDocumentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsDocumentLoadingView == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_document_toolbar;
      MaterialToolbar flexLoanDetailsTermsAndConditionsDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_document_webview;
      WebView flexLoanDetailsTermsAndConditionsDocumentWebview = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsDocumentWebview == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding((ConstraintLayout) rootView,
          flexLoanDetailsTermsAndConditionsDocumentLoadingView, flexLoanDetailsTermsAndConditionsDocumentToolbar,
          flexLoanDetailsTermsAndConditionsDocumentWebview);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.zalvetec.credit:id/flex_loan_details_terms_and_conditions_document_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
