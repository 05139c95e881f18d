/*
 * Wraps the item_funding_source_logo layout, whose root is a single ImageView, so the binding has
 * no child fields. bind rejects null and casts the root, and getRoot returns the ImageView already
 * typed.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.wallet.payment.R;

public final class ItemFundingSourceLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemFundingSourceLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingSourceLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundingSourceLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; added to parent afterwards only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_funding_source_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingSourceLogoBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull because Java callers may still pass null; a root that is not an
    // ImageView makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFundingSourceLogoBinding((ImageView) rootView);
  }
}
