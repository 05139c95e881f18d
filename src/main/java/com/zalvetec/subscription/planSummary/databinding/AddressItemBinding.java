/*
 * Wraps the address item layout so callers get typed, non-null references to its address row, edit
 * button and map image instead of repeated id lookups. The inflate overloads create the view tree
 * and hand it to bind, which resolves every child in a fixed order and builds the binding only
 * when all of them are found.
 */
package com.zalvetec.subscription.planSummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemButton;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.subscription.planSummary.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem address;

  @NonNull
  public final ListItemButton edit;

  @NonNull
  public final ImageView map;

  private AddressItemBinding(@NonNull Panel rootView, @NonNull ListItem address,
      @NonNull ListItemButton edit, @NonNull ImageView map) {
    this.rootView = rootView;
    this.address = address;
    this.edit = edit;
    this.map = map;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.address;
      ListItem address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit;
      ListItemButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a Panel.
      return new AddressItemBinding((Panel) rootView, address, edit, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
