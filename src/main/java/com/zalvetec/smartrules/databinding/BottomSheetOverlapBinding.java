/*
 * Binds the bottom_sheet_overlap layout: a LinearLayout root with cancel and continue buttons, a
 * Callout and a Panel. inflate builds the tree and passes it to bind, which resolves the four
 * views by id in a fixed order. bind returns a binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.smartrules.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetOverlapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelBtn and continueBtn share one type, so swapping their ids in the layout would still
   * bind, just to the wrong buttons.
   */
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final Callout smartRuleOverlapDescription;

  /**
   * Bound as a Panel from the design library. bind only checks that the id exists beneath the
   * root.
   */
  @NonNull
  public final Panel smartRuleOverlapRuleContainer;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private BottomSheetOverlapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton continueBtn,
      @NonNull Callout smartRuleOverlapDescription,
      @NonNull Panel smartRuleOverlapRuleContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.smartRuleOverlapDescription = smartRuleOverlapDescription;
    this.smartRuleOverlapRuleContainer = smartRuleOverlapRuleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachment depends only on the flag below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOverlapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in order: cancel, continue, description, container. If several are missing,
      // the earliest in that order is reported.
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.smart_rule_overlap_description;
      Callout smartRuleOverlapDescription = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleOverlapDescription == null) {
        break missingId;
      }

      id = R.id.smart_rule_overlap_rule_container;
      Panel smartRuleOverlapRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleOverlapRuleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetOverlapBinding((LinearLayout) rootView, cancelBtn, continueBtn,
          smartRuleOverlapDescription, smartRuleOverlapRuleContainer);
    }
    // The int id is turned into its resource name for the message, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
