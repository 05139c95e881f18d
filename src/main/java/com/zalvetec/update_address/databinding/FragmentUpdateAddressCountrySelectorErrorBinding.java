/*
 * Binds the fragment_update_address_country_selector_error layout: a LinearLayout root with a
 * CollectionView and a retry MaterialButton. Both inflate overloads funnel into bind, which finds
 * the two children by id, collection view first, and either returns a filled binding or throws
 * NullPointerException naming the first id it could not find. Callers get non-null fields or no
 * binding at all.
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

public final class FragmentUpdateAddressCountrySelectorErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView updateAddressCountrySelectionErrorCollectionView;

  @NonNull
  public final MaterialButton updateAddressCountrySelectionRetry;

  private FragmentUpdateAddressCountrySelectorErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView updateAddressCountrySelectionErrorCollectionView,
      @NonNull MaterialButton updateAddressCountrySelectionRetry) {
    this.rootView = rootView;
    this.updateAddressCountrySelectionErrorCollectionView = updateAddressCountrySelectionErrorCollectionView;
    this.updateAddressCountrySelectionRetry = updateAddressCountrySelectionRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only provides layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_update_address_country_selector_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id on the failed lookup; e.g. if only
    // the retry button is absent, id is update_address_country_selection_retry when the message is
    // built.
    missingId: {
      id = R.id.update_address_country_selection_error_collection_view;
      CollectionView updateAddressCountrySelectionErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectionErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.update_address_country_selection_retry;
      MaterialButton updateAddressCountrySelectionRetry = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectionRetry == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new FragmentUpdateAddressCountrySelectorErrorBinding((LinearLayout) rootView,
          updateAddressCountrySelectionErrorCollectionView, updateAddressCountrySelectionRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
