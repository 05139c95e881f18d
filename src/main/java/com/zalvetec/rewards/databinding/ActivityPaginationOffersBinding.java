/*
 * Wraps the activity_pagination_offers layout, exposing only its root ConstraintLayout with no
 * child views. inflate builds the tree and calls bind, which checks the root and wraps it.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.rewards.R;

@SuppressWarnings("all")
public final class ActivityPaginationOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityPaginationOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaginationOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pagination_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityPaginationOffersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityPaginationOffersBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what keeps a null root from being stored. It throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPaginationOffersBinding((ConstraintLayout) rootView);
  }
}
