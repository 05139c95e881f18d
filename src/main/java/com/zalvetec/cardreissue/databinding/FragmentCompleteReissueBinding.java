/*
 * Holds typed references to the views of the fragment_complete_reissue layout: a toolbar, a
 * loading bar, and an error panel with an image and a retry button. inflate always passes the new
 * root to bind. bind resolves the five views in order and constructs the binding only if all are
 * present, otherwise it throws naming the first missing id.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompleteReissueBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets visibility on error or loading. Which one is shown is decided by whoever
   * holds the binding.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final CollectionView errorImage;

  @NonNull
  public final MaterialButton errorRetry;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentCompleteReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout parameters. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complete_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentCompleteReissueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout error, @NonNull CollectionView errorImage,
      @NonNull MaterialButton errorRetry, @NonNull ProgressBar loading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCompleteReissueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that returned null.
      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_image;
      CollectionView errorImage = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentCompleteReissueBinding((LinearLayout) rootView, error, errorImage,
          errorRetry, loading, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
