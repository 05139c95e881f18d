/*
 * Binds a country list row whose root is a Panel containing a ListItem, a TextView flag and a
 * ListItemRadio. inflate builds the row and passes it to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first one missing. The root is exposed twice,
 * through getRoot and as itemCountryPickerContainer, and both refer to the same Panel.
 */
package com.zalvetec.modularonboarding.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.modularonboarding.carousel.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem itemCountryPicker;

  /**
   * The same object as rootView; bind sets it from the root.
   */
  @NonNull
  public final Panel itemCountryPickerContainer;

  @NonNull
  public final TextView itemCountryPickerFlag;

  @NonNull
  public final ListItemRadio itemCountryPickerRadioButton;

  private ItemCountryBinding(@NonNull Panel rootView, @NonNull ListItem itemCountryPicker,
      @NonNull Panel itemCountryPickerContainer, @NonNull TextView itemCountryPickerFlag,
      @NonNull ListItemRadio itemCountryPickerRadioButton) {
    this.rootView = rootView;
    this.itemCountryPicker = itemCountryPicker;
    this.itemCountryPickerContainer = itemCountryPickerContainer;
    this.itemCountryPickerFlag = itemCountryPickerFlag;
    this.itemCountryPickerRadioButton = itemCountryPickerRadioButton;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView runs only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_country_picker;
      ListItem itemCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryPicker == null) {
        break missingId;
      }

      // The container is the root itself cast to Panel, so it has no lookup and no missing-id
      // check. It sits between the first and second lookups, but that does not change which id a
      // failure reports.
      Panel itemCountryPickerContainer = (Panel) rootView;

      id = R.id.item_country_picker_flag;
      TextView itemCountryPickerFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryPickerFlag == null) {
        break missingId;
      }

      id = R.id.item_country_picker_radio_button;
      ListItemRadio itemCountryPickerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryPickerRadioButton == null) {
        break missingId;
      }

      // A root that is not a Panel already fails at the container cast above, before reaching this
      // point.
      return new ItemCountryBinding((Panel) rootView, itemCountryPicker, itemCountryPickerContainer,
          itemCountryPickerFlag, itemCountryPickerRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
