/*
 * Wraps an education-details row layout whose root is itself a design-library ListItem, so there
 * is nothing to find by id. bind can fail only on a null root or a root of the wrong type. inflate
 * builds the layout and passes the root to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;

import androidx.viewbinding.ViewBinding;

public final class ListItemIblEducationDetailsBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same object as rootView, exposed under a public field.
   */
  @NonNull
  public final ListItem listItem;

  private ListItemIblEducationDetailsBinding(@NonNull ListItem rootView,
      @NonNull ListItem listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIblEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIblEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ibl_education_details, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIblEducationDetailsBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root from producing an instance
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the root is not a ListItem.
    ListItem listItem = (ListItem) rootView;

    return new ListItemIblEducationDetailsBinding((ListItem) rootView, listItem);
  }
}
