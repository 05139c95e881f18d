/*
 * Binds the fragment_share_curve_error layout, whose root is a LinearLayout, to typed references
 * for its collection view and retry button. Both inflate overloads end in bind, which resolves the
 * two ids in order and throws on the first absent one, so an instance has both fields set.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.referral.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareCurveErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView shareCurveErrorCollectionView;

  @NonNull
  public final MaterialButton shareCurveRetry;

  private FragmentShareCurveErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView shareCurveErrorCollectionView,
      @NonNull MaterialButton shareCurveRetry) {
    this.rootView = rootView;
    this.shareCurveErrorCollectionView = shareCurveErrorCollectionView;
    this.shareCurveRetry = shareCurveRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view a caller attaches or returns from a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentShareCurveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCurveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_curve_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCurveErrorBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block to report its resource name.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names
      // share_curve_error_collection_view.
      id = R.id.share_curve_error_collection_view;
      CollectionView shareCurveErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.share_curve_retry;
      MaterialButton shareCurveRetry = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveRetry == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentShareCurveErrorBinding((LinearLayout) rootView,
          shareCurveErrorCollectionView, shareCurveRetry);
    }
    // id holds whichever of the two ids failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
