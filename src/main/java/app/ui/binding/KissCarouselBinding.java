/*
 * Holds typed references to the views of a carousel layout whose root is a ConstraintLayout. bind
 * looks up each required child by id in turn. On the first child it cannot find, it throws a
 * NullPointerException naming that id; otherwise it builds the binding. getRoot returns the root
 * view that was given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.button.MaterialButton;
import com.britenix.curve.prd.R;

/**
 * Every field is final and set once by the constructor, so a binding never changes after bind
 * returns it.
 */
public final class KissCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonKissPrimaryCta;

  @NonNull
  public final MaterialButton buttonKissSecondaryCta;

  @NonNull
  public final ButtonStack buttonStackKiss;

  @NonNull
  public final ImageView imageKissCarouselCard;

  /**
   * This is the same object as rootView: bind passes the root for both, not a child found by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutKissCarousel;

  @NonNull
  public final LinearLayoutCompat panelKissCarousel;

  public KissCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonKissPrimaryCta,
      @NonNull MaterialButton buttonKissSecondaryCta, @NonNull ButtonStack buttonStackKiss,
      @NonNull ImageView imageKissCarouselCard, @NonNull ConstraintLayout layoutKissCarousel,
      @NonNull LinearLayoutCompat panelKissCarousel) {
    this.rootView = rootView;
    this.buttonKissPrimaryCta = buttonKissPrimaryCta;
    this.buttonKissSecondaryCta = buttonKissSecondaryCta;
    this.buttonStackKiss = buttonStackKiss;
    this.imageKissCarouselCard = imageKissCarouselCard;
    this.layoutKissCarousel = layoutKissCarousel;
    this.panelKissCarousel = panelKissCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KissCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. id is
    // reassigned before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.button_kiss_primary_cta;
      MaterialButton buttonKissPrimaryCta = ViewBindings.findChildViewById(rootView, R.id.button_kiss_primary_cta);
      if (buttonKissPrimaryCta == null) {
        break missingId;
      }

      id = R.id.button_kiss_secondary_cta;
      MaterialButton buttonKissSecondaryCta = ViewBindings.findChildViewById(rootView, R.id.button_kiss_secondary_cta);
      if (buttonKissSecondaryCta == null) {
        break missingId;
      }

      id = R.id.button_stack_kiss;
      ButtonStack buttonStackKiss = ViewBindings.findChildViewById(rootView, R.id.button_stack_kiss);
      if (buttonStackKiss == null) {
        break missingId;
      }

      id = R.id.image_kiss_carousel_card;
      ImageView imageKissCarouselCard = ViewBindings.findChildViewById(rootView, R.id.image_kiss_carousel_card);
      if (imageKissCarouselCard == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout layoutKissCarousel = (ConstraintLayout) rootView;

      id = R.id.panel_kiss_carousel;
      LinearLayoutCompat panelKissCarousel = ViewBindings.findChildViewById(rootView, R.id.panel_kiss_carousel);
      if (panelKissCarousel == null) {
        break missingId;
      }

      return new KissCarouselBinding((ConstraintLayout) rootView, buttonKissPrimaryCta,
          buttonKissSecondaryCta, buttonStackKiss, imageKissCarouselCard, layoutKissCarousel,
          panelKissCarousel);
    }
    // getResourceName returns the package:type/entry form, so a missing panel gives a message
    // ending in id/panel_kiss_carousel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
