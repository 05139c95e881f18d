/*
 * Binds the annual-income help item: a MaterialCardView root holding an ImageView and a
 * MaterialTextView title. inflate loads R.layout.item_annual_income_help and passes the root to
 * bind. bind looks up the image and then the title, and either returns the holder or throws naming
 * the first one missing.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnnualIncomeHelpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialTextView itemTitle;

  private ItemAnnualIncomeHelpBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemImage, @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnualIncomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnualIncomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_annual_income_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnualIncomeHelpBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction and reaches the exception, with id holding the ID that
    // failed.
    missingId: {
      id = R.ViewId.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.ViewId.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // ClassCastException if the root is not a MaterialCardView.
      return new ItemAnnualIncomeHelpBinding((MaterialCardView) rootView, itemImage, itemTitle);
    }
    // If item_image is absent, the message names it and item_title is never looked up; if only
    // item_title is absent, the message names item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
