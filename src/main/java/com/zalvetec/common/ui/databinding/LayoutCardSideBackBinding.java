/*
 * Holds typed references to the thirteen required children of the layout_card_side_back layout
 * under its FrameLayout root: one progress bar, ten text views and two plain views. The inflate
 * overloads create the layout and pass its root to bind, while CardFlippingViewBinding calls bind
 * on an included view it found by the side_back id. bind looks the children up one at a time in a
 * fixed order and throws on the first one absent, so a built instance has every field set.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.common.ui.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCardSideBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar cardBackSidePb;

  @NonNull
  public final MaterialTextView cardCvv;

  @NonNull
  public final MaterialTextView cardExpiry;

  @NonNull
  public final MaterialTextView cardNumber1;

  @NonNull
  public final MaterialTextView cardNumber2;

  @NonNull
  public final MaterialTextView cardNumber3;

  @NonNull
  public final MaterialTextView cardNumber4;

  /**
   * Typed as View, so any widget class with this id satisfies bind; view-specific calls need a
   * cast.
   */
  @NonNull
  public final View cardNumberContainer;

  /**
   * Also a plain View, matched by id alone regardless of its class.
   */
  @NonNull
  public final View cardNumberShimmer;

  @NonNull
  public final MaterialTextView cardNumberText;

  @NonNull
  public final MaterialTextView copyCardPan;

  @NonNull
  public final MaterialTextView cvvText;

  @NonNull
  public final MaterialTextView expiryText;

  @NonNull
  public static LayoutCardSideBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSideBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned and bound; a true attachToParent
    // with a null parent fails on addView.
    @NonNull View root = inflater.inflate(R.layout.layout_card_side_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which ensures that no argument is null.
   */
  private LayoutCardSideBackBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar cardBackSidePb, @NonNull MaterialTextView cardCvv,
      @NonNull MaterialTextView cardExpiry, @NonNull MaterialTextView cardNumber1,
      @NonNull MaterialTextView cardNumber2, @NonNull MaterialTextView cardNumber3,
      @NonNull MaterialTextView cardNumber4, @NonNull View cardNumberContainer,
      @NonNull View cardNumberShimmer, @NonNull MaterialTextView cardNumberText,
      @NonNull MaterialTextView copyCardPan, @NonNull MaterialTextView cvvText,
      @NonNull MaterialTextView expiryText) {
    this.rootView = rootView;
    this.cardBackSidePb = cardBackSidePb;
    this.cardCvv = cardCvv;
    this.cardExpiry = cardExpiry;
    this.cardNumber1 = cardNumber1;
    this.cardNumber2 = cardNumber2;
    this.cardNumber3 = cardNumber3;
    this.cardNumber4 = cardNumber4;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberShimmer = cardNumberShimmer;
    this.cardNumberText = cardNumberText;
    this.copyCardPan = copyCardPan;
    this.cvvText = cvvText;
    this.expiryText = expiryText;
  }

  @NonNull
  public static LayoutCardSideBackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and the block is left on the first null, so id identifies
    // that view; for example, if card_number_3 and cvv_text are both absent, the exception names
    // card_number_3 because it is checked earlier.
    missingId: {
      id = R.id.card_back_side_pb;
      ProgressBar cardBackSidePb = ViewBindings.findChildViewById(rootView, id);
      if (cardBackSidePb == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      MaterialTextView cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      MaterialTextView cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      // The four numbered text views have separate ids, each checked on its own in ascending
      // order.
      id = R.id.card_number_1;
      MaterialTextView cardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber1 == null) {
        break missingId;
      }

      id = R.id.card_number_2;
      MaterialTextView cardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber2 == null) {
        break missingId;
      }

      id = R.id.card_number_3;
      MaterialTextView cardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber3 == null) {
        break missingId;
      }

      id = R.id.card_number_4;
      MaterialTextView cardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber4 == null) {
        break missingId;
      }

      id = R.id.card_number_container;
      View cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.card_number_shimmer;
      View cardNumberShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberShimmer == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      MaterialTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.copy_card_pan;
      MaterialTextView copyCardPan = ViewBindings.findChildViewById(rootView, id);
      if (copyCardPan == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      MaterialTextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      MaterialTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      // All thirteen children were found; the root cast comes last and throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutCardSideBackBinding((FrameLayout) rootView, cardBackSidePb, cardCvv,
          cardExpiry, cardNumber1, cardNumber2, cardNumber3, cardNumber4, cardNumberContainer,
          cardNumberShimmer, cardNumberText, copyCardPan, cvvText, expiryText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
