/*
 * Binds the panel list item layout: a Panel root containing a list item with an icon and a label.
 * inflate creates the tree and passes it to bind, which requires all three children and reports
 * the first missing one by resource name instead of returning a partial binding.
 */
package com.zalvetec.subscription.planSummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.subscription.planSummary.R;

public final class PanelListItemBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemIcon icon;

  @NonNull
  public final ListItemLabel label;

  @NonNull
  public final ListItem listItem;

  private PanelListItemBinding(@NonNull Panel rootView, @NonNull ListItemIcon icon,
      @NonNull ListItemLabel label, @NonNull ListItem listItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching is a separate step, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // Ids are checked in the order icon, label, list_item. For example, a layout lacking only
    // label breaks out with id set to R.id.label, and the exception names that entry.
    missingId: {
      id = R.id.icon;
      ListItemIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      ListItemLabel label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a Panel.
      return new PanelListItemBinding((Panel) rootView, icon, label, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
