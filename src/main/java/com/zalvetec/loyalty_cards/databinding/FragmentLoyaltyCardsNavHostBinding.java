/*
 * Wraps the root view of the fragment_loyalty_cards_nav_host layout. The layout exposes no child
 * views, so the binding holds only that root. Both inflate overloads end in bind, which only
 * rejects a null view and wraps it.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.loyalty_cards.R;

public final class FragmentLoyaltyCardsNavHostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLoyaltyCardsNavHostBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardsNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardsNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from
    // parent's layout params and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_loyalty_cards_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardsNavHostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoyaltyCardsNavHostBinding((View) rootView);
  }
}
