/*
 * Binds the fragment_update_address_country_selector layout, whose root is a CoordinatorLayout, to
 * typed fields for its continue button, container, picker list item, title callout and toolbar.
 * Both inflate overloads end in bind, which looks each child up by id in a fixed order and stops
 * at the first one not found, throwing NullPointerException with that id's resource name. The root
 * is exposed a second time as updateAddressCountrySelectorRoot; that field is the same object
 * getRoot returns, not a separate lookup.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.Callout;
import com.zalvetec.update_address.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateAddressCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton updateAddressContinue;

  @NonNull
  public final LinearLayout updateAddressCountrySelectorContainer;

  @NonNull
  public final ListItem updateAddressCountrySelectorPicker;

  /**
   * Same instance as rootView: bind casts the root itself rather than searching for a child, so
   * this view can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout updateAddressCountrySelectorRoot;

  @NonNull
  public final Callout updateAddressCountrySelectorTitle;

  @NonNull
  public final Toolbar updateAddressCountrySelectorToolbar;

  private FragmentUpdateAddressCountrySelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton updateAddressContinue,
      @NonNull LinearLayout updateAddressCountrySelectorContainer,
      @NonNull ListItem updateAddressCountrySelectorPicker,
      @NonNull CoordinatorLayout updateAddressCountrySelectorRoot,
      @NonNull Callout updateAddressCountrySelectorTitle,
      @NonNull Toolbar updateAddressCountrySelectorToolbar) {
    this.rootView = rootView;
    this.updateAddressContinue = updateAddressContinue;
    this.updateAddressCountrySelectorContainer = updateAddressCountrySelectorContainer;
    this.updateAddressCountrySelectorPicker = updateAddressCountrySelectorPicker;
    this.updateAddressCountrySelectorRoot = updateAddressCountrySelectorRoot;
    this.updateAddressCountrySelectorTitle = updateAddressCountrySelectorTitle;
    this.updateAddressCountrySelectorToolbar = updateAddressCountrySelectorToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; attaching happens
    // below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_update_address_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressCountrySelectorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break out at the first null, so only the first absent view is
    // named even if several are missing; e.g. with both the picker and the toolbar absent, the
    // message names update_address_country_selector_picker.
    missingId: {
      id = R.id.update_address_continue;
      MaterialButton updateAddressContinue = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressContinue == null) {
        break missingId;
      }

      id = R.id.update_address_country_selector_container;
      LinearLayout updateAddressCountrySelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectorContainer == null) {
        break missingId;
      }

      id = R.id.update_address_country_selector_picker;
      ListItem updateAddressCountrySelectorPicker = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectorPicker == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a failure in the title lookup below still reports
      // the title's own id; a root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout updateAddressCountrySelectorRoot = (CoordinatorLayout) rootView;

      id = R.id.update_address_country_selector_title;
      Callout updateAddressCountrySelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectorTitle == null) {
        break missingId;
      }

      id = R.id.update_address_country_selector_toolbar;
      Toolbar updateAddressCountrySelectorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressCountrySelectorToolbar == null) {
        break missingId;
      }

      return new FragmentUpdateAddressCountrySelectorBinding((CoordinatorLayout) rootView,
          updateAddressContinue, updateAddressCountrySelectorContainer,
          updateAddressCountrySelectorPicker, updateAddressCountrySelectorRoot,
          updateAddressCountrySelectorTitle, updateAddressCountrySelectorToolbar);
    }
    // Reached only through a break, with id holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
