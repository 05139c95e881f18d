/*
 * Binds the PIN authentication fragment layout, a FrameLayout root holding a ProgressBar and an
 * error section built from a LinearLayout, a CollectionView and two MaterialButtons. inflate
 * builds the tree and passes it to bind. bind resolves the five children in field order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * ID.
 */
package com.zalvetec.cardpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalvetec.cardpin.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentPinAuthBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a FrameLayout or bind throws
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout error;

  /**
   * errorCtaPrimary and errorCtaSecondary share a type, so swapping their constructor arguments
   * would compile and wire each button to the other's view.
   */
  public final MaterialButton errorCtaPrimary;

  public final MaterialButton errorCtaSecondary;

  public final CollectionView errorView;

  public final ProgressBar loading;

  public static FragmentPinAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets a non-null parent supply layout parameters without adding the view
   * twice; attachToParent true requires a non-null parent.
   */
  public static FragmentPinAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentPinAuthBinding(FrameLayout rootView, LinearLayout error,
      MaterialButton errorCtaPrimary, MaterialButton errorCtaSecondary,
      CollectionView errorView, ProgressBar loading) {
    this.rootView = rootView;
    this.error = error;
    this.errorCtaPrimary = errorCtaPrimary;
    this.errorCtaSecondary = errorCtaSecondary;
    this.errorView = errorView;
    this.loading = loading;
  }

  /**
   * Lookups run in the order error, errorCtaPrimary, errorCtaSecondary, errorView, loading, and
   * only the first missing one is reported.
   */
  public static FragmentPinAuthBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // These IDs are camelCase, unlike the snake_case IDs in the other layouts here, and must
      // match the layout spelling exactly or the lookup returns null.
      id = R.id.errorCtaPrimary;
      MaterialButton errorCtaPrimary = ViewBindings.findChildViewById(rootView, id);
      if (errorCtaPrimary == null) {
        break missingId;
      }

      id = R.id.errorCtaSecondary;
      MaterialButton errorCtaSecondary = ViewBindings.findChildViewById(rootView, id);
      if (errorCtaSecondary == null) {
        break missingId;
      }

      id = R.id.errorView;
      CollectionView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; the root cast here fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentPinAuthBinding((FrameLayout) rootView, error, errorCtaPrimary,
          errorCtaSecondary, errorView, loading);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
