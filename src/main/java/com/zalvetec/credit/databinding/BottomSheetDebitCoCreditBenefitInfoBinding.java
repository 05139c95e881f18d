/*
 * Turns the bottom_sheet_debit_co_credit_benefit_info layout into an object whose fields point at
 * its callout, panel and pull views. The inflate methods build the view tree and hand its root to
 * bind. Callers that already hold an inflated root can call bind directly. bind looks each view up
 * by ID in a fixed order and throws as soon as one is absent, so any binding it returns has all
 * three fields set.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDebitCoCreditBenefitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Callout benefitInfoCallout;

  @NonNull
  public final Panel benefitInfoPanel;

  @NonNull
  public final View pull;

  private BottomSheetDebitCoCreditBenefitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Callout benefitInfoCallout, @NonNull Panel benefitInfoPanel, @NonNull View pull) {
    this.rootView = rootView;
    this.benefitInfoCallout = benefitInfoCallout;
    this.benefitInfoPanel = benefitInfoPanel;
    this.pull = pull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDebitCoCreditBenefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDebitCoCreditBenefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // rather than the new root, and bind needs the root; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.bottom_sheet_debit_co_credit_benefit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDebitCoCreditBenefitInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_info_callout;
      Callout benefitInfoCallout = ViewBindings.findChildViewById(rootView, id);
      if (benefitInfoCallout == null) {
        break missingId;
      }

      id = R.id.benefit_info_panel;
      Panel benefitInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (benefitInfoPanel == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      return new BottomSheetDebitCoCreditBenefitInfoBinding((LinearLayout) rootView, benefitInfoCallout,
          benefitInfoPanel, pull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
