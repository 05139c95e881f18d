/*
 * Binds the activity_select_transfer_card layout, a LinearLayout root with six required children:
 * a toolbar, a Callout title, a progress bar, two RecyclerViews and a LinearLayout section.
 * inflate builds the tree from the layout and, when asked, adds it to a parent before passing it
 * to bind. bind looks the children up one at a time and builds the binding only once every lookup
 * has found a view. The first missing view ends the lookup, and its id is turned into a resource
 * name for the thrown NullPointerException.
 */
package com.zalvetec.select_transfer_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.select_transfer_card.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectTransferCardBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invalidCardsSection;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewInvalidCards;

  @NonNull
  public final RecyclerView recyclerViewValidCards;

  @NonNull
  public final Callout titleSelectTransferCard;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectTransferCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invalidCardsSection, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerViewInvalidCards, @NonNull RecyclerView recyclerViewValidCards,
      @NonNull Callout titleSelectTransferCard, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.invalidCardsSection = invalidCardsSection;
    this.progressBar = progressBar;
    this.recyclerViewInvalidCards = recyclerViewInvalidCards;
    this.recyclerViewValidCards = recyclerViewValidCards;
    this.titleSelectTransferCard = titleSelectTransferCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTransferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params. Attach is always
    // false here, so adding to the parent happens in one place, below.
    View root = inflater.inflate(R.layout.activity_select_transfer_card, parent, false);
    // Calling with attachToParent true needs a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransferCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.invalid_cards_section;
      // Each cast assumes the view with that id has the declared type. A view of another type
      // throws ClassCastException rather than being reported as missing.
      LinearLayout invalidCardsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invalidCardsSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_invalid_cards;
      RecyclerView recyclerViewInvalidCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvalidCards == null) {
        break missingId;
      }

      id = R.id.recycler_view_valid_cards;
      RecyclerView recyclerViewValidCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewValidCards == null) {
        break missingId;
      }

      id = R.id.title_select_transfer_card;
      Callout titleSelectTransferCard = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (titleSelectTransferCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every public field holds a non-null
      // view.
      return new ActivitySelectTransferCardBinding((LinearLayout) rootView, invalidCardsSection,
          progressBar, recyclerViewInvalidCards, recyclerViewValidCards, titleSelectTransferCard,
          toolbar);
    }
    // The id still holds the failed lookup's value, so the message names that view, e.g.
    // "com.zalvetec.select_transfer_card:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
