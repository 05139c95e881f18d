/*
 * Binds the fragment_select_funding_source layout, whose ConstraintLayout root contains eighteen
 * required child views: buttons, text views, linear containers, a scroll view, two RecyclerViews,
 * a section header, a callout, a progress bar and a toolbar. inflate produces the tree and passes
 * its root to bind. bind resolves the children one by one in a fixed order and only calls the
 * private constructor when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent id, so an instance either has all eighteen fields set or is never
 * created. The public final fields and getRoot are all callers need afterwards.
 */
package com.zalvetec.fundingcard.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.fundingcard.select.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSelectFundingSourceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCardAction;

  @NonNull
  public final MaterialTextView addCardBody;

  @NonNull
  public final LinearLayout addCardContainer;

  @NonNull
  public final MaterialTextView addCardTitle;

  @NonNull
  public final MaterialButton buttonContinueSelectedCard;

  @NonNull
  public final NestedScrollView cardsScrollView;

  @NonNull
  public final LinearLayout cardsSection;

  @NonNull
  public final MaterialButton errorAction;

  @NonNull
  public final MaterialTextView errorBody;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final SectionHeader invalidCardsSectionHeader;

  @NonNull
  public final LinearLayout loadedContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewValidCards;

  @NonNull
  public final RecyclerView recyclerviewUnavailableCards;

  @NonNull
  public final Callout textIntro;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * With no parent, the root gets no parent-derived layout params and is left detached; the caller
   * attaches it later, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static FragmentSelectFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent; when
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFundingSourceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the id whose view
    // was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below; there is no partial binding.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants
      // rather than matching the root itself.
      id = R.id.add_card_action;
      MaterialButton addCardAction = ViewBindings.findChildViewById(rootView, id);
      if (addCardAction == null) {
        break missingId;
      }

      id = R.id.add_card_body;
      MaterialTextView addCardBody = ViewBindings.findChildViewById(rootView, id);
      if (addCardBody == null) {
        break missingId;
      }

      id = R.id.add_card_container;
      LinearLayout addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.add_card_title;
      MaterialTextView addCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardTitle == null) {
        break missingId;
      }

      id = R.id.button_continue_selected_card;
      MaterialButton buttonContinueSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueSelectedCard == null) {
        break missingId;
      }

      id = R.id.cards_scroll_view;
      NestedScrollView cardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardsScrollView == null) {
        break missingId;
      }

      id = R.id.cards_section;
      LinearLayout cardsSection = ViewBindings.findChildViewById(rootView, id);
      if (cardsSection == null) {
        break missingId;
      }

      id = R.id.error_action;
      MaterialButton errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.error_body;
      MaterialTextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.invalid_cards_section_header;
      SectionHeader invalidCardsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (invalidCardsSectionHeader == null) {
        break missingId;
      }

      id = R.id.loaded_container;
      LinearLayout loadedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadedContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The two RecyclerViews are resolved separately; a layout supplying only one of them passes
      // its check and fails at the other.
      id = R.id.recycler_view_valid_cards;
      RecyclerView recyclerViewValidCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewValidCards == null) {
        break missingId;
      }

      id = R.id.recyclerview_unavailable_cards;
      RecyclerView recyclerviewUnavailableCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUnavailableCards == null) {
        break missingId;
      }

      id = R.id.text_intro;
      Callout textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all eighteen children were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentSelectFundingSourceBinding((ConstraintLayout) rootView, addCardAction,
          addCardBody, addCardContainer, addCardTitle, buttonContinueSelectedCard,
          cardsScrollView, cardsSection, errorAction, errorBody, errorContainer, errorTitle,
          invalidCardsSectionHeader, loadedContainer, progress, recyclerViewValidCards,
          recyclerviewUnavailableCards, textIntro, toolbar);
    }
    // Example: if add_card_action and add_card_body exist but add_card_container does not, the
    // third check breaks and the message ends in "id/add_card_container"; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only way to build an instance and the non-null checks above always
   * precede it.
   */
  private FragmentSelectFundingSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCardAction, @NonNull MaterialTextView addCardBody,
      @NonNull LinearLayout addCardContainer, @NonNull MaterialTextView addCardTitle,
      @NonNull MaterialButton buttonContinueSelectedCard,
      @NonNull NestedScrollView cardsScrollView, @NonNull LinearLayout cardsSection,
      @NonNull MaterialButton errorAction, @NonNull MaterialTextView errorBody,
      @NonNull LinearLayout errorContainer, @NonNull MaterialTextView errorTitle,
      @NonNull SectionHeader invalidCardsSectionHeader, @NonNull LinearLayout loadedContainer,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewValidCards,
      @NonNull RecyclerView recyclerviewUnavailableCards, @NonNull Callout textIntro,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addCardAction = addCardAction;
    this.addCardBody = addCardBody;
    this.addCardContainer = addCardContainer;
    this.addCardTitle = addCardTitle;
    this.buttonContinueSelectedCard = buttonContinueSelectedCard;
    this.cardsScrollView = cardsScrollView;
    this.cardsSection = cardsSection;
    this.errorAction = errorAction;
    this.errorBody = errorBody;
    this.errorContainer = errorContainer;
    this.errorTitle = errorTitle;
    this.invalidCardsSectionHeader = invalidCardsSectionHeader;
    this.loadedContainer = loadedContainer;
    this.progress = progress;
    this.recyclerViewValidCards = recyclerViewValidCards;
    this.recyclerviewUnavailableCards = recyclerviewUnavailableCards;
    this.textIntro = textIntro;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
