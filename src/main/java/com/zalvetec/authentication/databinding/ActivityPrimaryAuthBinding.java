/*
 * Binds the activity_primary_auth layout: a LinearLayout root with a navigation host container and
 * a toolbar. inflate creates the view tree and hands its root to bind. bind looks up both children
 * by ID and fails with an exception naming the first one it cannot find. Callers use getRoot for
 * the content view and the public fields for the two children.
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
 * Fields are fixed in the constructor, which only bind reaches, so each field holds a view that
 * was found.
 */
public final class ActivityPrimaryAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar passcodeToolbar;

  private ActivityPrimaryAuthBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar passcodeToolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.passcodeToolbar = passcodeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPrimaryAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_primary_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimaryAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nav_host_fragment is searched before the toolbar, so if both are absent only
      // nav_host_fragment is reported.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The toolbar is found under passcode_toolbar, the same ID name that the passcode binding
      // uses; each search is limited to its own root view.
      id = R.id.passcode_toolbar;
      Toolbar passcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passcodeToolbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID exception.
      return new ActivityPrimaryAuthBinding((LinearLayout) rootView, navHostFragment,
          passcodeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
