/*
 * Binds the loading-icon row. inflate builds the layout unattached and optionally adds it to a
 * parent. bind then finds the ListItemIcon and the CircularProgressIndicator under the
 * ConstraintLayout root. Lookups run in order and stop at the first missing view, which a
 * NullPointerException reports by resource name.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItemIcon;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListItemProcessApplicationIconLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemIcon listItemLoadingIcon;

  @NonNull
  public final CircularProgressIndicator listItemLoadingIconProgressIndicator;

  private ListItemProcessApplicationIconLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemIcon listItemLoadingIcon,
      @NonNull CircularProgressIndicator listItemLoadingIconProgressIndicator) {
    this.rootView = rootView;
    this.listItemLoadingIcon = listItemLoadingIcon;
    this.listItemLoadingIconProgressIndicator = listItemLoadingIconProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProcessApplicationIconLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the returned view as the row root. Attaching happens afterwards
   * with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemProcessApplicationIconLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_process_application_icon_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProcessApplicationIconLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, id is left at the icon's id and the progress indicator is never
    // searched. The exception names only that first missing view.
    missingId: {
      id = R.id.list_item_loading_icon;
      ListItemIcon listItemLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemLoadingIcon == null) {
        break missingId;
      }

      id = R.id.list_item_loading_icon_progress_indicator;
      CircularProgressIndicator listItemLoadingIconProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listItemLoadingIconProgressIndicator == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ListItemProcessApplicationIconLoadingBinding((ConstraintLayout) rootView,
          listItemLoadingIcon, listItemLoadingIconProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
