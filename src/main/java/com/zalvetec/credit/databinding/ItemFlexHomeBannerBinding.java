/*
 * Binds the item_flex_home_banner layout: a Panel root with a ConstraintLayout, a
 * MaterialTextView, an AppCompatImageView and a ListItem, each required. inflate parses the layout
 * without attaching it, adds it to the parent only on request, then delegates to bind. bind
 * resolves the four ids in field order and stops at the first absent one, throwing with its
 * resource name. Otherwise it returns an instance whose fields are all non-null.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlexHomeBannerBinding implements ViewBinding {
  private final Panel rootView;

  public final ConstraintLayout flexHomeBannerContainer;

  public final MaterialTextView flexHomeBannerCta;

  public final AppCompatImageView flexHomeBannerIcon;

  /**
   * Unlike the ListItem-rooted bindings, this ListItem is a descendant found by id, not the root.
   */
  public final ListItem flexHomeBannerItem;

  private ItemFlexHomeBannerBinding(Panel rootView,
      ConstraintLayout flexHomeBannerContainer,
      MaterialTextView flexHomeBannerCta, AppCompatImageView flexHomeBannerIcon,
      ListItem flexHomeBannerItem) {
    this.rootView = rootView;
    this.flexHomeBannerContainer = flexHomeBannerContainer;
    this.flexHomeBannerCta = flexHomeBannerCta;
    this.flexHomeBannerIcon = flexHomeBannerIcon;
    this.flexHomeBannerItem = flexHomeBannerItem;
  }

  @Override
  public Panel getRoot() {
    return rootView;
  }

  public static ItemFlexHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlexHomeBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_home_banner, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexHomeBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids are checked as container, cta, icon, item. For example, if flex_home_banner_cta and
      // flex_home_banner_item are both absent, id stops at flex_home_banner_cta and only that one
      // is reported.
      id = R.id.flex_home_banner_container;
      ConstraintLayout flexHomeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.flex_home_banner_cta;
      MaterialTextView flexHomeBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBannerCta == null) {
        break missingId;
      }

      id = R.id.flex_home_banner_icon;
      AppCompatImageView flexHomeBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBannerIcon == null) {
        break missingId;
      }

      id = R.id.flex_home_banner_item;
      ListItem flexHomeBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (flexHomeBannerItem == null) {
        break missingId;
      }

      // Cast to Panel only after all four lookups succeed; any other root type throws a
      // ClassCastException.
      return new ItemFlexHomeBannerBinding((Panel) rootView, flexHomeBannerContainer,
          flexHomeBannerCta, flexHomeBannerIcon, flexHomeBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
