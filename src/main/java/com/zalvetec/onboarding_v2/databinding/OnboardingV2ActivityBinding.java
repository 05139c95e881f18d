/*
 * Wraps the onboarding_v2_activity layout: a LinearLayout root with two FrameLayouts, a
 * ProgressBar and a MaterialToolbar found by id. inflate creates the tree and passes it to bind,
 * which looks up fragment_container, main_loading_view, toolbar and toolbar_layout in that order,
 * casts the root and builds the instance. If any of the four is missing, bind throws an exception
 * naming the first missing id, and no binding is returned.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingV2ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar mainLoadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public static OnboardingV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot to a window or
    // container itself for the views to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_v2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private OnboardingV2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar mainLoadingView,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainLoadingView = mainLoadingView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static OnboardingV2ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four steps sets id, looks up the view and breaks on null. For example, a layout
    // with fragment_container and main_loading_view but no toolbar leaves id as R.id.toolbar, so
    // toolbar_layout is never searched and the message names toolbar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_loading_view;
      ProgressBar mainLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new OnboardingV2ActivityBinding((LinearLayout) rootView, fragmentContainer,
          mainLoadingView, toolbar, toolbarLayout);
    }
    // Resolves the failed id to its package:type/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
