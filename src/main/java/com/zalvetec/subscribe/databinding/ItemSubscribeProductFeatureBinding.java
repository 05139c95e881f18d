/*
 * Wraps the item_subscribe_product_feature layout, whose root is a DetailPanel also exposed as
 * featurePanel, so both fields reference one view. inflate builds the view detached, adds it to
 * parent when asked, and calls bind. bind checks for null and casts without any id lookup.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.panel.DetailPanel;
import com.zalvetec.subscribe.R;

public final class ItemSubscribeProductFeatureBinding implements ViewBinding {
  @NonNull
  private final DetailPanel rootView;

  @NonNull
  public final DetailPanel featurePanel;

  private ItemSubscribeProductFeatureBinding(@NonNull DetailPanel rootView,
      @NonNull DetailPanel featurePanel) {
    this.rootView = rootView;
    this.featurePanel = featurePanel;
  }

  @Override
  @NonNull
  public DetailPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeProductFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // attachToRoot is false so the DetailPanel, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_subscribe_product_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeProductFeatureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    DetailPanel featurePanel = (DetailPanel) rootView;

    return new ItemSubscribeProductFeatureBinding((DetailPanel) rootView, featurePanel);
  }
}
