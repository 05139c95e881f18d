/*
 * Binds one carousel card whose root is itself a MaterialCardView, exposing its action button,
 * static and animated images, an animated overlay, and an overlay block of image and message.
 * inflate creates a separate root view, optionally adds it to a parent, and then binds that root;
 * bind can also be called on an already inflated card. Every child is mandatory: bind checks seven
 * IDs in order and throws a NullPointerException naming the first one missing. The root must be a
 * MaterialCardView or the cast fails.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.wallet.payment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCarouselItemFundingSourceBinding implements ViewBinding {
  /**
   * Typed as the card so getRoot returns it without a cast by the caller.
   */
  private final MaterialCardView rootView;

  /**
   * Same object as rootView. bind does not look it up; it casts the root.
   */
  public final MaterialCardView cardContainer;

  public final MaterialButton fundingSourceAction;

  public final LottieAnimationView fundingSourceAnimatedImage;

  public final View fundingSourceAnimatedOverlay;

  public final ImageView fundingSourceImage;

  public final LinearLayout fundingSourceOverlayContainer;

  public final ImageView fundingSourceOverlayImage;

  public final TextView fundingSourceOverlayMessage;

  private WalletCarouselItemFundingSourceBinding(MaterialCardView rootView,
      MaterialCardView cardContainer, MaterialButton fundingSourceAction,
      LottieAnimationView fundingSourceAnimatedImage,
      View fundingSourceAnimatedOverlay, ImageView fundingSourceImage,
      LinearLayout fundingSourceOverlayContainer,
      ImageView fundingSourceOverlayImage, TextView fundingSourceOverlayMessage) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.fundingSourceAction = fundingSourceAction;
    this.fundingSourceAnimatedImage = fundingSourceAnimatedImage;
    this.fundingSourceAnimatedOverlay = fundingSourceAnimatedOverlay;
    this.fundingSourceImage = fundingSourceImage;
    this.fundingSourceOverlayContainer = fundingSourceOverlayContainer;
    this.fundingSourceOverlayImage = fundingSourceOverlayImage;
    this.fundingSourceOverlayMessage = fundingSourceOverlayMessage;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static WalletCarouselItemFundingSourceBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the layout inflates without parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static WalletCarouselItemFundingSourceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // parameters during inflation, and the view is added by hand below, so bind always receives
    // the card itself rather than parent.
    View root = inflater.inflate(R.layout.wallet_carousel_item_funding_source, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletCarouselItemFundingSourceBinding bind(View rootView) {
    // The root serves as the card container. A root of any other class throws ClassCastException
    // before any child is checked.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    int id;
    // The first failed lookup breaks out with id still naming it, so the error reports only that
    // ID. For example, if funding_source_image and funding_source_overlay_message are both
    // missing, it reports funding_source_image.
    missingId: {
      id = R.id.funding_source_action;
      MaterialButton fundingSourceAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceAction == null) {
        break missingId;
      }

      id = R.id.funding_source_animated_image;
      LottieAnimationView fundingSourceAnimatedImage =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceAnimatedImage == null) {
        break missingId;
      }

      id = R.id.funding_source_animated_overlay;
      View fundingSourceAnimatedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceAnimatedOverlay == null) {
        break missingId;
      }

      id = R.id.funding_source_image;
      ImageView fundingSourceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceImage == null) {
        break missingId;
      }

      id = R.id.funding_source_overlay_container;
      LinearLayout fundingSourceOverlayContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceOverlayContainer == null) {
        break missingId;
      }

      id = R.id.funding_source_overlay_image;
      ImageView fundingSourceOverlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceOverlayImage == null) {
        break missingId;
      }

      id = R.id.funding_source_overlay_message;
      TextView fundingSourceOverlayMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceOverlayMessage == null) {
        break missingId;
      }

      return new WalletCarouselItemFundingSourceBinding((MaterialCardView) rootView, cardContainer,
          fundingSourceAction, fundingSourceAnimatedImage, fundingSourceAnimatedOverlay,
          fundingSourceImage, fundingSourceOverlayContainer, fundingSourceOverlayImage,
          fundingSourceOverlayMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
