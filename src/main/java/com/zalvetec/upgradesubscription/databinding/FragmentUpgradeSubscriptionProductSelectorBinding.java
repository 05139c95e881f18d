package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.upgradesubscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link viewbinding.ViewBinding} for the layout {@code fragment_upgrade_subscription_product_selector}.
 */
public final class FragmentUpgradeSubscriptionProductSelectorBinding implements ViewBinding {
  /**
   * The same object as premiumViewRoot. getRoot() returns this field, and bind casts the root view
   * to ConstraintLayout to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id {@code R.id.fifth} in
   * the hierarchy.
   */
  @NonNull
  public final MaterialButton fifth;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id {@code R.id.first} in
   * the hierarchy.
   */
  @NonNull
  public final MaterialButton first;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id {@code R.id.fourth}
   * in the hierarchy.
   */
  @NonNull
  public final MaterialButton fourth;

  /**
   * The {@link android.widget.FrameLayout} with the id {@code R.id.loading_view} in the hierarchy.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView} with the id
   * {@code R.id.premium_card_promo_message} in the hierarchy.
   */
  @NonNull
  public final MaterialTextView premiumCardPromoMessage;

  /**
   * The {@link android.view.View} with the id {@code R.id.premium_view_bottom_divider} in the
   * hierarchy.
   */
  @NonNull
  public final View premiumViewBottomDivider;

  /**
   * The {@link android.widget.LinearLayout} with the id {@code R.id.premium_view_bottom_sheet} in
   * the hierarchy.
   */
  @NonNull
  public final LinearLayout premiumViewBottomSheet;

  /**
   * The {@link com.zalvetec.design.buttons.ButtonStack} with the id
   * {@code R.id.premium_view_button_container} in the hierarchy.
   */
  @NonNull
  public final ButtonStack premiumViewButtonContainer;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id
   * {@code R.id.premium_view_button_main} in the hierarchy.
   */
  @NonNull
  public final MaterialButton premiumViewButtonMain;

  /**
   * The {@link androidx.recyclerview.widget.RecyclerView} with the id
   * {@code R.id.premium_view_card_recycler} in the hierarchy.
   */
  @NonNull
  public final RecyclerView premiumViewCardRecycler;

  /**
   * The {@link com.google.android.material.textview.MaterialTextView} with the id
   * {@code R.id.premium_view_card_title} in the hierarchy.
   */
  @NonNull
  public final MaterialTextView premiumViewCardTitle;

  /**
   * The {@link androidx.coordinatorlayout.widget.CoordinatorLayout} with the id
   * {@code R.id.premium_view_coordinator} in the hierarchy.
   */
  @NonNull
  public final CoordinatorLayout premiumViewCoordinator;

  /**
   * The {@link androidx.recyclerview.widget.RecyclerView} with the id
   * {@code R.id.premium_view_feature_recycler} in the hierarchy.
   */
  @NonNull
  public final RecyclerView premiumViewFeatureRecycler;

  /**
   * The root {@link androidx.constraintlayout.widget.ConstraintLayout} of the hierarchy.
   */
  @NonNull
  public final ConstraintLayout premiumViewRoot;

  /**
   * The {@link com.google.android.material.button.MaterialButtonToggleGroup} with the id
   * {@code R.id.premium_view_tab_buttons} in the hierarchy.
   */
  @NonNull
  public final MaterialButtonToggleGroup premiumViewTabButtons;

  /**
   * The {@link com.zalvetec.design.text.Callout} with the id {@code R.id.premium_view_title} in the
   * hierarchy.
   */
  @NonNull
  public final Callout premiumViewTitle;

  /**
   * The {@link androidx.appcompat.widget.Toolbar} with the id {@code R.id.premium_view_toolbar} in
   * the hierarchy.
   */
  @NonNull
  public final Toolbar premiumViewToolbar;

  /**
   * The {@link android.widget.LinearLayout} with the id {@code R.id.premium_view_top_portion} in
   * the hierarchy.
   */
  @NonNull
  public final LinearLayout premiumViewTopPortion;

  /**
   * The {@link android.view.View} with the id {@code R.id.pull} in the hierarchy.
   */
  @NonNull
  public final View pull;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id {@code R.id.second}
   * in the hierarchy.
   */
  @NonNull
  public final MaterialButton second;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id {@code R.id.third} in
   * the hierarchy.
   */
  @NonNull
  public final MaterialButton third;

