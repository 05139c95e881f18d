/*
 * Binds the item_flex_swipe_ineligible_expandable layout: a Panel root with one required ListItem
 * descendant. inflate creates the layout and calls bind. bind returns the binding when
 * item_flex_swipe_ineligible is found and otherwise throws a NullPointerException with that id's
 * resource name.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlexSwipeIneligibleExpandableBinding implements ViewBinding {
  private final Panel rootView;

  public final ListItem itemFlexSwipeIneligible;

  private ItemFlexSwipeIneligibleExpandableBinding(Panel rootView,
      ListItem itemFlexSwipeIneligible) {
    this.rootView = rootView;
    this.itemFlexSwipeIneligible = itemFlexSwipeIneligible;
  }

  @Override
  public Panel getRoot() {
    return rootView;
  }

  public static ItemFlexSwipeIneligibleExpandableBinding inflate(LayoutInflater inflater) {
    // A null parent and false keep the root unattached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemFlexSwipeIneligibleExpandableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_swipe_ineligible_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexSwipeIneligibleExpandableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_flex_swipe_ineligible;
      // Only descendants are searched, so this id placed on the root Panel itself would not
      // satisfy the lookup.
      ListItem itemFlexSwipeIneligible = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexSwipeIneligible == null) {
        break missingId;
      }

      return new ItemFlexSwipeIneligibleExpandableBinding((Panel) rootView, itemFlexSwipeIneligible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
