/*
 * Gives typed access to the activity_rewards_list layout: a ConstraintLayout root holding a
 * FragmentContainerView exposed as backupCardContainer. inflate builds the tree, attaches it if
 * asked, and calls bind. bind looks up that container by its backup_card_container ID and throws
 * if it is absent.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.rewards.R;

@SuppressWarnings("all")
public final class ActivityRewardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView backupCardContainer;

  @NonNull
  public static ActivityRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView follows when attachToParent is true, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityRewardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView backupCardContainer) {
    this.rootView = rootView;
    this.backupCardContainer = backupCardContainer;
  }

  @NonNull
  public static ActivityRewardsListBinding bind(@NonNull View rootView) {
    int id;
    // A break here means backup_card_container was not found under the root; id keeps that ID for
    // the message.
    missingId: {
      id = R.id.backup_card_container;
      FragmentContainerView backupCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupCardContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRewardsListBinding((ConstraintLayout) rootView, backupCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