  /**
   * The constructor only stores references. bind passes a non-null view for every argument because
   * it checks each lookup before reaching here.
   */
  private FragmentUpgradeSubscriptionProductSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fifth, @NonNull MaterialButton first, @NonNull MaterialButton fourth,
      @NonNull FrameLayout loadingView, @NonNull MaterialTextView premiumCardPromoMessage,
      @NonNull View premiumViewBottomDivider, @NonNull LinearLayout premiumViewBottomSheet,
      @NonNull ButtonStack premiumViewButtonContainer, @NonNull MaterialButton premiumViewButtonMain,
      @NonNull RecyclerView premiumViewCardRecycler, @NonNull MaterialTextView premiumViewCardTitle,
      @NonNull CoordinatorLayout premiumViewCoordinator,
      @NonNull RecyclerView premiumViewFeatureRecycler, @NonNull ConstraintLayout premiumViewRoot,
      @NonNull MaterialButtonToggleGroup premiumViewTabButtons, @NonNull Callout premiumViewTitle,
      @NonNull Toolbar premiumViewToolbar, @NonNull LinearLayout premiumViewTopPortion,
      @NonNull View pull, @NonNull MaterialButton second, @NonNull MaterialButton third) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.loadingView = loadingView;
    this.premiumCardPromoMessage = premiumCardPromoMessage;
    this.premiumViewBottomDivider = premiumViewBottomDivider;
    this.premiumViewBottomSheet = premiumViewBottomSheet;
    this.premiumViewButtonContainer = premiumViewButtonContainer;
    this.premiumViewButtonMain = premiumViewButtonMain;
    this.premiumViewCardRecycler = premiumViewCardRecycler;
    this.premiumViewCardTitle = premiumViewCardTitle;
    this.premiumViewCoordinator = premiumViewCoordinator;
    this.premiumViewFeatureRecycler = premiumViewFeatureRecycler;
    this.premiumViewRoot = premiumViewRoot;
    this.premiumViewTabButtons = premiumViewTabButtons;
    this.premiumViewTitle = premiumViewTitle;
    this.premiumViewToolbar = premiumViewToolbar;
    this.premiumViewTopPortion = premiumViewTopPortion;
    this.pull = pull;
    this.second = second;
    this.third = third;
  }

  /**
   * Returns the view this binding was inflated or bound from, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentUpgradeSubscriptionProductSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentUpgradeSubscriptionProductSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind needs the layout root. The parent is only used to build layout params,
    // and the view is added below instead.
    View root = inflater.inflate(R.layout.fragment_upgrade_subscription_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every id below must resolve to the declared type, or
   * a ClassCastException is thrown. A null lookup throws a NullPointerException naming the first
   * missing id, in the order the lookups appear.
   */
  @NonNull
  public static FragmentUpgradeSubscriptionProductSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Leaving the block by break is the only way to reach the code after it, since the block
    // otherwise ends in return. At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.fifth;
      MaterialButton fifth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      MaterialButton first = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      MaterialButton fourth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.premium_card_promo_message;
      MaterialTextView premiumCardPromoMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCardPromoMessage == null) {
        break missingId;
      }

      id = R.id.premium_view_bottom_divider;
      View premiumViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (premiumViewBottomDivider == null) {
        break missingId;
      }

      id = R.id.premium_view_bottom_sheet;
      LinearLayout premiumViewBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.premium_view_button_container;
      ButtonStack premiumViewButtonContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.premium_view_button_main;
      MaterialButton premiumViewButtonMain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewButtonMain == null) {
        break missingId;
      }

      id = R.id.premium_view_card_recycler;
      RecyclerView premiumViewCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewCardRecycler == null) {
        break missingId;
      }

      id = R.id.premium_view_card_title;
      MaterialTextView premiumViewCardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewCardTitle == null) {
        break missingId;
      }

      id = R.id.premium_view_coordinator;
      CoordinatorLayout premiumViewCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewCoordinator == null) {
        break missingId;
      }

      id = R.id.premium_view_feature_recycler;
      RecyclerView premiumViewFeatureRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewFeatureRecycler == null) {
        break missingId;
      }

      // The root has no lookup of its own and cannot be missing. It is rootView cast directly, so
      // it is the same instance as getRoot().
      ConstraintLayout premiumViewRoot = (ConstraintLayout) rootView;

      id = R.id.premium_view_tab_buttons;
      MaterialButtonToggleGroup premiumViewTabButtons = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewTabButtons == null) {
        break missingId;
      }

      id = R.id.premium_view_title;
      Callout premiumViewTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewTitle == null) {
        break missingId;
      }

      id = R.id.premium_view_toolbar;
      Toolbar premiumViewToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewToolbar == null) {
        break missingId;
      }

      id = R.id.premium_view_top_portion;
      LinearLayout premiumViewTopPortion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumViewTopPortion == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.second;
      MaterialButton second = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      MaterialButton third = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      return new FragmentUpgradeSubscriptionProductSelectorBinding((ConstraintLayout) rootView,
          fifth, first, fourth, loadingView, premiumCardPromoMessage, premiumViewBottomDivider,
          premiumViewBottomSheet, premiumViewButtonContainer, premiumViewButtonMain,
          premiumViewCardRecycler, premiumViewCardTitle, premiumViewCoordinator,
          premiumViewFeatureRecycler, premiumViewRoot, premiumViewTabButtons, premiumViewTitle,
          premiumViewToolbar, premiumViewTopPortion, pull, second, third);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
