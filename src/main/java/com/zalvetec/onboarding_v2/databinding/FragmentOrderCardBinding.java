/*
 * Binds the fragment_order_card layout, rooted in a CoordinatorLayout, to typed fields. These
 * cover its two buttons, their ButtonStack, a CollectionView and a FrameLayout loading view. The
 * inflate overloads build the tree and hand its root to bind. bind looks up the five children in
 * order and throws a NullPointerException naming the first missing ID. orderCardRoot is not looked
 * up like the other children; it is the same object that getRoot returns.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton doNotOrderCardCta;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CollectionView orderCardCollectionView;

  @NonNull
  public final MaterialButton orderCardCta;

  @NonNull
  public final ButtonStack orderCardCtaStack;

  /**
   * Refers to the same CoordinatorLayout instance as rootView, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final CoordinatorLayout orderCardRoot;

  private FragmentOrderCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton doNotOrderCardCta, @NonNull FrameLayout loadingView,
      @NonNull CollectionView orderCardCollectionView, @NonNull MaterialButton orderCardCta,
      @NonNull ButtonStack orderCardCtaStack, @NonNull CoordinatorLayout orderCardRoot) {
    this.rootView = rootView;
    this.doNotOrderCardCta = doNotOrderCardCta;
    this.loadingView = loadingView;
    this.orderCardCollectionView = orderCardCollectionView;
    this.orderCardCta = orderCardCta;
    this.orderCardCtaStack = orderCardCtaStack;
    this.orderCardRoot = orderCardRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method receives the inflated root, not parent; attachment
    // follows only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing child, for
    // example R.id.order_card_cta when the fourth lookup returns null.
    missingId: {
      id = R.id.do_not_order_card_cta;
      MaterialButton doNotOrderCardCta = ViewBindings.findChildViewById(rootView, id);
      if (doNotOrderCardCta == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.order_card_collection_view;
      CollectionView orderCardCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (orderCardCollectionView == null) {
        break missingId;
      }

      id = R.id.order_card_cta;
      MaterialButton orderCardCta = ViewBindings.findChildViewById(rootView, id);
      if (orderCardCta == null) {
        break missingId;
      }

      id = R.id.order_card_cta_stack;
      ButtonStack orderCardCtaStack = ViewBindings.findChildViewById(rootView, id);
      if (orderCardCtaStack == null) {
        break missingId;
      }

      // The root view itself is also exposed as orderCardRoot.
      CoordinatorLayout orderCardRoot = (CoordinatorLayout) rootView;

      // findChildViewById searches only below rootView and could not find the root's own ID, so
      // the cast root is reused instead of a lookup, and the first and last constructor arguments
      // are the same object.
      return new FragmentOrderCardBinding((CoordinatorLayout) rootView, doNotOrderCardCta,
          loadingView, orderCardCollectionView, orderCardCta, orderCardCtaStack, orderCardRoot);
    }
    // Reached only after a break. The root's type is never checked, so a root that is not a
    // CoordinatorLayout surfaces as ClassCastException at the casts above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
