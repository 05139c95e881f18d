/*
 * Binds the item_education layout, a MaterialCardView root wrapping one ListItem, to typed fields.
 * inflate creates the view tree and passes its root to bind, which requires that child and throws
 * with its resource name when it is absent.
 */
package com.zalvetec.funding_card_education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.funding_card_education.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A descendant of the card found by id, not the root, so getRoot and this field are different
   * views.
   */
  @NonNull
  public final ListItem educationItem;

  private ItemEducationBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItem educationItem) {
    this.rootView = rootView;
    this.educationItem = educationItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.education_item;
      ListItem educationItem = ViewBindings.findChildViewById(rootView, id);
      if (educationItem == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after the child is found, so a missing education_item
      // is reported first even if the root has the wrong type.
      return new ItemEducationBinding((MaterialCardView) rootView, educationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
