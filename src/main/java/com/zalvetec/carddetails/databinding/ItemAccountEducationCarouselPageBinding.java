/*
 * Binds one carousel page layout: a scroll view holding a callout and an image, exposed as typed
 * fields so each page's content can be filled in. inflate creates the page and passes its root to
 * bind, which requires both children in order and throws with the first missing id; the ScrollView
 * cast of the root happens only once both are found.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.carddetails.R;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountEducationCarouselPageBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot hands back the scrolling container without a cast by the
   * caller.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Callout itemAccountEducationCarouselPage;

  @NonNull
  public final ImageView itemAccountEducationCarouselPageImage;

  private ItemAccountEducationCarouselPageBinding(@NonNull ScrollView rootView,
      @NonNull Callout itemAccountEducationCarouselPage,
      @NonNull ImageView itemAccountEducationCarouselPageImage) {
    this.rootView = rootView;
    this.itemAccountEducationCarouselPage = itemAccountEducationCarouselPage;
    this.itemAccountEducationCarouselPageImage = itemAccountEducationCarouselPageImage;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountEducationCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountEducationCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets LayoutInflater derive the root's layout parameters from it, while
    // passing false still returns the page root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_account_education_carousel_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountEducationCarouselPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // If only the image is absent, the callout lookup passes, id stays at
    // item_account_education_carousel_page_image and the message names that entry.
    missingId: {
      id = R.id.item_account_education_carousel_page;
      Callout itemAccountEducationCarouselPage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountEducationCarouselPage == null) {
        break missingId;
      }

      id = R.id.item_account_education_carousel_page_image;
      ImageView itemAccountEducationCarouselPageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountEducationCarouselPageImage == null) {
        break missingId;
      }

      return new ItemAccountEducationCarouselPageBinding((ScrollView) rootView,
          itemAccountEducationCarouselPage, itemAccountEducationCarouselPageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
