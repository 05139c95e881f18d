/*
 * Gives typed access to the views of the fragment_physical_card_order_confirmation layout. inflate
 * builds the view tree, optionally attaches it to a parent, and then calls bind. bind finds the
 * CollectionView and the MaterialButton under the root and wraps them with the root in an
 * instance. If any required view is absent, bind throws, so a returned instance always holds every
 * view. The root view must be a LinearLayout.
 */
package com.zalvetec.request_physical_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.request_physical_card.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class FragmentPhysicalCardOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final MaterialButton requestPhysycalCardOrderConfirmationButton;

  @NonNull
  public static FragmentPhysicalCardOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; it is required when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_physical_card_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentPhysicalCardOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView collectionView,
      @NonNull MaterialButton requestPhysycalCardOrderConfirmationButton) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.requestPhysycalCardOrderConfirmationButton = requestPhysycalCardOrderConfirmationButton;
  }

  @NonNull
  public static FragmentPhysicalCardOrderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in a fixed order, collection_view and then the button. The first one
    // not found leaves its ID in id and jumps past the return.
    missingId: {
      id = R.id.collection_view;
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.request_physycal_card_order_confirmation_button;
      MaterialButton requestPhysycalCardOrderConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPhysycalCardOrderConfirmationButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout ends in a
      // ClassCastException rather than the missing-view error.
      return new FragmentPhysicalCardOrderConfirmationBinding((LinearLayout) rootView, collectionView, requestPhysycalCardOrderConfirmationButton);
    }
    // Only reached through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
