/*
 * Binds the item_variants layout, whose ListItem root doubles as offerVariantKey, next to a
 * ListItemLabel child found by the offerVariantValue id. inflate creates the view tree and passes
 * it to bind. bind casts the root, looks up the label, and either builds the instance or throws
 * naming the missing id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVariantsBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final ListItem offerVariantKey;

  @NonNull
  public final ListItemLabel offerVariantValue;

  private ItemVariantsBinding(@NonNull ListItem rootView, @NonNull ListItem offerVariantKey,
      @NonNull ListItemLabel offerVariantValue) {
    this.rootView = rootView;
    this.offerVariantKey = offerVariantKey;
    this.offerVariantValue = offerVariantValue;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only for layout params, and
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantsBinding bind(@NonNull View rootView) {
    // The root is cast before the label lookup, so a wrong root type throws ClassCastException
    // first.
    ListItem listItem = (ListItem) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.offerVariantValue;
      ListItemLabel offerVariantValue = ViewBindings.findChildViewById(rootView, id);
      if (offerVariantValue == null) {
        break missingId;
      }

      // offerVariantKey receives the root; offerVariantValue is the only looked-up view.
      return new ItemVariantsBinding((ListItem) rootView, listItem, offerVariantValue);
    }
    // With one required child, the name reported is always that of offerVariantValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
