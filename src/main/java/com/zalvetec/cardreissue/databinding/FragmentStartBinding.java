/*
 * Holds typed references to the views of the fragment_start layout, whose FrameLayout root
 * contains only a loading bar and an error panel with an image and a retry button. inflate
 * delegates to bind. bind finds the four views in order and builds the binding only if every one
 * is present, so no public field is ever null.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final MaterialButton errorRetry;

  /**
   * This image view is held as errorView. Neighbouring screens in this package use errorImage or
   * errorCollectionView for the same kind of view.
   */
  @NonNull
  public final CollectionView errorView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true adds the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentStartBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout error,
      @NonNull MaterialButton errorRetry, @NonNull CollectionView errorView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.error = error;
    this.errorRetry = errorRetry;
    this.errorView = errorView;
    this.loading = loading;
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view being searched, so the message
      // below reports the first missing one.
      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_view;
      CollectionView errorView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root must be a FrameLayout or this cast
      // throws.
      return new FragmentStartBinding((FrameLayout) rootView, error, errorRetry, errorView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
