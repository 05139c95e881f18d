/*
 * Binds the fragment_flex_home_empty_setup_repayments layout, whose root must be a FrameLayout, to
 * its single MaterialButton. inflate inflates detached, optionally adds the root to a parent, then
 * calls bind, which throws a NullPointerException naming the button's id if it is missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeEmptySetupRepaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton emptyFlexHomeSetupRepaymentCta;

  /**
   * Private, so only bind creates instances, after checking the button exists.
   */
  private FragmentFlexHomeEmptySetupRepaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton emptyFlexHomeSetupRepaymentCta) {
    this.rootView = rootView;
    this.emptyFlexHomeSetupRepaymentCta = emptyFlexHomeSetupRepaymentCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexHomeEmptySetupRepaymentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexHomeEmptySetupRepaymentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own FrameLayout root, which
    // bind casts; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_flex_home_empty_setup_repayments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexHomeEmptySetupRepaymentsBinding bind(@NonNull View rootView) {
    // With one lookup there is nothing to skip, so bind checks and throws directly instead of
    // using a labelled block.
    int id = R.id.empty_flex_home_setup_repayment_cta;
    MaterialButton emptyFlexHomeSetupRepaymentCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (emptyFlexHomeSetupRepaymentCta == null) {
      // getResourceName gives the package:type/entry name, ending in
      // id/empty_flex_home_setup_repayment_cta.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout cast runs only after the button was found; any other root type throws
    // ClassCastException.
    return new FragmentFlexHomeEmptySetupRepaymentsBinding((FrameLayout) rootView,
        emptyFlexHomeSetupRepaymentCta);
  }
}
