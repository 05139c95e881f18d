/*
 * Binds the fragment_card_selector layout, a ConstraintLayout root with fourteen required
 * children, to one public final field per child. Text views, buttons, a ButtonStack, a ViewPager2,
 * a CollectionView and three containers are resolved by id. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every child in a fixed order and either returns
 * a complete binding or throws naming the first id it could not find. Code that renders into this
 * layout reads the fields directly, so each field is non-null for the life of the binding.
 */
package com.zalvetec.cardselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.cardselector.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardDelivery;

  @NonNull
  public final MaterialTextView cardDescription;

  @NonNull
  public final ButtonStack cardSelectorButtonStack;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final ViewPager2 carouselViewPager;

  /**
   * A separate, nested ConstraintLayout found by id. It is never the root itself, because the
   * lookup in bind searches only the root's children.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialTextView subscriptionCost;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so bind is the only way to build an instance. Each argument is a view bind has
   * already checked for null, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentCardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardDelivery, @NonNull MaterialTextView cardDescription,
      @NonNull ButtonStack cardSelectorButtonStack, @NonNull MaterialTextView cardTitle,
      @NonNull ViewPager2 carouselViewPager, @NonNull ConstraintLayout contentView,
      @NonNull CollectionView errorCollectionView, @NonNull LinearLayoutCompat errorContainer,
      @NonNull MaterialButton errorRetryButton, @NonNull FrameLayout loadingView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialTextView subscriptionCost, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cardDelivery = cardDelivery;
    this.cardDescription = cardDescription;
    this.cardSelectorButtonStack = cardSelectorButtonStack;
    this.cardTitle = cardTitle;
    this.carouselViewPager = carouselViewPager;
    this.contentView = contentView;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.loadingView = loadingView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subscriptionCost = subscriptionCost;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for layout params. The
    // addView call below does the attaching, and throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_card_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, from cardDelivery to title, and stop at the first miss. For
      // example, if both errorRetryButton and title were absent, id would still hold
      // R.id.errorRetryButton when the block is left, and the message would name only that view.
      // findChildViewById casts to the declared type unchecked, so a view of the wrong class fails
      // with ClassCastException on assignment, not with the missing-view message.
      id = R.id.cardDelivery;
      MaterialTextView cardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardDelivery == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      MaterialTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_selector_button_stack;
      ButtonStack cardSelectorButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorButtonStack == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.carouselViewPager;
      ViewPager2 carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subscriptionCost;
      MaterialTextView subscriptionCost = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCost == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentCardSelectorBinding((ConstraintLayout) rootView, cardDelivery,
          cardDescription, cardSelectorButtonStack, cardTitle, carouselViewPager, contentView,
          errorCollectionView, errorContainer, errorRetryButton, loadingView, primaryButton,
          secondaryButton, subscriptionCost, title);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
