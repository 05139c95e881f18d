/*
 * Gives typed access to the two views of the fragment_curve_cash_balance_breakdown_error layout: a
 * CollectionView and a MaterialButton under a ScrollView root. inflate builds the tree and
 * delegates to bind. bind finds both views and throws, naming the first missing id, if either is
 * absent.
 */
package com.zalvetec.balanceBreakdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.balanceBreakdown.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

public final class FragmentCurveCashBalanceBreakdownErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CollectionView balanceBreakdownErrorCollectionView;

  @NonNull
  public final MaterialButton balanceBreakdownErrorRetry;

  /**
   * The constructor is private, so instances come only from bind, which has already checked both
   * views to be non-null.
   */
  private FragmentCurveCashBalanceBreakdownErrorBinding(@NonNull ScrollView rootView,
      @NonNull CollectionView balanceBreakdownErrorCollectionView,
      @NonNull MaterialButton balanceBreakdownErrorRetry) {
    this.rootView = rootView;
    this.balanceBreakdownErrorCollectionView = balanceBreakdownErrorCollectionView;
    this.balanceBreakdownErrorRetry = balanceBreakdownErrorRetry;
  }

  /**
   * Returns the root as a ScrollView, the type bind cast it to, so no further cast is needed.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCurveCashBalanceBreakdownErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveCashBalanceBreakdownErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach set to false returns the layout root instead
    // of the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_curve_cash_balance_breakdown_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveCashBalanceBreakdownErrorBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The collection view is searched first. If both views are missing, the reported name is
      // balance_breakdown_error_collection_view.
      id = R.id.balance_breakdown_error_collection_view;
      CollectionView balanceBreakdownErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownErrorCollectionView == null) {
        break missingId;
      }

      // Reached only when the collection view exists. If the button alone is missing, the message
      // names balance_breakdown_error_retry.
      id = R.id.balance_breakdown_error_retry;
      MaterialButton balanceBreakdownErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownErrorRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ScrollView.
      return new FragmentCurveCashBalanceBreakdownErrorBinding((ScrollView) rootView,
          balanceBreakdownErrorCollectionView, balanceBreakdownErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
