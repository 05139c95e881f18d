/*
 * Binds the card details screen, whose layout holds a card image with action buttons, a
 * pull-to-refresh container, a scrolling content area, a separate error area with a retry button,
 * a toolbar and a step indicator. bind resolves fourteen descendants in a fixed order and stops at
 * the first one missing. The account list is not kept as a plain view but wrapped by
 * LayoutAccountListBinding.bind, so this binding carries a nested binding. Both the content and
 * error scroll views are required at once; this class does not choose which one is visible.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvetec.carddetails.R;
import com.zalvetec.common.ui.button.CardButton;
import com.zalvetec.common.ui.components.StepperIndicator;
import com.zalvetec.common.ui.view.cardflipping.CardFlippingView;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentViewCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButton btnCardDetails;

  @NonNull
  public final CardButton btnLockUnlockCard;

  /**
   * A constraint helper rather than a drawn widget, yet bind still requires it like every other
   * child.
   */
  @NonNull
  public final Barrier cardButtonsBarrier;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final ScrollView cardDetailsError;

  @NonNull
  public final ScrollView cardDetailsScrollView;

  @NonNull
  public final CardFlippingView cardImage;

  @NonNull
  public final SwipeRefreshLayout cardParent;

  @NonNull
  public final MaterialButton errorBtnRetry;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final MaterialTextView info;

  /**
   * A nested binding, not a view; its root is the descendant found under layout_account_list.
   */
  @NonNull
  public final LayoutAccountListBinding layoutAccountList;

  @NonNull
  public final StepperIndicator stepperIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, once all fourteen lookups have succeeded.
   */
  private FragmentViewCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardButton btnCardDetails, @NonNull CardButton btnLockUnlockCard,
      @NonNull Barrier cardButtonsBarrier, @NonNull ConstraintLayout cardConstraint,
      @NonNull ScrollView cardDetailsError, @NonNull ScrollView cardDetailsScrollView,
      @NonNull CardFlippingView cardImage, @NonNull SwipeRefreshLayout cardParent,
      @NonNull MaterialButton errorBtnRetry, @NonNull CollectionView errorCollectionView,
      @NonNull MaterialTextView info, @NonNull LayoutAccountListBinding layoutAccountList,
      @NonNull StepperIndicator stepperIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCardDetails = btnCardDetails;
    this.btnLockUnlockCard = btnLockUnlockCard;
    this.cardButtonsBarrier = cardButtonsBarrier;
    this.cardConstraint = cardConstraint;
    this.cardDetailsError = cardDetailsError;
    this.cardDetailsScrollView = cardDetailsScrollView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.errorBtnRetry = errorBtnRetry;
    this.errorCollectionView = errorCollectionView;
    this.info = info;
    this.layoutAccountList = layoutAccountList;
    this.stepperIndicator = stepperIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view given to bind; attaching is done by hand
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Only the first missing id is reported. For example, if card_image and toolbar are both
    // absent, the first six lookups pass, the break happens at card_image and the message names
    // it; toolbar is reported only on a later run once card_image exists.
    missingId: {
      id = R.id.btn_card_details;
      // findChildViewById looks among descendants only and returns null on no match; assigning its
      // result to CardButton throws ClassCastException if the view under that id is of another
      // class.
      CardButton btnCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDetails == null) {
        break missingId;
      }

      id = R.id.btn_lock_unlock_card;
      CardButton btnLockUnlockCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLockUnlockCard == null) {
        break missingId;
      }

      id = R.id.card_buttons_barrier;
      Barrier cardButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.card_constraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.card_details_error;
      ScrollView cardDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsError == null) {
        break missingId;
      }

      id = R.id.card_details_scroll_view;
      ScrollView cardDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardFlippingView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_parent;
      SwipeRefreshLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.errorBtnRetry;
      MaterialButton errorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnRetry == null) {
        break missingId;
      }

      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.info;
      MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout_account_list;
      // Fetched as a plain View because only the nested binding knows its typed children.
      View layoutAccountList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountList == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutAccountListBinding binding_layoutAccountList = LayoutAccountListBinding.bind(layoutAccountList);

      // Lookups resume only if the nested bind returned normally, so stepper_indicator and toolbar
      // are checked after the account list is bound.
      id = R.id.stepper_indicator;
      StepperIndicator stepperIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepperIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, and a root other than a LinearLayout fails here
      // with ClassCastException.
      return new FragmentViewCardDetailsBinding((LinearLayout) rootView, btnCardDetails,
          btnLockUnlockCard, cardButtonsBarrier, cardConstraint, cardDetailsError,
          cardDetailsScrollView, cardImage, cardParent, errorBtnRetry, errorCollectionView, info,
          binding_layoutAccountList, stepperIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
