/*
 * Binds the document-and-selfie in-progress layout: a CoordinatorLayout root, a LinearLayout, a
 * collection view and two buttons. inflate delegates to bind, which finds the four children by id
 * in order and takes the root directly as docAndSelfieRoot. If any child is missing, bind throws a
 * NullPointerException naming the first absent id and builds nothing.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocAndSelfieInProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind casts the view under this id to LinearLayout, so the layout must place a LinearLayout
   * there or the cast throws.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final MaterialButton docAndSelfieBackToAccountCta;

  @NonNull
  public final CollectionView docAndSelfieCollectionView;

  @NonNull
  public final MaterialButton docAndSelfieInProgressContactSupportCta;

  /**
   * This is the same object as rootView. The root view carries this id itself.
   */
  @NonNull
  public final CoordinatorLayout docAndSelfieRoot;

  private FragmentDocAndSelfieInProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout constraintLayout,
      @NonNull MaterialButton docAndSelfieBackToAccountCta,
      @NonNull CollectionView docAndSelfieCollectionView,
      @NonNull MaterialButton docAndSelfieInProgressContactSupportCta,
      @NonNull CoordinatorLayout docAndSelfieRoot) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.docAndSelfieBackToAccountCta = docAndSelfieBackToAccountCta;
    this.docAndSelfieCollectionView = docAndSelfieCollectionView;
    this.docAndSelfieInProgressContactSupportCta = docAndSelfieInProgressContactSupportCta;
    this.docAndSelfieRoot = docAndSelfieRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocAndSelfieInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocAndSelfieInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_and_selfie_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocAndSelfieInProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id first means a failed lookup leaves it naming this view. The lookups stop at the
      // first null, so with constraintLayout missing no other view is searched.
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_back_to_account_cta;
      MaterialButton docAndSelfieBackToAccountCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieBackToAccountCta == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_collection_view;
      CollectionView docAndSelfieCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieCollectionView == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_in_progress_contact_support_cta;
      MaterialButton docAndSelfieInProgressContactSupportCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieInProgressContactSupportCta == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the view that carries this id.
      // This step never triggers the missing-id path.
      CoordinatorLayout docAndSelfieRoot = (CoordinatorLayout) rootView;

      // Reached only when all four children were found. The same root object fills both rootView
      // and docAndSelfieRoot.
      return new FragmentDocAndSelfieInProgressBinding((CoordinatorLayout) rootView,
          constraintLayout, docAndSelfieBackToAccountCta, docAndSelfieCollectionView,
          docAndSelfieInProgressContactSupportCta, docAndSelfieRoot);
    }
    // Builds the exception message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
