/*
 * Binds the fragment_select_transfer_amount layout, a ConstraintLayout root with eleven required
 * children: views for an origin and a destination, an amount text field, an arrow image and a
 * confirm button. The two inflate overloads create the view tree, optionally add it to a parent,
 * and always end in bind. bind looks up each child by id in a fixed order, keeping the current id
 * in a single variable. The first null result leaves the labelled block, and the id left in that
 * variable names the view in the NullPointerException. The binding is built only when all eleven
 * are found.
 */
package com.zalvetec.select_transfer_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.select_transfer_card.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectTransferAmountBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot. Every other field is public and
   * final, set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmTransfer;

  @NonNull
  public final MaterialCardView destinationFundingSourceCard;

  @NonNull
  public final AppCompatImageView destinationFundingSourceImage;

  @NonNull
  public final MaterialTextView destinationFundingSourceNickname;

  @NonNull
  public final TextInputEditText editTextTransferAmount;

  @NonNull
  public final ImageView imageArrowForward;

  @NonNull
  public final MaterialCardView originFundingSource;

  @NonNull
  public final MaterialTextView originFundingSourceAmount;

  @NonNull
  public final LinearLayout originFundingSourceDescription;

  @NonNull
  public final AppCompatImageView originFundingSourceImage;

  @NonNull
  public final MaterialTextView originFundingSourceNickname;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private FragmentSelectTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmTransfer,
      @NonNull MaterialCardView destinationFundingSourceCard,
      @NonNull AppCompatImageView destinationFundingSourceImage,
      @NonNull MaterialTextView destinationFundingSourceNickname,
      @NonNull TextInputEditText editTextTransferAmount, @NonNull ImageView imageArrowForward,
      @NonNull MaterialCardView originFundingSource,
      @NonNull MaterialTextView originFundingSourceAmount,
      @NonNull LinearLayout originFundingSourceDescription,
      @NonNull AppCompatImageView originFundingSourceImage,
      @NonNull MaterialTextView originFundingSourceNickname) {
    this.rootView = rootView;
    this.buttonConfirmTransfer = buttonConfirmTransfer;
    this.destinationFundingSourceCard = destinationFundingSourceCard;
    this.destinationFundingSourceImage = destinationFundingSourceImage;
    this.destinationFundingSourceNickname = destinationFundingSourceNickname;
    this.editTextTransferAmount = editTextTransferAmount;
    this.imageArrowForward = imageArrowForward;
    this.originFundingSource = originFundingSource;
    this.originFundingSourceAmount = originFundingSourceAmount;
    this.originFundingSourceDescription = originFundingSourceDescription;
    this.originFundingSourceImage = originFundingSourceImage;
    this.originFundingSourceNickname = originFundingSourceNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentSelectTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and the parent is passed only for layout params. A view is
    // therefore added to the parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_select_transfer_amount, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTransferAmountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters. For example, if the
      // button is found but destination_funding_source_card is not, the block is left with id
      // holding that card's id, and the later nine lookups never run.
      id = R.id.button_confirm_transfer;
      MaterialButton buttonConfirmTransfer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.destination_funding_source_card;
      MaterialCardView destinationFundingSourceCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (destinationFundingSourceCard == null) {
        break missingId;
      }

      id = R.id.destination_funding_source_image;
      AppCompatImageView destinationFundingSourceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (destinationFundingSourceImage == null) {
        break missingId;
      }

      id = R.id.destination_funding_source_nickname;
      MaterialTextView destinationFundingSourceNickname = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationFundingSourceNickname == null) {
        break missingId;
      }

      id = R.id.edit_text_transfer_amount;
      // The cast assumes the view is a TextInputEditText. A view of another type with this id
      // throws ClassCastException instead of the missing-view error.
      TextInputEditText editTextTransferAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTransferAmount == null) {
        break missingId;
      }

      id = R.id.image_arrow_forward;
      ImageView imageArrowForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrowForward == null) {
        break missingId;
      }

      id = R.id.origin_funding_source;
      MaterialCardView originFundingSource = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (originFundingSource == null) {
        break missingId;
      }

      id = R.id.origin_funding_source_amount;
      MaterialTextView originFundingSourceAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (originFundingSourceAmount == null) {
        break missingId;
      }

      id = R.id.origin_funding_source_description;
      LinearLayout originFundingSourceDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (originFundingSourceDescription == null) {
        break missingId;
      }

      id = R.id.origin_funding_source_image;
      AppCompatImageView originFundingSourceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (originFundingSourceImage == null) {
        break missingId;
      }

      id = R.id.origin_funding_source_nickname;
      MaterialTextView originFundingSourceNickname = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (originFundingSourceNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new FragmentSelectTransferAmountBinding((ConstraintLayout) rootView, buttonConfirmTransfer,
          destinationFundingSourceCard, destinationFundingSourceImage, destinationFundingSourceNickname,
          editTextTransferAmount, imageArrowForward, originFundingSource, originFundingSourceAmount,
          originFundingSourceDescription, originFundingSourceImage, originFundingSourceNickname);
    }
    // The id still holds the last value assigned, the one whose lookup was null, e.g.
    // "com.zalvetec.select_transfer_card:id/edit_text_transfer_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of the eleven views fails at bind time
    // rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
