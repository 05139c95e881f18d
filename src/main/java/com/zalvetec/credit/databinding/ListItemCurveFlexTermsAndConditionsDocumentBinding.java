/*
 * Binds a terms-and-conditions document row whose whole layout is a single ListItem with no
 * children to look up. bind simply checks for null and casts the root.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;

import androidx.viewbinding.ViewBinding;

public final class ListItemCurveFlexTermsAndConditionsDocumentBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  private ListItemCurveFlexTermsAndConditionsDocumentBinding(@NonNull ListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFlexTermsAndConditionsDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFlexTermsAndConditionsDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so bind gets the ListItem
    // itself.
    View root = inflater.inflate(R.layout.list_item_curve_flex_terms_and_conditions_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message "rootView"; a view that is not a
   * ListItem fails the cast with ClassCastException.
   */
  @NonNull
  public static ListItemCurveFlexTermsAndConditionsDocumentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemCurveFlexTermsAndConditionsDocumentBinding((ListItem) rootView);
  }
}
