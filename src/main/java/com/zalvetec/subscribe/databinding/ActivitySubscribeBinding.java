/*
 * Wraps the activity_subscribe layout, whose root is itself a FragmentContainerView, so one view
 * fills both the root and the subscribeContainer slot. Both inflate overloads end in bind, which
 * looks up no child views.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.subscribe.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscribeBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView subscribeContainer;

  private ActivitySubscribeBinding(FragmentContainerView rootView,
      FragmentContainerView subscribeContainer) {
    this.rootView = rootView;
    this.subscribeContainer = subscribeContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivitySubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root. Attaching is done only by addView below,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubscribeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the container, so a root that is not a FragmentContainerView throws
    // ClassCastException here.
    FragmentContainerView subscribeContainer = (FragmentContainerView) rootView;

    return new ActivitySubscribeBinding((FragmentContainerView) rootView, subscribeContainer);
  }
}
