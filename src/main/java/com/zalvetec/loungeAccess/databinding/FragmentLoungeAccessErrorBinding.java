/*
 * Gives typed access to the fragment_lounge_access_error layout: a ScrollView root holding a
 * CollectionView and a retry MaterialButton. Both inflate overloads end in bind. bind looks up the
 * two children in a fixed order and returns a binding holding both, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalvetec.loungeAccess.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.loungeAccess.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class FragmentLoungeAccessErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CollectionView loungeAccessErrorCollectionView;

  @NonNull
  public final MaterialButton loungeAccessErrorRetry;

  private FragmentLoungeAccessErrorBinding(@NonNull ScrollView rootView,
      @NonNull CollectionView loungeAccessErrorCollectionView,
      @NonNull MaterialButton loungeAccessErrorRetry) {
    this.rootView = rootView;
    this.loungeAccessErrorCollectionView = loungeAccessErrorCollectionView;
    this.loungeAccessErrorRetry = loungeAccessErrorRetry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoungeAccessErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static FragmentLoungeAccessErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lounge_access_error, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoungeAccessErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id: if both children are missing, the first break leaves
    // id set to lounge_access_error_collection_view, so that is the one named.
    missingId: {
      id = R.id.lounge_access_error_collection_view;
      CollectionView loungeAccessErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.lounge_access_error_retry;
      MaterialButton loungeAccessErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessErrorRetry == null) {
        break missingId;
      }

      // Even with both children found, a root that is not a ScrollView throws ClassCastException
      // here.
      return new FragmentLoungeAccessErrorBinding((ScrollView) rootView,
          loungeAccessErrorCollectionView, loungeAccessErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
