/*
 * Binds the swipe-transaction layout, whose FrameLayout root doubles as the container and holds
 * one required loading child. bind casts the root first and then searches for the loading view.
 * The holder is built only if the loading view is present; otherwise a NullPointerException names
 * the missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFlexSwipeTranscationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, while the loading field is a child found by id.
   */
  @NonNull
  public final FrameLayout flexSwipeTransactionContainer;

  @NonNull
  public final FrameLayout flexSwipeTransactionLoading;

  @NonNull
  public static ActivityFlexSwipeTranscationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexSwipeTranscationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. Adding it to the parent happens below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_flex_swipe_transcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexSwipeTranscationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even if the loading child exists.
    FrameLayout flexSwipeTransactionContainer = (FrameLayout) rootView;

    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewIds.flex_swipe_transaction_loading;
      // A null result means no view below the root has this id, and control jumps to the error
      // path.
      FrameLayout flexSwipeTransactionLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexSwipeTransactionLoading == null) {
        break missingId;
      }

      return new ActivityFlexSwipeTranscationBinding((FrameLayout) rootView,
          flexSwipeTransactionContainer, flexSwipeTransactionLoading);
    }
    // id still holds the loading view's id here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFlexSwipeTranscationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flexSwipeTransactionContainer,
      @NonNull FrameLayout flexSwipeTransactionLoading) {
    this.rootView = rootView;
    this.flexSwipeTransactionContainer = flexSwipeTransactionContainer;
    this.flexSwipeTransactionLoading = flexSwipeTransactionLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
