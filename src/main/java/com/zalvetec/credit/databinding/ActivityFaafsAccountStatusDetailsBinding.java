/*
 * Binds the activity_faafs_account_status_details layout, whose FrameLayout root doubles as the
 * container field and holds a required FrameLayout used for loading. bind takes the container
 * straight from the root and looks up only the loading view. It throws a NullPointerException
 * naming the loading ID when that view is missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFaafsAccountStatusDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout faafsAccountStatusDetailsContainer;

  @NonNull
  public final FrameLayout faafsAccountStatusDetailsLoading;

  private ActivityFaafsAccountStatusDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout faafsAccountStatusDetailsContainer,
      @NonNull FrameLayout faafsAccountStatusDetailsLoading) {
    this.rootView = rootView;
    this.faafsAccountStatusDetailsContainer = faafsAccountStatusDetailsContainer;
    this.faafsAccountStatusDetailsLoading = faafsAccountStatusDetailsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaafsAccountStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsAccountStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root is returned; manual attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_faafs_account_status_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsAccountStatusDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup can fail for it. A non-FrameLayout root
      // throws ClassCastException here, before the loading view is searched.
      FrameLayout faafsAccountStatusDetailsContainer = (FrameLayout) rootView;

      // Only lookup in this binding, and so the only way to reach the error path; id is always
      // assigned before any break.
      id = R.id.faafs_account_status_details_loading;
      FrameLayout faafsAccountStatusDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountStatusDetailsLoading == null) {
        break missingId;
      }

      // Passes the root twice in effect, as rootView and as the container.
      return new ActivityFaafsAccountStatusDetailsBinding((FrameLayout) rootView,
          faafsAccountStatusDetailsContainer, faafsAccountStatusDetailsLoading);
    }
    // Names the missing view; the message can only end in id/faafs_account_status_details_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
