/*
 * Gives typed access to the fragment_delete_account_information layout: a ConstraintLayout root
 * with two collection views, three buttons, a toolbar, a LinearLayout error container and a
 * FrameLayout loading view, all required. inflate creates the view tree and passes it to bind,
 * which resolves each child by ID in field order. The first absent child ends the lookups and
 * causes a NullPointerException naming that ID. All children are public final fields set once in
 * the private constructor, so a caller reads them directly and never looks them up again.
 */
package com.zalvetec.deleteAccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.deleteAccount.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountInformationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView deleteAccountInformationCollectionView;

  @NonNull
  public final CollectionView deleteAccountInformationErrorCollectionView;

  @NonNull
  public final MaterialButton deleteAccountInformationErrorRetry;

  @NonNull
  public final MaterialButton deleteAccountInformationFirstButton;

  @NonNull
  public final MaterialButton deleteAccountInformationSecondButton;

  @NonNull
  public final MaterialToolbar deleteAccountInformationToolbar;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentDeleteAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView deleteAccountInformationCollectionView,
      @NonNull CollectionView deleteAccountInformationErrorCollectionView,
      @NonNull MaterialButton deleteAccountInformationErrorRetry,
      @NonNull MaterialButton deleteAccountInformationFirstButton,
      @NonNull MaterialButton deleteAccountInformationSecondButton,
      @NonNull MaterialToolbar deleteAccountInformationToolbar,
      @NonNull LinearLayout errorViewContainer, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.deleteAccountInformationCollectionView = deleteAccountInformationCollectionView;
    this.deleteAccountInformationErrorCollectionView = deleteAccountInformationErrorCollectionView;
    this.deleteAccountInformationErrorRetry = deleteAccountInformationErrorRetry;
    this.deleteAccountInformationFirstButton = deleteAccountInformationFirstButton;
    this.deleteAccountInformationSecondButton = deleteAccountInformationSecondButton;
    this.deleteAccountInformationToolbar = deleteAccountInformationToolbar;
    this.errorViewContainer = errorViewContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; with true the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_delete_account_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step jumps past the return to the throw below, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.delete_account_information_collection_view;
      CollectionView deleteAccountInformationCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationCollectionView == null) {
        break missingId;
      }

      // Lookups run one after another, so if both collection views were missing only the first
      // one's name would be reported.
      id = R.id.delete_account_information_error_collection_view;
      CollectionView deleteAccountInformationErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.delete_account_information_error_retry;
      MaterialButton deleteAccountInformationErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationErrorRetry == null) {
        break missingId;
      }

      id = R.id.delete_account_information_first_button;
      MaterialButton deleteAccountInformationFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationFirstButton == null) {
        break missingId;
      }

      id = R.id.delete_account_information_second_button;
      MaterialButton deleteAccountInformationSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationSecondButton == null) {
        break missingId;
      }

      id = R.id.delete_account_information_toolbar;
      MaterialToolbar deleteAccountInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationToolbar == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      // loadingView is the last child checked; reaching the return below requires all eight
      // lookups to have returned non-null views.
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the inflated or given root is
      // some other view type.
      return new FragmentDeleteAccountInformationBinding((ConstraintLayout) rootView,
          deleteAccountInformationCollectionView, deleteAccountInformationErrorCollectionView,
          deleteAccountInformationErrorRetry, deleteAccountInformationFirstButton,
          deleteAccountInformationSecondButton, deleteAccountInformationToolbar, errorViewContainer,
          loadingView);
    }
    // getResourceName turns the numeric ID into a package:id/entry string for the message, and
    // throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
