/*
 * Binds the activity_backup_card layout, a LinearLayout root holding one FragmentContainerView, to
 * typed fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the container by id, then either builds the binding or throws with the missing view's
 * resource name. bind can also be called on its own with a root inflated elsewhere.
 */
package com.zalvetec.funding_card_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.funding_card_backup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBackupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView backupCardContainer;

  private ActivityBackupCardBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView backupCardContainer) {
    this.rootView = rootView;
    this.backupCardContainer = backupCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_backup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backup_card_container;
      FragmentContainerView backupCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupCardContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBackupCardBinding((LinearLayout) rootView, backupCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
