/*
 * Binds the inactive flex-home layout, made of a FrameLayout root with a fragment container, an
 * error view and a loader frame below it. inflate loads the layout and passes the root to bind.
 * bind looks up the three children in a fixed order and stops at the first one that is missing.
 * The holder is built only when all three are found; otherwise a NullPointerException names the
 * absent id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.common.ui.view.error.ErrorView;
import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFlexHomeInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView flexHomeInactiveContainer;

  @NonNull
  public final ErrorView flexHomeInactiveErrorView;

  @NonNull
  public final FrameLayout flexHomeInactiveLoader;

  @NonNull
  public static ActivityFlexHomeInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexHomeInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind. Adding the root to the
    // parent is done separately and only on request.
    View root = inflater.inflate(R.layout.activity_flex_home_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexHomeInactiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in the order container, error view, loader, and id is overwritten before each
    // one. After a break, id therefore names the first child that was missing. For example, if the
    // container and error view exist but the loader does not, the message carries the loader's
    // resource name.
    missingId: {
      id = R.ViewIds.flex_home_inactive_container;
      FragmentContainerView flexHomeInactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveContainer == null) {
        break missingId;
      }

      id = R.ViewIds.flex_home_inactive_error_view;
      // The result is assigned straight to ErrorView, so the view found under this id must be that
      // type.
      ErrorView flexHomeInactiveErrorView = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveErrorView == null) {
        break missingId;
      }

      id = R.ViewIds.flex_home_inactive_loader;
      FrameLayout flexHomeInactiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveLoader == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and a non-FrameLayout root throws
      // ClassCastException here.
      return new ActivityFlexHomeInactiveBinding((FrameLayout) rootView, flexHomeInactiveContainer,
          flexHomeInactiveErrorView, flexHomeInactiveLoader);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFlexHomeInactiveBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView flexHomeInactiveContainer,
      @NonNull ErrorView flexHomeInactiveErrorView, @NonNull FrameLayout flexHomeInactiveLoader) {
    this.rootView = rootView;
    this.flexHomeInactiveContainer = flexHomeInactiveContainer;
    this.flexHomeInactiveErrorView = flexHomeInactiveErrorView;
    this.flexHomeInactiveLoader = flexHomeInactiveLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
