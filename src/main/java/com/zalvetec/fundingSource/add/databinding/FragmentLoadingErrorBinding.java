/*
 * Gives typed access to the seven views of the fragment_loading_error layout: an error container
 * with its image and retry button, a ContentLoadingProgressBar, and a success container with its
 * Lottie animation and text. inflate creates the layout and passes its root to bind, which looks
 * up every view by id in declaration order and throws a NullPointerException naming the first id
 * that has no view.
 */
package com.zalvetec.fundingSource.add.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.text.Callout;
import com.zalvetec.fundingSource.add.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only holds references and sets no visibility or listeners, so which of the loading, error and
 * success views shows is left to the caller.
 */
public final class FragmentLoadingErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout error;

  public final CollectionView errorImage;

  public final MaterialButton errorRetry;

  /**
   * The androidx ContentLoadingProgressBar delays its show and hide requests to avoid brief
   * flashes, but only when it is driven through its show and hide methods.
   */
  public final ContentLoadingProgressBar loading;

  public final LinearLayout success;

  /**
   * Any animation source and playback come from the layout or the caller; bind only finds the
   * view.
   */
  public final LottieAnimationView successAnimation;

  public final Callout successText;

  private FragmentLoadingErrorBinding(FrameLayout rootView, LinearLayout error,
      CollectionView errorImage, MaterialButton errorRetry,
      ContentLoadingProgressBar loading, LinearLayout success,
      LottieAnimationView successAnimation, Callout successText) {
    this.rootView = rootView;
    this.error = error;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.loading = loading;
    this.success = success;
    this.successAnimation = successAnimation;
    this.successText = successText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is detached and gets no layout params from a parent.
   */
  public static FragmentLoadingErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadingErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoadingErrorBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order error, error_image, error_retry, loading, success, successAnimation,
    // successText decides which id is reported when several are missing.
    missingId: {
      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_image;
      // The cast throws ClassCastException if the layout declares error_image with another view
      // class.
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
      ContentLoadingProgressBar loading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.successText;
      Callout successText = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; rootView must be a FrameLayout or
      // this cast throws.
      return new FragmentLoadingErrorBinding((FrameLayout) rootView, error, errorImage, errorRetry,
          loading, success, successAnimation, successText);
    }
    // For example, a layout without successText gets past the six earlier lookups and reports a
    // name ending in :id/successText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
