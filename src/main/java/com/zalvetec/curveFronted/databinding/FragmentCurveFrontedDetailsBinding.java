/*
 * Binds the details screen. It holds a toolbar, a scrolling content area, a collection view, a
 * title and a disclaimer. It also holds two card sections with list items, a toggle with its
 * progress row, an error container with a retry button, and a progress overlay. Both inflate
 * overloads end in bind, which looks up fourteen children in a fixed order and stops at the first
 * one not found. A returned instance has every field set, and a missing view leaves no partial
 * binding.
 */
package com.zalvetec.curveFronted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.curveFronted.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.text.Callout;
import com.zalvetec.fronted.ui.details.ListItemProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCurveFrontedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView curveFrontedAvoidFee;

  @NonNull
  public final ListItem curveFrontedAvoidFeeItem;

  @NonNull
  public final CollectionView curveFrontedCollectionView;

  @NonNull
  public final ScrollView curveFrontedDetailContent;

  @NonNull
  public final MaterialToolbar curveFrontedDetailToolbar;

  @NonNull
  public final MaterialTextView curveFrontedDisclaimer;

  @NonNull
  public final MaterialButton curveFrontedRetry;

  @NonNull
  public final Callout curveFrontedTitle;

  @NonNull
  public final ListItemToggle curveFrontedToggle;

  @NonNull
  public final MaterialCardView curveFrontedToggleContainer;

  @NonNull
  public final ListItem curveFrontedToggleItem;

  @NonNull
  public final ListItemProgress curveFrontedToggleProgress;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  /**
   * The same object as the root view, held under a second name. It is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutCoordinator;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Takes the root plus fifteen views positionally, so the argument order must match the call in
   * bind. Several share a type (two MaterialCardView, two ListItem, two ConstraintLayout), so a
   * swapped pair would still compile but wire the wrong views to the fields.
   */
  private FragmentCurveFrontedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView curveFrontedAvoidFee,
      @NonNull ListItem curveFrontedAvoidFeeItem,
      @NonNull CollectionView curveFrontedCollectionView,
      @NonNull ScrollView curveFrontedDetailContent,
      @NonNull MaterialToolbar curveFrontedDetailToolbar,
      @NonNull MaterialTextView curveFrontedDisclaimer,
      @NonNull MaterialButton curveFrontedRetry, @NonNull Callout curveFrontedTitle,
      @NonNull ListItemToggle curveFrontedToggle,
      @NonNull MaterialCardView curveFrontedToggleContainer,
      @NonNull ListItem curveFrontedToggleItem,
      @NonNull ListItemProgress curveFrontedToggleProgress,
      @NonNull LinearLayoutCompat errorContainer, @NonNull ConstraintLayout layoutCoordinator,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.curveFrontedAvoidFee = curveFrontedAvoidFee;
    this.curveFrontedAvoidFeeItem = curveFrontedAvoidFeeItem;
    this.curveFrontedCollectionView = curveFrontedCollectionView;
    this.curveFrontedDetailContent = curveFrontedDetailContent;
    this.curveFrontedDetailToolbar = curveFrontedDetailToolbar;
    this.curveFrontedDisclaimer = curveFrontedDisclaimer;
    this.curveFrontedRetry = curveFrontedRetry;
    this.curveFrontedTitle = curveFrontedTitle;
    this.curveFrontedToggle = curveFrontedToggle;
    this.curveFrontedToggleContainer = curveFrontedToggleContainer;
    this.curveFrontedToggleItem = curveFrontedToggleItem;
    this.curveFrontedToggleProgress = curveFrontedToggleProgress;
    this.errorContainer = errorContainer;
    this.layoutCoordinator = layoutCoordinator;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveFrontedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the returned view is the screen root and not
   * the parent. Attaching happens only through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentCurveFrontedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_fronted_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFrontedDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, with id left at
    // the failing id. For example, if the toolbar is missing, the first four lookups succeed and
    // the fifth breaks with id set to the toolbar's id. The remaining nine lookups never run, so
    // only that one gap is reported.
    missingId: {
      id = R.id.curve_fronted_avoid_fee;
      MaterialCardView curveFrontedAvoidFee = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedAvoidFee == null) {
        break missingId;
      }

      id = R.id.curve_fronted_avoid_fee_item;
      ListItem curveFrontedAvoidFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedAvoidFeeItem == null) {
        break missingId;
      }

      // This id constant is written in camelCase, unlike the snake_case ones above. Each constant
      // must match the id exactly as the layout declares it, or the lookup returns null and bind
      // throws.
      id = R.id.curveFrontedCollectionView;
      CollectionView curveFrontedCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedCollectionView == null) {
        break missingId;
      }

      id = R.id.curveFrontedDetailContent;
      ScrollView curveFrontedDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedDetailContent == null) {
        break missingId;
      }

      id = R.id.curveFrontedDetailToolbar;
      MaterialToolbar curveFrontedDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedDetailToolbar == null) {
        break missingId;
      }

      id = R.id.curve_fronted_disclaimer;
      MaterialTextView curveFrontedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedDisclaimer == null) {
        break missingId;
      }

      id = R.id.curveFrontedRetry;
      MaterialButton curveFrontedRetry = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedRetry == null) {
        break missingId;
      }

      id = R.id.curve_fronted_title;
      Callout curveFrontedTitle = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedTitle == null) {
        break missingId;
      }

      id = R.id.curve_fronted_toggle;
      ListItemToggle curveFrontedToggle = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedToggle == null) {
        break missingId;
      }

      id = R.id.curve_fronted_toggle_container;
      MaterialCardView curveFrontedToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedToggleContainer == null) {
        break missingId;
      }

      id = R.id.curve_fronted_toggle_item;
      ListItem curveFrontedToggleItem = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedToggleItem == null) {
        break missingId;
      }

      id = R.id.curve_fronted_toggle_progress;
      ListItemProgress curveFrontedToggleProgress = ViewBindings.findChildViewById(rootView, id);
      if (curveFrontedToggleProgress == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // Taken by cast from the root, so it cannot come back null and needs no break. It is the
      // same view passed as rootView below. A root of another type throws ClassCastException here.
      ConstraintLayout layoutCoordinator = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCurveFrontedDetailsBinding((ConstraintLayout) rootView,
          curveFrontedAvoidFee, curveFrontedAvoidFeeItem, curveFrontedCollectionView,
          curveFrontedDetailContent, curveFrontedDetailToolbar, curveFrontedDisclaimer,
          curveFrontedRetry, curveFrontedTitle, curveFrontedToggle, curveFrontedToggleContainer,
          curveFrontedToggleItem, curveFrontedToggleProgress, errorContainer, layoutCoordinator,
          progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
