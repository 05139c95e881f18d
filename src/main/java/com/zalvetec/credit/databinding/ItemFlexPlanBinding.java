/*
 * Binds the item_flex_plan layout, a Panel root with a ListItem and a ListItemRadio that are both
 * required. inflate produces the root and passes it to bind. bind checks flex_plan_item before
 * flex_plan_radio and throws, naming whichever is absent first.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlexPlanBinding implements ViewBinding {
  private final Panel rootView;

  public final ListItem flexPlanItem;

  public final ListItemRadio flexPlanRadio;

  private ItemFlexPlanBinding(Panel rootView, ListItem flexPlanItem,
      ListItemRadio flexPlanRadio) {
    this.rootView = rootView;
    this.flexPlanItem = flexPlanItem;
    this.flexPlanRadio = flexPlanRadio;
  }

  @Override
  public Panel getRoot() {
    return rootView;
  }

  public static ItemFlexPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlexPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_flex_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexPlanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flex_plan_item;
      ListItem flexPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (flexPlanItem == null) {
        break missingId;
      }

      // Reached only after flex_plan_item resolved, so a failure here reports flex_plan_radio.
      id = R.id.flex_plan_radio;
      ListItemRadio flexPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (flexPlanRadio == null) {
        break missingId;
      }

      // Both children are searched among descendants only, so neither of them can be the root
      // itself.
      return new ItemFlexPlanBinding((Panel) rootView, flexPlanItem, flexPlanRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
