/*
 * Wraps the root view of the activity_add_loyalty_card_nav_host layout and hands it back through
 * getRoot. Both inflate overloads end in bind, which rejects a null view and stores it. No child
 * views are exposed.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.loyalty_cards.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddLoyaltyCardNavHostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static ActivityAddLoyaltyCardNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLoyaltyCardNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params, so bind gets the
    // layout's own root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_loyalty_card_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLoyaltyCardNavHostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddLoyaltyCardNavHostBinding(rootView);
  }

  private ActivityAddLoyaltyCardNavHostBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
