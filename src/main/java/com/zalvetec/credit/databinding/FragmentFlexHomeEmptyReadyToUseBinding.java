/*
 * Binds the fragment_flex_home_empty_ready_to_use layout, whose root must be a LinearLayout, to
 * its two ListItem views. inflate inflates detached, adds the root to a parent only when asked and
 * calls bind, which returns a binding only when both ids are found and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeEmptyReadyToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem flexHomeReadyToUseSelectItem;

  @NonNull
  public final ListItem flexHomeReadyToUseSwipeItem;

  /**
   * Private, so instances come only from bind after both items were found.
   */
  private FragmentFlexHomeEmptyReadyToUseBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem flexHomeReadyToUseSelectItem,
      @NonNull ListItem flexHomeReadyToUseSwipeItem) {
    this.rootView = rootView;
    this.flexHomeReadyToUseSelectItem = flexHomeReadyToUseSelectItem;
    this.flexHomeReadyToUseSwipeItem = flexHomeReadyToUseSwipeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexHomeEmptyReadyToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexHomeEmptyReadyToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own LinearLayout root;
    // attachment, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_flex_home_empty_ready_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexHomeEmptyReadyToUseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Example: if both items are absent, a break leaves this block at the select item, since it is
    // looked up first, and only that id is reported.
    missingId: {
      id = R.id.flex_home_ready_to_use_select_item;
      ListItem flexHomeReadyToUseSelectItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeReadyToUseSelectItem == null) {
        break missingId;
      }

      id = R.id.flex_home_ready_to_use_swipe_item;
      ListItem flexHomeReadyToUseSwipeItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeReadyToUseSwipeItem == null) {
        break missingId;
      }

      // Runs only when both items were found; the LinearLayout cast of the root comes after the
      // lookups.
      return new FragmentFlexHomeEmptyReadyToUseBinding((LinearLayout) rootView,
          flexHomeReadyToUseSelectItem, flexHomeReadyToUseSwipeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
