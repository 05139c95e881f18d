/*
 * Gives typed access to the activity_lounge_access layout, which has a ConstraintLayout root and
 * one required FrameLayout child. inflate builds the view tree and passes it to bind, which finds
 * that child or throws a NullPointerException naming its resource.
 */
package com.zalvetec.loungeAccess.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.loungeAccess.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class ActivityLoungeAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loungeAccessProgressBar;

  private ActivityLoungeAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loungeAccessProgressBar) {
    this.rootView = rootView;
    this.loungeAccessProgressBar = loungeAccessProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoungeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static ActivityLoungeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lounge_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoungeAccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path below can only ever report lounge_access_progress_bar.
    missingId: {
      id = R.id.lounge_access_progress_bar;
      FrameLayout loungeAccessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessProgressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityLoungeAccessBinding((ConstraintLayout) rootView, loungeAccessProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
