package com.zalvetec.samplemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.samplemodule.R;

/** Binding for R.layout.item_last_used: a card's image, name and details, and when it was last used. */
public final class ItemLastUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemIcon listItemImg;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final TextView textLastUsed;

  private ItemLastUsedBinding(@NonNull LinearLayout rootView, @NonNull ListItemIcon listItemImg, @NonNull ListItem listItem, @NonNull TextView textLastUsed) {
    this.rootView = rootView;
    this.listItemImg = listItemImg;
    this.listItem = listItem;
    this.textLastUsed = textLastUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastUsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_img;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.text_last_used;
      TextView textLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (textLastUsed == null) {
        break missingId;
      }

      return new ItemLastUsedBinding((LinearLayout) rootView, listItemImg, listItem, textLastUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
