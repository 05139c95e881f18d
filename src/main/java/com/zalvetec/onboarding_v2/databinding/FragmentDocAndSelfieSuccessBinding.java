/*
 * Binds the document-and-selfie success layout: a ConstraintLayout root with a collection view,
 * one button and a FrameLayout loading view. bind looks up those three children by id in order,
 * takes the root itself as docAndSelfieSuccessRoot, and constructs the instance only when every
 * lookup succeeds. A missing child gives a NullPointerException naming its id.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocAndSelfieSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView docAndSelfieSuccessCollectionView;

  @NonNull
  public final MaterialButton docAndSelfieSuccessCta;

  /**
   * This holds the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout docAndSelfieSuccessRoot;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentDocAndSelfieSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView docAndSelfieSuccessCollectionView,
      @NonNull MaterialButton docAndSelfieSuccessCta,
      @NonNull ConstraintLayout docAndSelfieSuccessRoot, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.docAndSelfieSuccessCollectionView = docAndSelfieSuccessCollectionView;
    this.docAndSelfieSuccessCta = docAndSelfieSuccessCta;
    this.docAndSelfieSuccessRoot = docAndSelfieSuccessRoot;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocAndSelfieSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocAndSelfieSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_and_selfie_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocAndSelfieSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If this collection view is missing, the break fires with id still holding its id, and the
      // button and loading view are not searched.
      id = R.id.doc_and_selfie_success_collection_view;
      CollectionView docAndSelfieSuccessCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieSuccessCollectionView == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_success_cta;
      MaterialButton docAndSelfieSuccessCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieSuccessCta == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. It adds no failure point and does not
      // change id, which matters for the loading_view lookup below.
      ConstraintLayout docAndSelfieSuccessRoot = (ConstraintLayout) rootView;

      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The ConstraintLayout cast applies to the
      // root.
      return new FragmentDocAndSelfieSuccessBinding((ConstraintLayout) rootView,
          docAndSelfieSuccessCollectionView, docAndSelfieSuccessCta, docAndSelfieSuccessRoot,
          loadingView);
    }
    // Maps the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
