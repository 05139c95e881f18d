/*
 * Binds the fragment_verification_success layout, whose only required child is a collection view,
 * to a typed field with a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * builds the instance if collection_view is found and otherwise throws a NullPointerException
 * naming that id.
 */
package com.zalvetec.addcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.addcard.R;
import com.zalvetec.design.collectionView.CollectionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView collectionView;

  private FragmentVerificationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView collectionView) {
    this.rootView = rootView;
    this.collectionView = collectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params, then attached below when requested;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id can only be R.id.collection_view when the break is taken.
    missingId: {
      id = R.id.collection_view;
      CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new FragmentVerificationSuccessBinding((LinearLayout) rootView, collectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
