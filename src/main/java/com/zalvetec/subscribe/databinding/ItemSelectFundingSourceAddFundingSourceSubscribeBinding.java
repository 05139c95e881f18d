/*
 * Inflates or wraps the item_select_funding_source_add_funding_source_subscribe layout and keeps
 * typed references to its LinearLayout root and four child views: a section footer, a list item,
 * its icon and a panel. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every instance has passed all four child lookups. bind looks the children up by
 * id in a fixed order and fails fast on the first missing one, so callers can read the public
 * fields without null checks.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.subscribe.R;

public final class ItemSelectFundingSourceAddFundingSourceSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionFooter subscribeSelectFundingSourceAddFooter;

  @NonNull
  public final ListItem subscribeSelectFundingSourceAddFundingSource;

  @NonNull
  public final ListItemIcon subscribeSelectFundingSourceAddFundingSourceIcon;

  @NonNull
  public final Panel subscribeSelectFundingSourceAddFundingSourcePanel;

  private ItemSelectFundingSourceAddFundingSourceSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull SectionFooter subscribeSelectFundingSourceAddFooter,
      @NonNull ListItem subscribeSelectFundingSourceAddFundingSource,
      @NonNull ListItemIcon subscribeSelectFundingSourceAddFundingSourceIcon,
      @NonNull Panel subscribeSelectFundingSourceAddFundingSourcePanel) {
    this.rootView = rootView;
    this.subscribeSelectFundingSourceAddFooter = subscribeSelectFundingSourceAddFooter;
    this.subscribeSelectFundingSourceAddFundingSource = subscribeSelectFundingSourceAddFundingSource;
    this.subscribeSelectFundingSourceAddFundingSourceIcon = subscribeSelectFundingSourceAddFundingSourceIcon;
    this.subscribeSelectFundingSourceAddFundingSourcePanel = subscribeSelectFundingSourceAddFundingSourcePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFundingSourceAddFundingSourceSubscribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFundingSourceAddFundingSourceSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params.
    // Attaching happens separately below so that bind receives the layout's own root, not the
    // parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_select_funding_source_add_funding_source_subscribe, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFundingSourceAddFundingSourceSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, so reaching the return
    // means all four were found. Lookup order decides which id is reported: with both the footer
    // and the panel absent, only the footer's id is named.
    missingId: {
      id = R.id.subscribe_select_funding_source_add_footer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when the id is absent.
      SectionFooter subscribeSelectFundingSourceAddFooter = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceAddFooter == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_add_funding_source;
      ListItem subscribeSelectFundingSourceAddFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceAddFundingSource == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_add_funding_source_icon;
      ListItemIcon subscribeSelectFundingSourceAddFundingSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceAddFundingSourceIcon == null) {
        break missingId;
      }

      id = R.id.subscribe_select_funding_source_add_funding_source_panel;
      Panel subscribeSelectFundingSourceAddFundingSourcePanel = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSelectFundingSourceAddFundingSourcePanel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a root of another type fails with
      // ClassCastException only once all four ids resolve.
      return new ItemSelectFundingSourceAddFundingSourceSubscribeBinding((LinearLayout) rootView,
          subscribeSelectFundingSourceAddFooter, subscribeSelectFundingSourceAddFundingSource,
          subscribeSelectFundingSourceAddFundingSourceIcon,
          subscribeSelectFundingSourceAddFundingSourcePanel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
