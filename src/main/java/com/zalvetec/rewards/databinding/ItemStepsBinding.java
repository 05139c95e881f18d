/*
 * Binds the item_steps layout, whose ListItem root is also exposed as stepMessage, next to a
 * ListItemIcon child found by the step_title id. inflate creates the view tree and passes it to
 * bind. bind casts the root, looks up the single child, and either builds the instance or throws
 * naming that id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStepsBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * The same view as rootView, because bind uses the cast root for this field.
   */
  @NonNull
  public final ListItem stepMessage;

  @NonNull
  public final ListItemIcon stepTitle;

  private ItemStepsBinding(@NonNull ListItem rootView, @NonNull ListItem stepMessage,
      @NonNull ListItemIcon stepTitle) {
    this.rootView = rootView;
    this.stepMessage = stepMessage;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepsBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a ListItem fails with ClassCastException
    // first.
    ListItem listItem = (ListItem) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.step_title;
      ListItemIcon stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root and stepMessage arguments are one view; only stepTitle is found by lookup.
      return new ItemStepsBinding((ListItem) rootView, listItem, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
