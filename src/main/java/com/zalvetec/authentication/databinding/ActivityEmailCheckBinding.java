/*
 * Wraps the views of the activity_email_check layout: a LinearLayout root with a toolbar and a
 * fragment container. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds both children by ID, toolbar first, and returns a holder only when both exist;
 * otherwise it throws an exception naming the missing ID.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;

/**
 * The fields are set once in the private constructor, which only bind calls, so they always hold
 * the views found in that one lookup.
 */
public final class ActivityEmailCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar emailCheckToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityEmailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar emailCheckToolbar, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.emailCheckToolbar = emailCheckToolbar;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailCheckBinding bind(@NonNull View rootView) {
    int id;
    // If the toolbar is missing, the fragment container is never looked up and the exception
    // reports the toolbar's resource name.
    missingId: {
      id = R.id.email_check_toolbar;
      Toolbar emailCheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a root of another type fails with
      // ClassCastException, not with the missing-ID exception.
      return new ActivityEmailCheckBinding((LinearLayout) rootView, emailCheckToolbar,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
