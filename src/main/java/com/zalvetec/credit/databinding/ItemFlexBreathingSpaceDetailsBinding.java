/*
 * Binds the item_flex_breathing_space_details layout: a Panel root holding a description TextView,
 * an Icon and a title TextView. Both inflate paths end in bind. bind looks the three up in the
 * order description, icon, title, and constructs the binding only when all exist. A missing view
 * raises a NullPointerException carrying the resource name of the first id not found.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetec.credit.R;
import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlexBreathingSpaceDetailsBinding implements ViewBinding {
  private final Panel rootView;

  public final TextView itemBreathingSpaceDetailsDescription;

  public final Icon itemBreathingSpaceDetailsIcon;

  public final TextView itemBreathingSpaceDetailsTitle;

  private ItemFlexBreathingSpaceDetailsBinding(Panel rootView,
      TextView itemBreathingSpaceDetailsDescription, Icon itemBreathingSpaceDetailsIcon,
      TextView itemBreathingSpaceDetailsTitle) {
    this.rootView = rootView;
    this.itemBreathingSpaceDetailsDescription = itemBreathingSpaceDetailsDescription;
    this.itemBreathingSpaceDetailsIcon = itemBreathingSpaceDetailsIcon;
    this.itemBreathingSpaceDetailsTitle = itemBreathingSpaceDetailsTitle;
  }

  @Override
  public Panel getRoot() {
    return rootView;
  }

  public static ItemFlexBreathingSpaceDetailsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemFlexBreathingSpaceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_breathing_space_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexBreathingSpaceDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, with both description and title
      // absent, the break comes at description and only that view is named.
      id = R.id.item_breathing_space_details_description;
      TextView itemBreathingSpaceDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemBreathingSpaceDetailsDescription == null) {
        break missingId;
      }

      id = R.id.item_breathing_space_details_icon;
      Icon itemBreathingSpaceDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBreathingSpaceDetailsIcon == null) {
        break missingId;
      }

      id = R.id.item_breathing_space_details_title;
      TextView itemBreathingSpaceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBreathingSpaceDetailsTitle == null) {
        break missingId;
      }

      // The Panel cast runs last, so a wrong root type is reported only once all three children
      // resolve.
      return new ItemFlexBreathingSpaceDetailsBinding((Panel) rootView,
          itemBreathingSpaceDetailsDescription, itemBreathingSpaceDetailsIcon,
          itemBreathingSpaceDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
