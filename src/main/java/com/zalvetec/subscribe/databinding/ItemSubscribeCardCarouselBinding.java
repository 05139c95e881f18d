/*
 * Binds the item_subscribe_card_carousel layout, a FrameLayout root with one ImageView child found
 * by the id card_image. inflate creates the view detached, adds it to parent when asked, and
 * passes it to bind. bind throws a NullPointerException naming the card_image resource when the
 * image is absent.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.subscribe.R;

public final class ItemSubscribeCardCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardImage;

  private ItemSubscribeCardCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeCardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout, not parent, is returned and bound. parent only
    // supplies layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_card_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeCardCarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_image;
      // The search covers only the views below rootView, so a root that itself carried this id
      // would not be found.
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the image was
      // found.
      return new ItemSubscribeCardCarouselBinding((FrameLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
