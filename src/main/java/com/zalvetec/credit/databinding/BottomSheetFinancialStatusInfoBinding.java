/*
 * Wraps the bottom_sheet_financial_status_info layout so code can reach its callout and pull view
 * through fields instead of repeated lookups. inflate creates the tree and always routes the root
 * through bind, which finds both views by ID and fails with an exception naming the first one it
 * cannot find.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFinancialStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Callout financialStatusInfoCallout;

  @NonNull
  public final View pull;

  private BottomSheetFinancialStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Callout financialStatusInfoCallout, @NonNull View pull) {
    this.rootView = rootView;
    this.financialStatusInfoCallout = financialStatusInfoCallout;
    this.pull = pull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFinancialStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFinancialStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_financial_status_info, parent, false);
    // Requesting attachment needs a non-null parent; the one-argument inflate never requests it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFinancialStatusInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found; if
    // both views are absent the callout's ID is the one reported, as it is looked up first.
    int id;
    missingId: {
      id = R.id.financial_status_info_callout;
      Callout financialStatusInfoCallout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusInfoCallout == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      return new BottomSheetFinancialStatusInfoBinding((LinearLayout) rootView, financialStatusInfoCallout, pull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
