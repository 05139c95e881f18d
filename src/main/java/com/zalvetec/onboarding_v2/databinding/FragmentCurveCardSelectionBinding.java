/*
 * Binds the curve card selection layout: a FrameLayout root plus an error collection view, an
 * error container, a retry button and a progress bar. inflate passes the tree to bind, which
 * resolves these four children by id in a fixed order. It builds the instance only if all four are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCurveCardSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentCurveCardSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull CollectionView errorCollectionView, @NonNull LinearLayoutCompat errorContainer,
      @NonNull MaterialButton errorRetryButton, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToRoot false, so it returns the
    // layout root that bind expects. Attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_curve_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveCardSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If errorCollectionView exists but
      // errorContainer does not, id still holds errorContainer when the break fires, and the retry
      // button and progress bar are never searched.
      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast requires a
      // FrameLayout.
      return new FragmentCurveCardSelectionBinding((FrameLayout) rootView, errorCollectionView,
          errorContainer, errorRetryButton, loadingView);
    }
    // The numeric id is converted to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
