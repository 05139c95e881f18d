/*
 * Binds the fragment_business_screen layout, a ConstraintLayout root with five required children:
 * a ButtonStack, a CollectionView, a MaterialToolbar and two MaterialButtons. inflate produces the
 * root and always delegates to bind, which resolves the children by id in a fixed order and builds
 * the binding only when all five exist. The returned object keeps the root for getRoot and exposes
 * each child as a final public field, so callers reach the views without further lookups.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentBusinessScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields are all descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack businessScreenButtonStack;

  @NonNull
  public final CollectionView businessScreenCollectionView;

  @NonNull
  public final MaterialToolbar businessScreenToolbar;

  @NonNull
  public final MaterialButton ctaBusinessScreenGetCurveCard;

  @NonNull
  public final MaterialButton ctaBusinessScreenOtherOptions;

  private FragmentBusinessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack businessScreenButtonStack,
      @NonNull CollectionView businessScreenCollectionView,
      @NonNull MaterialToolbar businessScreenToolbar,
      @NonNull MaterialButton ctaBusinessScreenGetCurveCard,
      @NonNull MaterialButton ctaBusinessScreenOtherOptions) {
    this.rootView = rootView;
    this.businessScreenButtonStack = businessScreenButtonStack;
    this.businessScreenCollectionView = businessScreenCollectionView;
    this.businessScreenToolbar = businessScreenToolbar;
    this.ctaBusinessScreenGetCurveCard = ctaBusinessScreenGetCurveCard;
    this.ctaBusinessScreenOtherOptions = ctaBusinessScreenOtherOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually below when asked; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_business_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so when a lookup fails and breaks out of this block, id
    // still names that view. Only the first missing view is reported: if both the toolbar and the
    // button stack were absent, the message names business_screen_button_stack, because it is
    // checked first.
    missingId: {
      id = R.id.business_screen_button_stack;
      ButtonStack businessScreenButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (businessScreenButtonStack == null) {
        break missingId;
      }

      id = R.id.business_screen_collection_view;
      CollectionView businessScreenCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (businessScreenCollectionView == null) {
        break missingId;
      }

      id = R.id.business_screen_toolbar;
      MaterialToolbar businessScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessScreenToolbar == null) {
        break missingId;
      }

      id = R.id.cta_business_screen_get_curve_card;
      MaterialButton ctaBusinessScreenGetCurveCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaBusinessScreenGetCurveCard == null) {
        break missingId;
      }

      id = R.id.cta_business_screen_other_options;
      MaterialButton ctaBusinessScreenOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (ctaBusinessScreenOtherOptions == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBusinessScreenBinding((ConstraintLayout) rootView,
          businessScreenButtonStack, businessScreenCollectionView, businessScreenToolbar,
          ctaBusinessScreenGetCurveCard, ctaBusinessScreenOtherOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
