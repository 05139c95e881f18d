/*
 * Binds the item_retailer_loading_error layout: a FrameLayout root holding a MaterialButton and a
 * CircularProgressIndicator. Callers inflate the layout or pass an already inflated root to bind,
 * which finds button, then loader, and builds the binding. If either view is missing, the first
 * one absent is named in a NullPointerException. Both fields are final and never reassigned.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRetailerLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CircularProgressIndicator loader;

  private ItemRetailerLoadingErrorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull CircularProgressIndicator loader) {
    this.rootView = rootView;
    this.button = button;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailerLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailerLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's FrameLayout root;
    // attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_retailer_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailerLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both button and loader were missing, the break happens here with id still set to
      // button, so only that one is reported.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when both children
      // were found.
      return new ItemRetailerLoadingErrorBinding((FrameLayout) rootView, button, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
