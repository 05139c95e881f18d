/*
 * Binds the referer_payout_info_dialog layout, whose root must be a FrameLayout, and exposes
 * eleven of its child views as typed final fields. Both inflate overloads create the view tree
 * without the inflater attaching it, optionally add it to a parent, and pass the new root to bind.
 * bind looks up every child by id in a fixed order and reports the first absent one by resource
 * name. It casts the root only after all lookups succeed, so a returned binding always has every
 * field populated.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.referral.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RefererPayoutInfoDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, so getRoot can return it with that type and
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonStack businessScreenButtonStack;

  @NonNull
  public final LinearLayout firstTask;

  @NonNull
  public final MaterialButton primaryDialogButton;

  @NonNull
  public final View refereeDialogPullUp;

  @NonNull
  public final CardView refereePromoCardView;

  @NonNull
  public final ImageView refereePromoImage;

  @NonNull
  public final Callout refereePromoText;

  @NonNull
  public final MaterialTextView refereeTagLine;

  @NonNull
  public final LinearLayout secondTask;

  @NonNull
  public final TextView secondTaskText;

  @NonNull
  public final MaterialButton secondaryDialogButton;

  private RefererPayoutInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonStack businessScreenButtonStack, @NonNull LinearLayout firstTask,
      @NonNull MaterialButton primaryDialogButton, @NonNull View refereeDialogPullUp,
      @NonNull CardView refereePromoCardView, @NonNull ImageView refereePromoImage,
      @NonNull Callout refereePromoText, @NonNull MaterialTextView refereeTagLine,
      @NonNull LinearLayout secondTask, @NonNull TextView secondTaskText,
      @NonNull MaterialButton secondaryDialogButton) {
    this.rootView = rootView;
    this.businessScreenButtonStack = businessScreenButtonStack;
    this.firstTask = firstTask;
    this.primaryDialogButton = primaryDialogButton;
    this.refereeDialogPullUp = refereeDialogPullUp;
    this.refereePromoCardView = refereePromoCardView;
    this.refereePromoImage = refereePromoImage;
    this.refereePromoText = refereePromoText;
    this.refereeTagLine = refereeTagLine;
    this.secondTask = secondTask;
    this.secondTaskText = secondTaskText;
    this.secondaryDialogButton = secondaryDialogButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefererPayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefererPayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params for the
    // root, and attaching is done separately below so that the new root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.referer_payout_info_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefererPayoutInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. For
    // example, if the first five views are found but refereePromoImage is not, id equals
    // R.id.refereePromoImage and the later lookups never run.
    missingId: {
      id = R.id.business_screen_button_stack;
      ButtonStack businessScreenButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (businessScreenButtonStack == null) {
        break missingId;
      }

      id = R.id.firstTask;
      LinearLayout firstTask = ViewBindings.findChildViewById(rootView, id);
      if (firstTask == null) {
        break missingId;
      }

      id = R.id.primaryDialogButton;
      MaterialButton primaryDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryDialogButton == null) {
        break missingId;
      }

      id = R.id.refereeDialogPullUp;
      View refereeDialogPullUp = ViewBindings.findChildViewById(rootView, id);
      if (refereeDialogPullUp == null) {
        break missingId;
      }

      id = R.id.refereePromoCardView;
      CardView refereePromoCardView = ViewBindings.findChildViewById(rootView, id);
      if (refereePromoCardView == null) {
        break missingId;
      }

      id = R.id.refereePromoImage;
      ImageView refereePromoImage = ViewBindings.findChildViewById(rootView, id);
      if (refereePromoImage == null) {
        break missingId;
      }

      id = R.id.refereePromoText;
      Callout refereePromoText = ViewBindings.findChildViewById(rootView, id);
      if (refereePromoText == null) {
        break missingId;
      }

      id = R.id.refereeTagLine;
      MaterialTextView refereeTagLine = ViewBindings.findChildViewById(rootView, id);
      if (refereeTagLine == null) {
        break missingId;
      }

      id = R.id.secondTask;
      LinearLayout secondTask = ViewBindings.findChildViewById(rootView, id);
      if (secondTask == null) {
        break missingId;
      }

      id = R.id.secondTaskText;
      TextView secondTaskText = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskText == null) {
        break missingId;
      }

      id = R.id.secondaryDialogButton;
      MaterialButton secondaryDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogButton == null) {
        break missingId;
      }

      // The cast happens only after all eleven children were found. A root that is not a
      // FrameLayout therefore fails here with ClassCastException rather than with the missing-view
      // message.
      return new RefererPayoutInfoDialogBinding((FrameLayout) rootView, businessScreenButtonStack,
          firstTask, primaryDialogButton, refereeDialogPullUp, refereePromoCardView,
          refereePromoImage, refereePromoText, refereeTagLine, secondTask, secondTaskText,
          secondaryDialogButton);
    }
    // Reached only through a break; getResourceName gives the full package:type/name string of the
    // missing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
