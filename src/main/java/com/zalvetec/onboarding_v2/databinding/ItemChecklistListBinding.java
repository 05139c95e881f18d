/*
 * Wraps the item_checklist_list layout, whose root is a single ListItem, so the one exposed view
 * and the root are the same object. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass a view they already hold straight to bind.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChecklistListBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem checkListItem;

  @NonNull
  public static ItemChecklistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot stays false so that inflate
    // returns the new root rather than parent; attaching is done below.
    View root = inflater.inflate(R.layout.item_checklist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  private ItemChecklistListBinding(@NonNull ListItem rootView,
      @NonNull ListItem checkListItem) {
    this.rootView = rootView;
    this.checkListItem = checkListItem;
  }

  @NonNull
  public static ItemChecklistListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem checkListItem = (ListItem) rootView;

    return new ItemChecklistListBinding((ListItem) rootView, checkListItem);
  }
}
