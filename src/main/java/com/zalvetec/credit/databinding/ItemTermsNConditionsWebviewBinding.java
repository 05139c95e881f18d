/*
 * Binds the terms and conditions web view item, a ConstraintLayout, to typed references for a
 * retry button, a Group, a WebView, two text views and a container view. Inflation goes through
 * inflate, which returns bind's result; bind finds the six children by ID in declaration order and
 * constructs the binding only when all are present. A missing child stops the search at the first
 * gap and raises a NullPointerException naming that view's resource ID, so a constructed binding
 * holds no null field.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTermsNConditionsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTermsNConditionsRetry;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found and checked like
   * the visible children.
   */
  @NonNull
  public final Group groupTermsNConditions;

  @NonNull
  public final WebView itemCreditIblLoanTermsWebview;

  @NonNull
  public final MaterialTextView tvTermsNConditionsDescription;

  @NonNull
  public final MaterialTextView tvTermsNConditionsTitle;

  @NonNull
  public final View viewTermsNConditionsContainer;

  /**
   * Reachable only from bind, which has checked every argument as non-null.
   */
  private ItemTermsNConditionsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTermsNConditionsRetry, @NonNull Group groupTermsNConditions,
      @NonNull WebView itemCreditIblLoanTermsWebview,
      @NonNull MaterialTextView tvTermsNConditionsDescription,
      @NonNull MaterialTextView tvTermsNConditionsTitle,
      @NonNull View viewTermsNConditionsContainer) {
    this.rootView = rootView;
    this.btnTermsNConditionsRetry = btnTermsNConditionsRetry;
    this.groupTermsNConditions = groupTermsNConditions;
    this.itemCreditIblLoanTermsWebview = itemCreditIblLoanTermsWebview;
    this.tvTermsNConditionsDescription = tvTermsNConditionsDescription;
    this.tvTermsNConditionsTitle = tvTermsNConditionsTitle;
    this.viewTermsNConditionsContainer = viewTermsNConditionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsNConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsNConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the new root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_terms_n_conditions_webview, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsNConditionsWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The block ends in a return, so falling out of it through a break is the only way to reach
    // the throw below.
    missingId: {
      id = ViewIds.btn_terms_n_conditions_retry;
      MaterialButton btnTermsNConditionsRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsNConditionsRetry == null) {
        break missingId;
      }

      id = ViewIds.group_terms_n_conditions;
      Group groupTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (groupTermsNConditions == null) {
        break missingId;
      }

      id = ViewIds.item_credit_ibl_loan_terms_webview;
      WebView itemCreditIblLoanTermsWebview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreditIblLoanTermsWebview == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_n_conditions_description;
      MaterialTextView tvTermsNConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsNConditionsDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_n_conditions_title;
      MaterialTextView tvTermsNConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsNConditionsTitle == null) {
        break missingId;
      }

      id = ViewIds.view_terms_n_conditions_container;
      View viewTermsNConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsNConditionsContainer == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemTermsNConditionsWebviewBinding((ConstraintLayout) rootView,
          btnTermsNConditionsRetry, groupTermsNConditions, itemCreditIblLoanTermsWebview,
          tvTermsNConditionsDescription, tvTermsNConditionsTitle, viewTermsNConditionsContainer);
    }
    // Converts id, still set to the view that failed, into its "package:type/entry" resource name;
    // a missing title, for example, would be reported under tv_terms_n_conditions_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
