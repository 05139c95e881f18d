/*
 * Binds the activity_subscription layout, exposing its LinearLayout root, a FrameLayout container
 * and a Toolbar as non-null fields. Inflation always ends in bind, which checks the two children
 * in order. If one cannot be found, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout subscriptionContainer;

  @NonNull
  public final Toolbar subscriptionToolbar;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout subscriptionContainer, @NonNull Toolbar subscriptionToolbar) {
    this.rootView = rootView;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent.
    // Attaching is done explicitly with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.subscription_container;
      FrameLayout subscriptionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscription_toolbar;
      // The cast throws ClassCastException if the view under this id is not a Toolbar. A null
      // result instead leads to the missing-id error below.
      Toolbar subscriptionToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((LinearLayout) rootView, subscriptionContainer,
          subscriptionToolbar);
    }
    // The container is checked first, so a layout lacking both views reports
    // subscription_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
