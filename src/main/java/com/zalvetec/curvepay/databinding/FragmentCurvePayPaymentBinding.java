/*
 * Wraps the payment layout: a FrameLayout root and twelve required child views. These include
 * image and card views, a toolbar, text views, buttons, a Lottie animation, a ScrollView, a
 * ConstraintLayout and the design library's CollectionView. Inflating goes through bind, which can
 * also take a view inflated elsewhere. bind resolves each child by ID in a fixed order and throws
 * as soon as one is missing, so the public fields of a returned binding are never null.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.curvepay.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout fragment_curve_pay_payment.xml.
 */
public final class FragmentCurvePayPaymentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView cardImage;

  public final MaterialCardView cardImageHolder;

  public final CollectionView errorCollectionView;

  public final MaterialButton goToWalletButton;

  /**
   * Typed as a plain ImageView, unlike cardImage, which is an AppCompatImageView. A view of an
   * unrelated class under this ID fails the cast in bind.
   */
  public final ImageView huaweiWalletIcon;

  public final MaterialTextView iconMessageText;

  public final MaterialTextView maskedCardNumber;

  public final MaterialButton networkErrorGotIt;

  public final ScrollView noNetworkError;

  public final LottieAnimationView paymentAnimation;

  public final ConstraintLayout paymentContainer;

  /**
   * This is the AppCompat Toolbar, so the layout must use that class rather than the framework
   * toolbar for bind's cast to succeed.
   */
  public final Toolbar toolbar;

  private FragmentCurvePayPaymentBinding(FrameLayout rootView,
      AppCompatImageView cardImage, MaterialCardView cardImageHolder,
      CollectionView errorCollectionView, MaterialButton goToWalletButton,
      ImageView huaweiWalletIcon, MaterialTextView iconMessageText,
      MaterialTextView maskedCardNumber, MaterialButton networkErrorGotIt,
      ScrollView noNetworkError, LottieAnimationView paymentAnimation,
      ConstraintLayout paymentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardImageHolder = cardImageHolder;
    this.errorCollectionView = errorCollectionView;
    this.goToWalletButton = goToWalletButton;
    this.huaweiWalletIcon = huaweiWalletIcon;
    this.iconMessageText = iconMessageText;
    this.maskedCardNumber = maskedCardNumber;
    this.networkErrorGotIt = networkErrorGotIt;
    this.noNetworkError = noNetworkError;
    this.paymentAnimation = paymentAnimation;
    this.paymentContainer = paymentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, and nothing is attached.
   */
  public static FragmentCurvePayPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCurvePayPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so bind always gets the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_curve_pay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurvePayPaymentBinding bind(View rootView) {
    int id;
    // Every lookup writes id before searching, so a break out of this block leaves id equal to the
    // ID that came back null. For example, if noNetworkError is missing, the eight lookups before
    // it succeed and the message names noNetworkError.
    missingId: {
      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageHolder;
      MaterialCardView cardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHolder == null) {
        break missingId;
      }

      // The same R.id.errorCollectionView is also used by the onboarding binding. Each binding
      // searches only under its own root, so the two never collide.
      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.goToWalletButton;
      MaterialButton goToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (goToWalletButton == null) {
        break missingId;
      }

      id = R.id.huaweiWalletIcon;
      ImageView huaweiWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (huaweiWalletIcon == null) {
        break missingId;
      }

      id = R.id.iconMessageText;
      MaterialTextView iconMessageText = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageText == null) {
        break missingId;
      }

      id = R.id.maskedCardNumber;
      MaterialTextView maskedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (maskedCardNumber == null) {
        break missingId;
      }

      id = R.id.networkErrorGotIt;
      MaterialButton networkErrorGotIt = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorGotIt == null) {
        break missingId;
      }

      id = R.id.noNetworkError;
      ScrollView noNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkError == null) {
        break missingId;
      }

      id = R.id.paymentAnimation;
      LottieAnimationView paymentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paymentAnimation == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout throws ClassCastException if the layout root is of
      // another type.
      return new FragmentCurvePayPaymentBinding((FrameLayout) rootView, cardImage, cardImageHolder,
          errorCollectionView, goToWalletButton, huaweiWalletIcon, iconMessageText,
          maskedCardNumber, networkErrorGotIt, noNetworkError, paymentAnimation, paymentContainer,
          toolbar);
    }
    // getResourceName turns the failing int ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
