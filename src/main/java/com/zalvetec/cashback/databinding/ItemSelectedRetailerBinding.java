/*
 * Binds the item_selected_retailer layout, a ConstraintLayout root holding an Icon, an ImageView
 * and a TextView. bind searches for icon, icon_remove and retailer in that order and stops at the
 * first absent id, throwing a NullPointerException that carries that id's resource name. Otherwise
 * the private constructor stores all three views as final fields. Both inflate overloads inflate
 * the layout and delegate to bind.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.cashback.R;
import com.zalvetec.design.icon.Icon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectedRetailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Icon icon;

  /**
   * A plain ImageView, separate from the design-system Icon above; the two are looked up under
   * distinct ids.
   */
  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final TextView retailer;

  private ItemSelectedRetailerBinding(@NonNull ConstraintLayout rootView, @NonNull Icon icon,
      @NonNull ImageView iconRemove, @NonNull TextView retailer) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRemove = iconRemove;
    this.retailer = retailer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the ConstraintLayout root, not the parent, is what
    // bind receives and casts.
    View root = inflater.inflate(R.layout.item_selected_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedRetailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      Icon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.retailer;
      TextView retailer = ViewBindings.findChildViewById(rootView, id);
      if (retailer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemSelectedRetailerBinding((ConstraintLayout) rootView, icon, iconRemove,
          retailer);
    }
    // getResourceName gives the full name of the missing id; if only the icon_remove lookup
    // failed, for example, the name ends in id/icon_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
