/*
 * Binds the views of the activity_select_transfer_amount layout, whose root is a LinearLayout
 * holding one required MaterialToolbar. The inflate overloads build the view tree and hand it to
 * bind. bind looks up the toolbar, casts the root and returns a binding holding both. If the
 * toolbar is not found, it throws a NullPointerException naming it.
 */
package com.zalvetec.select_transfer_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.select_transfer_card.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectTransferAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar selectTransferAmountToolbar;

  private ActivitySelectTransferAmountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar selectTransferAmountToolbar) {
    this.rootView = rootView;
    this.selectTransferAmountToolbar = selectTransferAmountToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_select_transfer_amount, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransferAmountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.select_transfer_amount_toolbar;
      MaterialToolbar selectTransferAmountToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (selectTransferAmountToolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a LinearLayout
      // throws a ClassCastException rather than the missing-view error.
      return new ActivitySelectTransferAmountBinding((LinearLayout) rootView, selectTransferAmountToolbar);
    }
    // The first missing view stops the search and is named in full, e.g.
    // "com.zalvetec.select_transfer_card:id/select_transfer_amount_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
