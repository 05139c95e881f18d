/*
 * Binds the country list row layout, whose root is itself a ListItem. The root is exposed both
 * through getRoot and as countryEntry, and the icon is the only child looked up by ID. Both
 * inflate overloads end in bind. bind throws a NullPointerException naming the icon's ID when the
 * icon is absent.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.update_address.R;

public final class ItemUpdateAddressCountryListBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * The same object as rootView, taken by a cast rather than a lookup, so it needs no missing-ID
   * check.
   */
  @NonNull
  public final ListItem countryEntry;

  @NonNull
  public final ListItemIcon countryEntryImg;

  private ItemUpdateAddressCountryListBinding(@NonNull ListItem rootView,
      @NonNull ListItem countryEntry, @NonNull ListItemIcon countryEntryImg) {
    this.rootView = rootView;
    this.countryEntry = countryEntry;
    this.countryEntryImg = countryEntryImg;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAddressCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAddressCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards gives the attached and detached
    // cases the same bind path; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_update_address_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAddressCountryListBinding bind(@NonNull View rootView) {
    // The cast runs before the icon lookup, so a root that is not a ListItem throws
    // ClassCastException before any missing icon could be reported.
    ListItem countryEntry = (ListItem) rootView;

    int id;
    // The labeled block is left early only when the icon lookup fails, so the code after it runs
    // just for a missing icon.
    missingId: {
      id = R.id.country_entry_img;
      ListItemIcon countryEntryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryEntryImg == null) {
        break missingId;
      }

      return new ItemUpdateAddressCountryListBinding((ListItem) rootView, countryEntry,
          countryEntryImg);
    }
    // Only one ID is looked up, so on failure the message always names country_entry_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
