/*
 * Inflates or wraps one provider row whose root is a ListItem and which must contain a single icon
 * child. bind checks that the icon exists before building the holder and otherwise throws naming
 * the missing id.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.modularonboarding.aisp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAispProviderBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon aispProviderIcon;

  private ItemAispProviderBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon aispProviderIcon) {
    this.rootView = rootView;
    this.aispProviderIcon = aispProviderIcon;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAispProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAispProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only then added, so layout params come from parent while bind works on
    // the same view either way.
    View root = inflater.inflate(R.layout.item_aisp_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAispProviderBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.aisp_provider_icon;
      ListItemIcon aispProviderIcon = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (aispProviderIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row layout's root is not a ListItem.
      return new ItemAispProviderBinding((ListItem) rootView, aispProviderIcon);
    }
    // Only reached when the icon lookup fails, so id here is always R.id.aisp_provider_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
