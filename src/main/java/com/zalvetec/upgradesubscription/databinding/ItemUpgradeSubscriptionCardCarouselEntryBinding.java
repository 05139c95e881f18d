/*
 * Binds the single card image of a carousel entry layout whose root is a FrameLayout. inflate
 * produces the view tree, and bind checks that the card_image child exists before wrapping root
 * and image in an unchanging instance. If the image is absent, bind throws a NullPointerException
 * carrying the id's resource name.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.upgradesubscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link viewbinding.ViewBinding} for the layout {@code
 * item_upgrade_subscription_card_carousel_entry}.
 */
public final class ItemUpgradeSubscriptionCardCarouselEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@link android.widget.ImageView} with the id {@code R.id.card_image} in the hierarchy.
   */
  @NonNull
  public final ImageView cardImage;

  private ItemUpgradeSubscriptionCardCarouselEntryBinding(@NonNull FrameLayout rootView,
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
  public static ItemUpgradeSubscriptionCardCarouselEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSubscriptionCardCarouselEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the parent can still supply layout
    // params; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_upgrade_subscription_card_carousel_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSubscriptionCardCarouselEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.card_image;
      // The cast throws ClassCastException if the view with this id is not an ImageView; a missing
      // view yields null and takes the break instead.
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // This root cast requires the layout's top-level view to be a FrameLayout.
      return new ItemUpgradeSubscriptionCardCarouselEntryBinding((FrameLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
