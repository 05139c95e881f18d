/*
 * Binds a wallet card item layout to typed fields: a LinearLayout root with a card container,
 * static and animated card images, an overlay and an action button. inflate creates the layout and
 * passes its root to bind. bind finds eight child views by id in a fixed order and builds the
 * binding from them. The first view not found stops the search and raises an exception naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.britenix.curve.prd.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animatedImage;

  /**
   * Filled from the constructor parameter animatedOverlay. It is a plain View, so bind does no
   * cast for it.
   */
  @NonNull
  public final View animatedCardOverlay;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardOverlayContainer;

  @NonNull
  public final ImageView cardOverlayImage;

  @NonNull
  public final TextView overlayMessage;

  public WalletCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LottieAnimationView animatedImage,
      @NonNull View animatedOverlay, @NonNull MaterialCardView cardContainer,
      @NonNull ImageView cardImage, @NonNull LinearLayout cardOverlayContainer,
      @NonNull ImageView cardOverlayImage, @NonNull TextView overlayMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.animatedImage = animatedImage;
    this.animatedCardOverlay = animatedOverlay;
    this.cardContainer = cardContainer;
    this.cardImage = cardImage;
    this.cardOverlayContainer = cardOverlayContainer;
    this.cardOverlayImage = cardOverlayImage;
    this.overlayMessage = overlayMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which bind casts to
    // LinearLayout, while parent still supplies layout params. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.v2_wallet_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // first missing view. Views after it are then not searched at all.
    missingId: {
      id = R.id.action_message_on_card;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animated_card_image;
      LottieAnimationView animatedImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.animated_card_overlay;
      View animatedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (animatedOverlay == null) {
        break missingId;
      }

      id = com.zalvetec.wallet.payment.R.id.card_container;
      MaterialCardView cardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = com.zalvetec.debug.R.id.card_image;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_overlay_container;
      LinearLayout cardOverlayContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayContainer == null) {
        break missingId;
      }

      id = R.id.card_overlay_image;
      ImageView cardOverlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayImage == null) {
        break missingId;
      }

      id = R.id.overlay_message;
      TextView overlayMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // all children were found.
      return new WalletCardItemBinding((LinearLayout) rootView, actionButton, animatedImage,
          animatedOverlay, cardContainer, cardImage, cardOverlayContainer, cardOverlayImage,
          overlayMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
