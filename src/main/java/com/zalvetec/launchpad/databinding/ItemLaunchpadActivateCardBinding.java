/*
 * Binds the item_launchpad_activate_card layout: a Panel root with a button, an icon and a list
 * item below it. bind looks up the three children by ID in a fixed order and throws naming the
 * first missing one. The container field is not looked up, because it is the root itself.
 */
package com.zalvetec.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.launchpad.R;
import com.google.android.material.button.MaterialButton;

public final class ItemLaunchpadActivateCardBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final MaterialButton cardActivateCard;

  @NonNull
  public final Panel cardActivateContainer;

  @NonNull
  public final ListItemIcon cardActivateImage;

  @NonNull
  public final ListItem cardActivateTitle;

  private ItemLaunchpadActivateCardBinding(@NonNull Panel rootView,
      @NonNull MaterialButton cardActivateCard, @NonNull Panel cardActivateContainer,
      @NonNull ListItemIcon cardActivateImage, @NonNull ListItem cardActivateTitle) {
    this.rootView = rootView;
    this.cardActivateCard = cardActivateCard;
    this.cardActivateContainer = cardActivateContainer;
    this.cardActivateImage = cardActivateImage;
    this.cardActivateTitle = cardActivateTitle;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launchpad_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadActivateCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, and a null result breaks out to the throw, which
    // then reports that ID.
    MISSING_ID: {
      id = R.id.card_activate_card;
      MaterialButton cardActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (cardActivateCard == null) {
        break MISSING_ID;
      }

      // This is the root cast to Panel rather than a lookup, so it cannot be missing and never
      // changes id. A root of another type throws ClassCastException here, after the button lookup
      // has succeeded.
      Panel cardActivateContainer = (Panel) rootView;

      id = R.id.card_activate_image;
      ListItemIcon cardActivateImage = ViewBindings.findChildViewById(rootView, id);
      if (cardActivateImage == null) {
        break MISSING_ID;
      }

      id = R.id.card_activate_title;
      ListItem cardActivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActivateTitle == null) {
        break MISSING_ID;
      }

      // rootView and cardActivateContainer are the same object, so getRoot and the public field
      // return one Panel.
      return new ItemLaunchpadActivateCardBinding((Panel) rootView, cardActivateCard,
          cardActivateContainer, cardActivateImage, cardActivateTitle);
    }
    // id holds the ID whose lookup failed. For example, if the title is missing, the button and
    // icon have been found and the message names R.id.card_activate_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
