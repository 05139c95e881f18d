/*
 * Binds the card_flipping_view layout, whose MaterialCardView root holds two included sides, each
 * wrapped in its own binding. bind finds each side by id and then calls that side's bind. A
 * missing child inside a side therefore fails in that side's bind rather than here.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.common.ui.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFlippingViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LayoutCardSideBackBinding sideBack;

  @NonNull
  public final LayoutCardSideFrontBinding sideFront;

  @NonNull
  public static CardFlippingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFlippingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the card view itself reaches bind; attaching, when asked, needs
    // a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.card_flipping_view, parent, false);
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

  private CardFlippingViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutCardSideBackBinding sideBack,
      @NonNull LayoutCardSideFrontBinding sideFront) {
    this.rootView = rootView;
    this.sideBack = sideBack;
    this.sideFront = sideFront;
  }

  @NonNull
  public static CardFlippingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.side_back;
      View sideBack = ViewBindings.findChildViewById(rootView, id);
      if (sideBack == null) {
        break missingId;
      }
      // The back side is bound fully before the front is looked up, so a missing child of the back
      // throws from LayoutCardSideBackBinding.bind with that child's id.
      LayoutCardSideBackBinding binding_sideBack = LayoutCardSideBackBinding.bind(sideBack);

      id = R.id.side_front;
      View sideFront = ViewBindings.findChildViewById(rootView, id);
      if (sideFront == null) {
        break missingId;
      }
      // LayoutCardSideFrontBinding.bind also binds its own locked-card include, so a missing view
      // in either of those layouts throws from within this call.
      LayoutCardSideFrontBinding binding_sideFront = LayoutCardSideFrontBinding.bind(sideFront);

      // The cast happens last; a root of another type throws ClassCastException.
      return new CardFlippingViewBinding((MaterialCardView) rootView, binding_sideBack, binding_sideFront);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
