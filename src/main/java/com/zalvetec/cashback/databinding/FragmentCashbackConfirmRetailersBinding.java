/*
 * Turns the inflated fragment_cashback_confirm_retailers layout into one object holding its
 * ConstraintLayout root and eight required child views. inflate builds the view tree and passes
 * its root to bind. bind looks up each child by id and either returns a fully populated binding or
 * throws with the name of the first missing id. The fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.cashback.R;
import com.zalvetec.cashback.groupedRetailers.ui.GroupedRetailersList;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashbackConfirmRetailersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonStack cashbackConfirmRetailersButtonStack;

  public final Callout cashbackConfirmRetailersCallout;

  public final MaterialButton cashbackConfirmRetailersConfirmCta;

  public final CircularProgressIndicator cashbackConfirmRetailersConfirmCtaLoader;

  public final GroupedRetailersList cashbackConfirmRetailersList;

  public final MaterialButton cashbackConfirmRetailersSelectAgainCta;

  public final NestedScrollView scrollView;

  public final MaterialToolbar toolbar;

  /**
   * The two MaterialButton parameters, the confirm and select-again buttons, are separated only by
   * other parameters. Passing them in the wrong order would compile silently and swap which button
   * each field refers to.
   */
  private FragmentCashbackConfirmRetailersBinding(ConstraintLayout rootView,
      ButtonStack cashbackConfirmRetailersButtonStack,
      Callout cashbackConfirmRetailersCallout,
      MaterialButton cashbackConfirmRetailersConfirmCta,
      CircularProgressIndicator cashbackConfirmRetailersConfirmCtaLoader,
      GroupedRetailersList cashbackConfirmRetailersList,
      MaterialButton cashbackConfirmRetailersSelectAgainCta,
      NestedScrollView scrollView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cashbackConfirmRetailersButtonStack = cashbackConfirmRetailersButtonStack;
    this.cashbackConfirmRetailersCallout = cashbackConfirmRetailersCallout;
    this.cashbackConfirmRetailersConfirmCta = cashbackConfirmRetailersConfirmCta;
    this.cashbackConfirmRetailersConfirmCtaLoader = cashbackConfirmRetailersConfirmCtaLoader;
    this.cashbackConfirmRetailersList = cashbackConfirmRetailersList;
    this.cashbackConfirmRetailersSelectAgainCta = cashbackConfirmRetailersSelectAgainCta;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCashbackConfirmRetailersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashbackConfirmRetailersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attaching is refused here. This
    // keeps the return value as the inflated root that bind must search.
    View root = inflater.inflate(R.layout.fragment_cashback_confirm_retailers, parent, false);
    if (attachToParent) {
      // Requesting an attach with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashbackConfirmRetailersBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id and then breaks on null, so the code after the block can
    // report exactly which view was missing.
    missingId: {
      id = R.Id.cashback_confirm_retailers_button_stack;
      ButtonStack cashbackConfirmRetailersButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersButtonStack == null) {
        break missingId;
      }

      id = R.Id.cashback_confirm_retailers_callout;
      Callout cashbackConfirmRetailersCallout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersCallout == null) {
        break missingId;
      }

      id = R.Id.cashback_confirm_retailers_confirm_cta;
      MaterialButton cashbackConfirmRetailersConfirmCta = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersConfirmCta == null) {
        break missingId;
      }

      id = R.Id.cashback_confirm_retailers_confirm_cta_loader;
      // The variable's type is used for the lookup, so a view with this id of another class fails
      // with ClassCastException here rather than being reported as missing.
      CircularProgressIndicator cashbackConfirmRetailersConfirmCtaLoader = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersConfirmCtaLoader == null) {
        break missingId;
      }

      id = R.Id.cashback_confirm_retailers_list;
      GroupedRetailersList cashbackConfirmRetailersList = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersList == null) {
        break missingId;
      }

      id = R.Id.cashback_confirm_retailers_select_again_cta;
      MaterialButton cashbackConfirmRetailersSelectAgainCta = ViewBindings.findChildViewById(rootView, id);
      if (cashbackConfirmRetailersSelectAgainCta == null) {
        break missingId;
      }

      id = R.Id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.Id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. A root element that is not a
      // ConstraintLayout still fails at this cast.
      return new FragmentCashbackConfirmRetailersBinding((ConstraintLayout) rootView,
          cashbackConfirmRetailersButtonStack, cashbackConfirmRetailersCallout,
          cashbackConfirmRetailersConfirmCta, cashbackConfirmRetailersConfirmCtaLoader,
          cashbackConfirmRetailersList, cashbackConfirmRetailersSelectAgainCta, scrollView, toolbar);
    }
    // getResourceName turns the stored numeric id into its package:id/entry form, so the message
    // names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
