package com.zalvetec.samplemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.samplemodule.R;

/** Binding for R.layout.item_feature: a feature's name and whether it is enabled. */
public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItem listItemLabel;

  private ItemFeatureBinding(@NonNull LinearLayout rootView, @NonNull ListItem listItem, @NonNull ListItem listItemLabel) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemLabel = listItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.list_item_label;
      ListItem listItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemLabel == null) {
        break missingId;
      }

      return new ItemFeatureBinding((LinearLayout) rootView, listItem, listItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
