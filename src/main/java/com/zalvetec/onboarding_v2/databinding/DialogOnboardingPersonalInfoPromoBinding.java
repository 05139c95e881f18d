/*
 * Keeps direct references to the views of the personal-info promo dialog so callers can reach the
 * card, image, pull tab, tag line, callout text and two buttons without repeated lookups. Both
 * inflate overloads pass the view tree to bind. bind finds every required child by id in a fixed
 * order and only then calls the private constructor. If any child is missing, it throws a
 * NullPointerException naming the first id it could not find. The finished instance never changes,
 * and all of its fields point into the one tree that getRoot returns.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOnboardingPersonalInfoPromoBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts it to FrameLayout after the lookups, so a
   * layout with another root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView personalInfoPromoDialogCardView;

  @NonNull
  public final ImageView personalInfoPromoDialogImage;

  /**
   * The type is plain View because bind stores the result without a cast, so any view class is
   * accepted under this id.
   */
  @NonNull
  public final View personalInfoPromoDialogPullTab;

  @NonNull
  public final MaterialTextView personalInfoPromoDialogTagLine;

  @NonNull
  public final Callout personalInfoPromoDialogText;

  @NonNull
  public final MaterialButton primaryDialogButton;

  @NonNull
  public final MaterialButton secondaryDialogButton;

  private DialogOnboardingPersonalInfoPromoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView personalInfoPromoDialogCardView,
      @NonNull ImageView personalInfoPromoDialogImage,
      @NonNull View personalInfoPromoDialogPullTab,
      @NonNull MaterialTextView personalInfoPromoDialogTagLine,
      @NonNull Callout personalInfoPromoDialogText, @NonNull MaterialButton primaryDialogButton,
      @NonNull MaterialButton secondaryDialogButton) {
    this.rootView = rootView;
    this.personalInfoPromoDialogCardView = personalInfoPromoDialogCardView;
    this.personalInfoPromoDialogImage = personalInfoPromoDialogImage;
    this.personalInfoPromoDialogPullTab = personalInfoPromoDialogPullTab;
    this.personalInfoPromoDialogTagLine = personalInfoPromoDialogTagLine;
    this.personalInfoPromoDialogText = personalInfoPromoDialogText;
    this.primaryDialogButton = primaryDialogButton;
    this.secondaryDialogButton = secondaryDialogButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingPersonalInfoPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DialogOnboardingPersonalInfoPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while the
    // parent still supplies layout params. Attaching by hand afterwards means bind always receives
    // that root.
    View root = inflater.inflate(R.layout.dialog_onboarding_personal_info_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingPersonalInfoPromoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id names exactly the view that
      // was not found. The first gap in this order wins: if the card is present but the image is
      // absent, the message names personalInfoPromoDialogImage and the later views are never
      // searched.
      id = R.id.personalInfoPromoDialogCardView;
      CardView personalInfoPromoDialogCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPromoDialogCardView == null) {
        break missingId;
      }

      id = R.id.personalInfoPromoDialogImage;
      ImageView personalInfoPromoDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPromoDialogImage == null) {
        break missingId;
      }

      id = R.id.personalInfoPromoDialogPullTab;
      View personalInfoPromoDialogPullTab = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPromoDialogPullTab == null) {
        break missingId;
      }

      id = R.id.personalInfoPromoDialogTagLine;
      MaterialTextView personalInfoPromoDialogTagLine = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPromoDialogTagLine == null) {
        break missingId;
      }

      id = R.id.personalInfoPromoDialogText;
      Callout personalInfoPromoDialogText = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPromoDialogText == null) {
        break missingId;
      }

      id = R.id.primaryDialogButton;
      MaterialButton primaryDialogButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryDialogButton == null) {
        break missingId;
      }

      id = R.id.secondaryDialogButton;
      MaterialButton secondaryDialogButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogButton == null) {
        break missingId;
      }

      return new DialogOnboardingPersonalInfoPromoBinding((FrameLayout) rootView,
          personalInfoPromoDialogCardView, personalInfoPromoDialogImage,
          personalInfoPromoDialogPullTab, personalInfoPromoDialogTagLine,
          personalInfoPromoDialogText, primaryDialogButton, secondaryDialogButton);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
