/*
 * Binds the process application step item layout, whose root is a Panel, to typed references for a
 * ListItem and a loading icon view. Both inflate overloads finish in bind, which checks those two
 * children by ID and throws if either is absent. The root is exposed twice: once through getRoot
 * and once as the itemPanelProcessApplicationPanel field, both holding the same object.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.ListItemProcessApplicationIconLoading;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;

public final class ItemPanelProcessApplicationStepBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem itemPanelProcessApplication;

  /**
   * Same object as rootView, set in bind from the root itself rather than found by lookup.
   */
  @NonNull
  public final Panel itemPanelProcessApplicationPanel;

  @NonNull
  public final ListItemProcessApplicationIconLoading itemPanelProcessApplicationPanelIconLoading;

  private ItemPanelProcessApplicationStepBinding(@NonNull Panel rootView,
      @NonNull ListItem itemPanelProcessApplication, @NonNull Panel itemPanelProcessApplicationPanel,
      @NonNull ListItemProcessApplicationIconLoading itemPanelProcessApplicationPanelIconLoading) {
    this.rootView = rootView;
    this.itemPanelProcessApplication = itemPanelProcessApplication;
    this.itemPanelProcessApplicationPanel = itemPanelProcessApplicationPanel;
    this.itemPanelProcessApplicationPanelIconLoading = itemPanelProcessApplicationPanelIconLoading;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelProcessApplicationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelProcessApplicationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so the inflated root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_panel_process_application_step, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelProcessApplicationStepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = ViewIds.item_panel_process_application;
      ListItem itemPanelProcessApplication = ViewBindings.findChildViewById(rootView, id);
      if (itemPanelProcessApplication == null) {
        break missingId;
      }

      // The panel reference is the root itself, taken by cast rather than looked up, so this step
      // has no null check and leaves id unchanged.
      Panel itemPanelProcessApplicationPanel = (Panel) rootView;

      id = ViewIds.item_panel_process_application_panel_icon_loading;
      ListItemProcessApplicationIconLoading itemPanelProcessApplicationPanelIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemPanelProcessApplicationPanelIconLoading == null) {
        break missingId;
      }

      return new ItemPanelProcessApplicationStepBinding((Panel) rootView,
          itemPanelProcessApplication, itemPanelProcessApplicationPanel,
          itemPanelProcessApplicationPanelIconLoading);
    }
    // Reached only after a break, so id is the first of the two lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
