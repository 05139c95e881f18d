/*
 * Binds the inactive flex settings layout, a LinearLayout root with a list item and a toolbar, to
 * typed fields. The inflate overloads create the view tree from the layout resource and pass its
 * root to bind. bind checks both children in order and constructs the binding only when both are
 * present. Fields are final and set once in the private constructor.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexInactiveSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListItem flexHomeInactiveSettingsTcs;

  public final MaterialToolbar flexHomeInactiveSettingsToolbar;

  private FragmentFlexInactiveSettingsBinding(LinearLayout rootView,
      ListItem flexHomeInactiveSettingsTcs, MaterialToolbar flexHomeInactiveSettingsToolbar) {
    this.rootView = rootView;
    this.flexHomeInactiveSettingsTcs = flexHomeInactiveSettingsTcs;
    this.flexHomeInactiveSettingsToolbar = flexHomeInactiveSettingsToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFlexInactiveSettingsBinding inflate(LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentFlexInactiveSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flex_inactive_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlexInactiveSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flex_home_inactive_settings_tcs;
      // This item is looked up first, so if both views are missing the exception names
      // flex_home_inactive_settings_tcs. A view of another class than expected fails the cast with
      // ClassCastException.
      ListItem flexHomeInactiveSettingsTcs = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveSettingsTcs == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_settings_toolbar;
      MaterialToolbar flexHomeInactiveSettingsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveSettingsToolbar == null) {
        break missingId;
      }

      return new FragmentFlexInactiveSettingsBinding((LinearLayout) rootView,
          flexHomeInactiveSettingsTcs, flexHomeInactiveSettingsToolbar);
    }
    // Reached only by a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
