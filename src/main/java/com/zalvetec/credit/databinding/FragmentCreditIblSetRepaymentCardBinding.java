/*
 * Binds the set-repayment-card layout: either inflate method inflates
 * R.layout.fragment_credit_ibl_set_repayment_card and passes the root to bind. bind resolves eight
 * descendant views by id in a fixed order and only then builds the holder. Fields are final and
 * set once, so the instance is a fixed set of typed views under a CoordinatorLayout root. The
 * first absent id stops binding with a NullPointerException that names it.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCreditIblSetRepaymentCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cardSetRepaymentCardEmptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton setRepaymentCardCta;

  @NonNull
  public final CircularProgressIndicator setRepaymentCardCtaLoader;

  @NonNull
  public final ButtonStack setRepaymentCardCtaStack;

  @NonNull
  public final RecyclerView setRepaymentCardList;

  @NonNull
  public final Callout setRepaymentCardTitle;

  @NonNull
  public final MaterialToolbar setRepaymentCardToolbar;

  /**
   * Only bind calls this constructor, after all eight lookups succeeded. A
   * CircularProgressIndicator is also a ProgressBar, so swapping progress and
   * setRepaymentCardCtaLoader in the call would still compile.
   */
  private FragmentCreditIblSetRepaymentCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cardSetRepaymentCardEmptyState, @NonNull ProgressBar progress,
      @NonNull MaterialButton setRepaymentCardCta,
      @NonNull CircularProgressIndicator setRepaymentCardCtaLoader,
      @NonNull ButtonStack setRepaymentCardCtaStack, @NonNull RecyclerView setRepaymentCardList,
      @NonNull Callout setRepaymentCardTitle, @NonNull MaterialToolbar setRepaymentCardToolbar) {
    this.rootView = rootView;
    this.cardSetRepaymentCardEmptyState = cardSetRepaymentCardEmptyState;
    this.progress = progress;
    this.setRepaymentCardCta = setRepaymentCardCta;
    this.setRepaymentCardCtaLoader = setRepaymentCardCtaLoader;
    this.setRepaymentCardCtaStack = setRepaymentCardCtaStack;
    this.setRepaymentCardList = setRepaymentCardList;
    this.setRepaymentCardTitle = setRepaymentCardTitle;
    this.setRepaymentCardToolbar = setRepaymentCardToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblSetRepaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblSetRepaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout's own root, which bind later
    // casts. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_set_repayment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblSetRepaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed; the block cannot finish
    // normally because it ends in a return.
    missingId: {
      id = R.id.card_set_repayment_card_empty_state;
      LinearLayout cardSetRepaymentCardEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cardSetRepaymentCardEmptyState == null) {
        break missingId;
      }

      // ProgressBar is a supertype of CircularProgressIndicator, so this check passes for either
      // class, while the loader lookup below requires the narrower class.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_cta;
      MaterialButton setRepaymentCardCta = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardCta == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_cta_loader;
      CircularProgressIndicator setRepaymentCardCtaLoader = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardCtaLoader == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_cta_stack;
      ButtonStack setRepaymentCardCtaStack = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardCtaStack == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_list;
      RecyclerView setRepaymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardList == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_title;
      Callout setRepaymentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardTitle == null) {
        break missingId;
      }

      id = R.id.set_repayment_card_toolbar;
      MaterialToolbar setRepaymentCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setRepaymentCardToolbar == null) {
        break missingId;
      }

      // The cast happens only after every child was found; a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new FragmentCreditIblSetRepaymentCardBinding((CoordinatorLayout) rootView,
          cardSetRepaymentCardEmptyState, progress, setRepaymentCardCta, setRepaymentCardCtaLoader,
          setRepaymentCardCtaStack, setRepaymentCardList, setRepaymentCardTitle,
          setRepaymentCardToolbar);
    }
    // For example, if the title callout is absent, the message ends in
    // id/set_repayment_card_title, which is the resource name getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
