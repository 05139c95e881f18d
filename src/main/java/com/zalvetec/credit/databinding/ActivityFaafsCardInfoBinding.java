/*
 * Binds the activity_faafs_card_info layout, a ConstraintLayout root with one required
 * FragmentContainerView used as a nav host. Both inflate overloads pass their root to bind. bind
 * finds the nav host by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFaafsCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView faafsCardInfoNavHost;

  private ActivityFaafsCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView faafsCardInfoNavHost) {
    this.rootView = rootView;
    this.faafsCardInfoNavHost = faafsCardInfoNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaafsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, comes back; attaching is then done
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_faafs_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsCardInfoBinding bind(@NonNull View rootView) {
    // Holds the searched ID so the error path can name it.
    int id;
    missingId: {
      id = R.id.faafs_card_info_nav_host;
      // Returns null when no view under the root has this ID, which breaks out to the error path.
      FragmentContainerView faafsCardInfoNavHost = ViewBindings.findChildViewById(rootView, id);
      if (faafsCardInfoNavHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityFaafsCardInfoBinding((ConstraintLayout) rootView, faafsCardInfoNavHost);
    }
    // Resolves the ID to its resource name, so the message ends in id/faafs_card_info_nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
