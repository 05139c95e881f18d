/*
 * Binds the activate card success layout, a ConstraintLayout root with a close button and a
 * CollectionView. inflate and bind share one path. bind checks the close button, then the
 * collection, and either returns a binding holding both or throws a NullPointerException naming
 * the first missing id.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

public final class FragmentActivateCardSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a ConstraintLayout throws a ClassCastException once
   * both lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateCardSuccessClose;

  @NonNull
  public final CollectionView activateCardSuccessCollection;

  private FragmentActivateCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateCardSuccessClose,
      @NonNull CollectionView activateCardSuccessCollection) {
    this.rootView = rootView;
    this.activateCardSuccessClose = activateCardSuccessClose;
    this.activateCardSuccessCollection = activateCardSuccessCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_activate_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCardSuccessBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    // If the close button is missing, the collection is never looked up and the message names
    // activate_card_success_close.
    missingId: {
      id = R.id.activate_card_success_close;
      MaterialButton activateCardSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSuccessClose == null) {
        break missingId;
      }

      id = R.id.activate_card_success_collection;
      CollectionView activateCardSuccessCollection = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSuccessCollection == null) {
        break missingId;
      }

      return new FragmentActivateCardSuccessBinding((ConstraintLayout) rootView,
          activateCardSuccessClose, activateCardSuccessCollection);
    }
    // Reached only through a break, so id holds the child that was found null, and getResourceName
    // resolves it to a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
