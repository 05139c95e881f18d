/*
 * Binds the document-and-selfie layout, whose CoordinatorLayout root holds a button stack, three
 * buttons, a collection view and a FrameLayout loading view. bind looks up six children by id in a
 * fixed order and stops at the first one missing with a NullPointerException naming it. The root
 * is not looked up; it is exposed twice, as the private rootView returned by getRoot and as the
 * public docAndSelfieRoot. Both references point to the same object.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocAndSelfieBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack btnStack;

  @NonNull
  public final MaterialButton ctaKycNotNow;

  @NonNull
  public final CollectionView docAndSelfieCollectionView;

  @NonNull
  public final MaterialButton docAndSelfiePrimaryCta;

  /**
   * This is the same object as rootView, exposed publicly under the layout root's own id.
   */
  @NonNull
  public final CoordinatorLayout docAndSelfieRoot;

  @NonNull
  public final MaterialButton docAndSelfieSecondaryCta;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentDocAndSelfieBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack btnStack, @NonNull MaterialButton ctaKycNotNow,
      @NonNull CollectionView docAndSelfieCollectionView,
      @NonNull MaterialButton docAndSelfiePrimaryCta, @NonNull CoordinatorLayout docAndSelfieRoot,
      @NonNull MaterialButton docAndSelfieSecondaryCta, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.btnStack = btnStack;
    this.ctaKycNotNow = ctaKycNotNow;
    this.docAndSelfieCollectionView = docAndSelfieCollectionView;
    this.docAndSelfiePrimaryCta = docAndSelfiePrimaryCta;
    this.docAndSelfieRoot = docAndSelfieRoot;
    this.docAndSelfieSecondaryCta = docAndSelfieSecondaryCta;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocAndSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocAndSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_and_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocAndSelfieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves id on the view that was not
      // found. For example, if btn_stack is present but cta_kyc_not_now is absent, the message
      // names cta_kyc_not_now.
      id = R.id.btn_stack;
      ButtonStack btnStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (btnStack == null) {
        break missingId;
      }

      id = R.id.cta_kyc_not_now;
      MaterialButton ctaKycNotNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaKycNotNow == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_collection_view;
      CollectionView docAndSelfieCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieCollectionView == null) {
        break missingId;
      }

      id = R.id.doc_and_selfie_primary_cta;
      MaterialButton docAndSelfiePrimaryCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfiePrimaryCta == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by casting the passed view instead of
      // being searched for among its children. This step cannot fail with a missing id and leaves
      // id unchanged.
      CoordinatorLayout docAndSelfieRoot = (CoordinatorLayout) rootView;

      id = R.id.doc_and_selfie_secondary_cta;
      MaterialButton docAndSelfieSecondaryCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (docAndSelfieSecondaryCta == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded. The root is cast again for the rootView
      // field.
      return new FragmentDocAndSelfieBinding((CoordinatorLayout) rootView, btnStack, ctaKycNotNow,
          docAndSelfieCollectionView, docAndSelfiePrimaryCta, docAndSelfieRoot,
          docAndSelfieSecondaryCta, loadingView);
    }
    // Turns the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
