/*
 * Binds a layout whose root is a ProductColorToggle. The binding holds only that root and performs
 * no child lookups.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.subscription.productSelector.R;
import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductColorToggle;

public final class CardDesignOptionItemBinding implements ViewBinding {
  @NonNull
  private final ProductColorToggle rootView;

  private CardDesignOptionItemBinding(@NonNull ProductColorToggle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductColorToggle getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDesignOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDesignOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is supplied. Attaching is a separate addView step
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.card_design_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDesignOptionItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and create a binding with a null root, so null is rejected here.
    // The @NonNull annotation alone does not stop it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException.
    return new CardDesignOptionItemBinding((ProductColorToggle) rootView);
  }
}
