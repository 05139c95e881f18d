/*
 * Binds the fragment_backup_card_error layout, a ConstraintLayout root with a CollectionView and a
 * MaterialButton, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * finds both children by id, the collection view first, and throws naming whichever is missing
 * before the root is cast.
 */
package com.zalvetec.funding_card_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.funding_card_backup.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBackupCardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView backupCardErrorCollectionView;

  @NonNull
  public final MaterialButton backupCardRetry;

  private FragmentBackupCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView backupCardErrorCollectionView,
      @NonNull MaterialButton backupCardRetry) {
    this.rootView = rootView;
    this.backupCardErrorCollectionView = backupCardErrorCollectionView;
    this.backupCardRetry = backupCardRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation uses attachToParent false and adds the root afterwards, parent must be
    // non-null when attachToParent is true or addView throws. When attachToParent is false, parent
    // may be null and the root is returned unattached.
    View root = inflater.inflate(R.layout.fragment_backup_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupCardErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backup_card_error_collection_view;
      CollectionView backupCardErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (backupCardErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.backup_card_retry;
      MaterialButton backupCardRetry = ViewBindings.findChildViewById(rootView, id);
      if (backupCardRetry == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type is detected.
      return new FragmentBackupCardErrorBinding((ConstraintLayout) rootView,
          backupCardErrorCollectionView, backupCardRetry);
    }
    // If both children are absent, only the collection view's id is named, since its check runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
