/*
 * Wraps the kus_view_empty_kb layout, a LinearLayout root with two required text views for a title
 * and a description. Inflation feeds bind, which checks each child by ID in turn and either
 * returns a binding holding all three views or throws naming the first ID it could not find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusViewEmptyKbBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyDescription;

  public final TextView emptyTitle;

  public static KusViewEmptyKbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewEmptyKbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_view_empty_kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusViewEmptyKbBinding(LinearLayout rootView,
      TextView emptyDescription, TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
  }

  public static KusViewEmptyKbBinding bind(View rootView) {
    int id;
    missingId: {
      // The description is checked before the title, so a layout lacking both reports
      // empty_description.
      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the cast assumes the root is a LinearLayout.
      return new KusViewEmptyKbBinding((LinearLayout) rootView, emptyDescription, emptyTitle);
    }
    // The resource name of whichever ID was last assigned is used, so the message matches the
    // lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
