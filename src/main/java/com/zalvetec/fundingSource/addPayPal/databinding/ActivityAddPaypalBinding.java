/*
 * Wraps the PayPal-adding screen's layout, a FrameLayout root holding a loading ProgressBar, and
 * hands out typed references to its views. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind,
 * which looks up each child by ID and fails at once if one is absent.
 */
package com.zalvetec.fundingSource.addPayPal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.fundingSource.addPayPal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddPaypalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar addPaypalLoading;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAddPaypalBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar addPaypalLoading, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.addPaypalLoading = addPaypalLoading;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added afterwards with addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaypalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_paypal_loading;
      ProgressBar addPaypalLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (addPaypalLoading == null) {
        break missingId;
      }

      // The fragment container is the root view itself rather than a child, so both fields refer
      // to the same FrameLayout.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new ActivityAddPaypalBinding((FrameLayout) rootView, addPaypalLoading,
          fragmentContainer);
    }
    // Reached only through the break above, with id still holding the ID that was being looked up,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
