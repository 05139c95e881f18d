/*
 * Gives typed access to the fragment_delete_account_information_final layout: a ConstraintLayout
 * root holding a delete button, a keep button, a collection view and a toolbar, all required.
 * inflate builds the view tree and hands it to bind, which checks the four children by ID in a
 * fixed order and throws naming the first one missing. The collection view and toolbar use the
 * same ID constants as the information layout's binding. Each lookup searches only under this
 * binding's own root.
 */
package com.zalvetec.deleteAccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.deleteAccount.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountInformationFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final CollectionView deleteAccountInformationCollectionView;

  @NonNull
  public final MaterialToolbar deleteAccountInformationToolbar;

  @NonNull
  public final MaterialButton keepAccountButton;

  private FragmentDeleteAccountInformationFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAccountButton,
      @NonNull CollectionView deleteAccountInformationCollectionView,
      @NonNull MaterialToolbar deleteAccountInformationToolbar,
      @NonNull MaterialButton keepAccountButton) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountInformationCollectionView = deleteAccountInformationCollectionView;
    this.deleteAccountInformationToolbar = deleteAccountInformationToolbar;
    this.keepAccountButton = keepAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountInformationFinalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountInformationFinalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's root and not parent; attaching, when asked
    // for, happens explicitly next, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_account_information_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountInformationFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still set to that view's ID, skipping the return.
    missingId: {
      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_information_collection_view;
      CollectionView deleteAccountInformationCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationCollectionView == null) {
        break missingId;
      }

      id = R.id.delete_account_information_toolbar;
      MaterialToolbar deleteAccountInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInformationToolbar == null) {
        break missingId;
      }

      id = R.id.keep_account_button;
      MaterialButton keepAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (keepAccountButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else it throws ClassCastException.
      return new FragmentDeleteAccountInformationFinalBinding((ConstraintLayout) rootView,
          deleteAccountButton, deleteAccountInformationCollectionView,
          deleteAccountInformationToolbar, keepAccountButton);
    }
    // Builds the message from the failed ID's resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
