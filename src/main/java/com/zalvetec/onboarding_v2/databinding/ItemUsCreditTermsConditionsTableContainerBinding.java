/*
 * Wraps the item_us_credit_terms_conditions_table_container layout, a MaterialCardView root with a
 * LinearLayout child whose id is container. bind casts the root first, then finds the child, so
 * cardView and getRoot return that same card.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsCreditTermsConditionsTableContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root card itself, not a child found by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public static ItemUsCreditTermsConditionsTableContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsCreditTermsConditionsTableContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card rather than parent because attachToRoot is false; adding it to parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_us_credit_terms_conditions_table_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemUsCreditTermsConditionsTableContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
  }

  @NonNull
  public static ItemUsCreditTermsConditionsTableContainerBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // even when container exists.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // Only one lookup is made, so when the block is left id is always R.id.container and the
    // message names that view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItemUsCreditTermsConditionsTableContainerBinding((MaterialCardView) rootView,
          cardView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
