/*
 * Binds the fragment_update_address_manual_address_error layout: a LinearLayout root with an error
 * CollectionView and a retry MaterialButton. inflate without a parent delegates to the
 * three-argument form, which inflates, optionally attaches and calls bind; bind finds both
 * children by id and throws NullPointerException naming the first one absent, so every returned
 * binding has both fields set.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.update_address.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateAddressManualAddressErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView updateAddressManualAddressErrorCollectionView;

  @NonNull
  public final MaterialButton updateAddressManualAddressRetry;

  private FragmentUpdateAddressManualAddressErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView updateAddressManualAddressErrorCollectionView,
      @NonNull MaterialButton updateAddressManualAddressRetry) {
    this.rootView = rootView;
    this.updateAddressManualAddressErrorCollectionView = updateAddressManualAddressErrorCollectionView;
    this.updateAddressManualAddressRetry = updateAddressManualAddressRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent, which
    // must then be non-null, before bind checks its children, so a bind failure leaves it
    // attached.
    View root = inflater.inflate(R.layout.fragment_update_address_manual_address_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressManualAddressErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // The collection view is looked up first: if both children are missing, the error names
    // update_address_manual_address_error_collection_view and the retry lookup never runs.
    missingId: {
      id = R.id.update_address_manual_address_error_collection_view;
      CollectionView updateAddressManualAddressErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualAddressErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.update_address_manual_address_retry;
      MaterialButton updateAddressManualAddressRetry = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualAddressRetry == null) {
        break missingId;
      }

      return new FragmentUpdateAddressManualAddressErrorBinding((LinearLayout) rootView,
          updateAddressManualAddressErrorCollectionView, updateAddressManualAddressRetry);
    }
    // getResourceName turns the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
