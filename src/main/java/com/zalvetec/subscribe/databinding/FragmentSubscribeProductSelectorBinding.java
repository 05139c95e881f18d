/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and keeps typed references to
 * twenty-three required descendants plus the root itself. The descendants are MaterialButtons, a
 * toggle group, text views, two RecyclerViews, a toolbar, nested layouts and plain views. Both
 * inflate overloads end in bind, which looks each view up by id in a fixed order and passes them
 * all to the private constructor, so a returned instance never holds a null field. The root is
 * exposed twice, through getRoot and through the public premiumViewRoot field, and both refer to
 * the same object.
 */
package com.zalvetec.subscribe.databinding;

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
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.text.Callout;
import com.zalvetec.subscribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot. Here getRoot
 * returns the ConstraintLayout without a cast.
 */
public final class FragmentSubscribeProductSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialTextView premiumCardPromoMessage;

  /**
   * Not a descendant: bind fills this by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout premiumViewRoot;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods.
   */
  @NonNull
  public final View subscribeProductBottomDivider;

  @NonNull
  public final LinearLayout subscribeProductBottomSheet;

  @NonNull
  public final ButtonStack subscribeProductButtonContainer;

  @NonNull
  public final MaterialButton subscribeProductButtonMain;

  /**
   * The two RecyclerView fields come from separate ids, and this class attaches no adapter or
   * layout manager to either.
   */
  @NonNull
  public final RecyclerView subscribeProductCardRecycler;

  @NonNull
  public final MaterialTextView subscribeProductCardTitle;

  @NonNull
  public final CollectionView subscribeProductCollectionView;

  @NonNull
  public final CoordinatorLayout subscribeProductCoordinator;

  @NonNull
  public final MaterialButton subscribeProductErrorRetry;

  @NonNull
  public final RecyclerView subscribeProductFeatureRecycler;

  @NonNull
  public final MaterialButton subscribeProductFifth;

  @NonNull
  public final MaterialButton subscribeProductFirst;

  @NonNull
  public final MaterialButton subscribeProductFourth;

  /**
   * Like the bottom divider, this is a plain View with no class check in bind.
   */
  @NonNull
  public final View subscribeProductPull;

  @NonNull
  public final MaterialButton subscribeProductSecond;

  /**
   * Found by its own id like the rest. This class sets no listeners or checked state on it or on
   * any other view; it only stores them.
   */
  @NonNull
  public final MaterialButtonToggleGroup subscribeProductTabButtons;

  @NonNull
  public final MaterialButton subscribeProductThird;

  @NonNull
  public final Callout subscribeProductTitle;

  @NonNull
  public final Toolbar subscribeProductToolbar;

  @NonNull
  public final LinearLayout subscribeProductTopPortion;

  /**
   * Private, so instances come only from bind, which has already found and cast every argument.
   * Several neighbouring parameters share a type, such as the MaterialButtons, so the order must
   * match the call at the end of bind; a swap would still compile.
   */
  private FragmentSubscribeProductSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorViewContainer, @NonNull FrameLayout loadingView,
      @NonNull MaterialTextView premiumCardPromoMessage,
      @NonNull ConstraintLayout premiumViewRoot, @NonNull View subscribeProductBottomDivider,
      @NonNull LinearLayout subscribeProductBottomSheet,
      @NonNull ButtonStack subscribeProductButtonContainer,
      @NonNull MaterialButton subscribeProductButtonMain,
      @NonNull RecyclerView subscribeProductCardRecycler,
      @NonNull MaterialTextView subscribeProductCardTitle,
      @NonNull CollectionView subscribeProductCollectionView,
      @NonNull CoordinatorLayout subscribeProductCoordinator,
      @NonNull MaterialButton subscribeProductErrorRetry,
      @NonNull RecyclerView subscribeProductFeatureRecycler,
      @NonNull MaterialButton subscribeProductFifth, @NonNull MaterialButton subscribeProductFirst,
      @NonNull MaterialButton subscribeProductFourth, @NonNull View subscribeProductPull,
      @NonNull MaterialButton subscribeProductSecond,
      @NonNull MaterialButtonToggleGroup subscribeProductTabButtons,
      @NonNull MaterialButton subscribeProductThird, @NonNull Callout subscribeProductTitle,
      @NonNull Toolbar subscribeProductToolbar,
      @NonNull LinearLayout subscribeProductTopPortion) {
    // Plain assignments only, so each view keeps whatever state the layout gave it.
    this.rootView = rootView;
    this.errorViewContainer = errorViewContainer;
    this.loadingView = loadingView;
    this.premiumCardPromoMessage = premiumCardPromoMessage;
    this.premiumViewRoot = premiumViewRoot;
    this.subscribeProductBottomDivider = subscribeProductBottomDivider;
    this.subscribeProductBottomSheet = subscribeProductBottomSheet;
    this.subscribeProductButtonContainer = subscribeProductButtonContainer;
    this.subscribeProductButtonMain = subscribeProductButtonMain;
    this.subscribeProductCardRecycler = subscribeProductCardRecycler;
    this.subscribeProductCardTitle = subscribeProductCardTitle;
    this.subscribeProductCollectionView = subscribeProductCollectionView;
    this.subscribeProductCoordinator = subscribeProductCoordinator;
    this.subscribeProductErrorRetry = subscribeProductErrorRetry;
    this.subscribeProductFeatureRecycler = subscribeProductFeatureRecycler;
    this.subscribeProductFifth = subscribeProductFifth;
    this.subscribeProductFirst = subscribeProductFirst;
    this.subscribeProductFourth = subscribeProductFourth;
    this.subscribeProductPull = subscribeProductPull;
    this.subscribeProductSecond = subscribeProductSecond;
    this.subscribeProductTabButtons = subscribeProductTabButtons;
    this.subscribeProductThird = subscribeProductThird;
    this.subscribeProductTitle = subscribeProductTitle;
    this.subscribeProductToolbar = subscribeProductToolbar;
    this.subscribeProductTopPortion = subscribeProductTopPortion;
  }

  /**
   * Returns the same ConstraintLayout object that premiumViewRoot holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching is done separately below. Passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeProductSelectorBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found. Views checked later are never looked up, and only one id is
    // reported per failure.
    missingId: {
      // findChildViewById searches the root's descendants child by child. When an id repeats, the
      // first match in child order is returned.
      id = R.id.error_view_container;
      LinearLayout errorViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.premium_card_promo_message;
      // A view that exists under this id but is of another class fails the cast with
      // ClassCastException, not the missing-view message. The same holds for every cast below.
      MaterialTextView premiumCardPromoMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCardPromoMessage == null) {
        break missingId;
      }

      // findChildViewById searches only under the root, never the root itself, so the root's own
      // view is taken by a direct cast with no lookup or null check. A root of another class fails
      // here, before the remaining lookups run.
      ConstraintLayout premiumViewRoot = (ConstraintLayout) rootView;

      id = R.id.subscribe_product_bottom_divider;
      // No cast is applied because the field is a plain View.
      View subscribeProductBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductBottomDivider == null) {
        break missingId;
      }

      id = R.id.subscribe_product_bottom_sheet;
      LinearLayout subscribeProductBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductBottomSheet == null) {
        break missingId;
      }

      id = R.id.subscribe_product_button_container;
      ButtonStack subscribeProductButtonContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductButtonContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_product_button_main;
      MaterialButton subscribeProductButtonMain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductButtonMain == null) {
        break missingId;
      }

      id = R.id.subscribe_product_card_recycler;
      RecyclerView subscribeProductCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductCardRecycler == null) {
        break missingId;
      }

      id = R.id.subscribe_product_card_title;
      MaterialTextView subscribeProductCardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductCardTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_product_collection_view;
      CollectionView subscribeProductCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductCollectionView == null) {
        break missingId;
      }

      id = R.id.subscribe_product_coordinator;
      CoordinatorLayout subscribeProductCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductCoordinator == null) {
        break missingId;
      }

      id = R.id.subscribe_product_error_retry;
      MaterialButton subscribeProductErrorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductErrorRetry == null) {
        break missingId;
      }

      id = R.id.subscribe_product_feature_recycler;
      RecyclerView subscribeProductFeatureRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductFeatureRecycler == null) {
        break missingId;
      }

      // The five MaterialButton lookups run in the order fifth, first, fourth, second, third. So
      // when several of them are missing, fifth is the one reported.
      id = R.id.subscribe_product_fifth;
      MaterialButton subscribeProductFifth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductFifth == null) {
        break missingId;
      }

      id = R.id.subscribe_product_first;
      MaterialButton subscribeProductFirst = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductFirst == null) {
        break missingId;
      }

      id = R.id.subscribe_product_fourth;
      MaterialButton subscribeProductFourth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductFourth == null) {
        break missingId;
      }

      id = R.id.subscribe_product_pull;
      View subscribeProductPull = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductPull == null) {
        break missingId;
      }

      id = R.id.subscribe_product_second;
      MaterialButton subscribeProductSecond = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductSecond == null) {
        break missingId;
      }

      id = R.id.subscribe_product_tab_buttons;
      MaterialButtonToggleGroup subscribeProductTabButtons = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductTabButtons == null) {
        break missingId;
      }

      id = R.id.subscribe_product_third;
      MaterialButton subscribeProductThird = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductThird == null) {
        break missingId;
      }

      id = R.id.subscribe_product_title;
      Callout subscribeProductTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_product_toolbar;
      Toolbar subscribeProductToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductToolbar == null) {
        break missingId;
      }

      id = R.id.subscribe_product_top_portion;
      LinearLayout subscribeProductTopPortion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeProductTopPortion == null) {
        break missingId;
      }

      // Each argument goes to the constructor parameter in the same position. The root was already
      // cast successfully above, so this second cast to ConstraintLayout cannot fail.
      return new FragmentSubscribeProductSelectorBinding((ConstraintLayout) rootView,
          errorViewContainer, loadingView, premiumCardPromoMessage, premiumViewRoot,
          subscribeProductBottomDivider, subscribeProductBottomSheet,
          subscribeProductButtonContainer, subscribeProductButtonMain,
          subscribeProductCardRecycler, subscribeProductCardTitle, subscribeProductCollectionView,
          subscribeProductCoordinator, subscribeProductErrorRetry, subscribeProductFeatureRecycler,
          subscribeProductFifth, subscribeProductFirst, subscribeProductFourth, subscribeProductPull,
          subscribeProductSecond, subscribeProductTabButtons, subscribeProductThird,
          subscribeProductTitle, subscribeProductToolbar, subscribeProductTopPortion);
    }
    // Reached only through a break. getResourceName converts the id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
