/*
 * Gives typed access to the four required child views of the item_category layout. inflate creates
 * the layout and hands its top view to bind, which finds each id beneath it in field order, throws
 * a NullPointerException naming the first absent id, and otherwise casts the top view to
 * ConstraintLayout and stores all five references in an instance that does not change afterwards.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.icon.Icon;
import com.zalvetec.transactionDetail.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public field is non-null, since bind constructs an instance only after all four lookups
 * succeed.
 */
public final class ItemCategoryBinding implements ViewBinding {
  /**
   * The view passed to bind, as the ConstraintLayout it was cast to; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final Icon categoryImage;

  public final FrameLayout categoryImageContainer;

  public final CircularProgressIndicator categoryLoading;

  public final MaterialTextView categoryTitle;

  private ItemCategoryBinding(ConstraintLayout rootView, Icon categoryImage,
      FrameLayout categoryImageContainer,
      CircularProgressIndicator categoryLoading,
      MaterialTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImageContainer = categoryImageContainer;
    this.categoryLoading = categoryLoading;
    this.categoryTitle = categoryTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  public static ItemCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own top view rather than parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order, and the cast to ConstraintLayout comes only after they
   * all pass, so an absent id is reported before a wrong root type.
   */
  public static ItemCategoryBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // A break leaves id on the failed lookup; if category_image and category_title are both
    // absent, the first lookup stops it and only category_image is named.
    missingId: {
      id = R.id.category_image;
      Icon categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_image_container;
      FrameLayout categoryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageContainer == null) {
        break missingId;
      }

      id = R.id.category_loading;
      CircularProgressIndicator categoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoading == null) {
        break missingId;
      }

      id = R.id.category_title;
      MaterialTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, categoryImage,
          categoryImageContainer, categoryLoading, categoryTitle);
    }
    // The numeric id becomes its package:id/entry resource name in the message of the unchecked
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
