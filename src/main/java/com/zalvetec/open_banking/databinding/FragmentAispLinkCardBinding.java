/*
 * Binds the fragment_aisp_link_card layout to typed fields, so callers reach its views without
 * looking them up by id. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind finds each required child, throws if one is absent, and otherwise hands all of
 * them to the private constructor. The resulting object holds the same view instances as the tree,
 * so changes made through a field show in that tree. getRoot returns the top-level ScrollView.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAispLinkCardBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Panel cardViewAddCard;

  @NonNull
  public final Panel cardViewEligibleCards;

  @NonNull
  public final Panel cardViewSelectedCard;

  @NonNull
  public final FrameLayout frameLoadingView;

  @NonNull
  public final ListItem listItemAddCard;

  @NonNull
  public final ListItemIcon listItemImgAddCard;

  @NonNull
  public final ListItem listItemNoneSelectedCard;

  @NonNull
  public final ProgressBar progressBarNoCardOption;

  @NonNull
  public final RecyclerView recyclerViewEligibleCards;

  @NonNull
  public final Callout titleLinkCard;

  @NonNull
  public final MaterialToolbar toolbarLinkCard;

  /**
   * Called only from bind after every lookup has succeeded, so each field is non-null as its
   * annotation states and is never reassigned.
   */
  private FragmentAispLinkCardBinding(@NonNull ScrollView rootView,
      @NonNull Panel cardViewAddCard, @NonNull Panel cardViewEligibleCards,
      @NonNull Panel cardViewSelectedCard, @NonNull FrameLayout frameLoadingView,
      @NonNull ListItem listItemAddCard, @NonNull ListItemIcon listItemImgAddCard,
      @NonNull ListItem listItemNoneSelectedCard, @NonNull ProgressBar progressBarNoCardOption,
      @NonNull RecyclerView recyclerViewEligibleCards, @NonNull Callout titleLinkCard,
      @NonNull MaterialToolbar toolbarLinkCard) {
    this.rootView = rootView;
    this.cardViewAddCard = cardViewAddCard;
    this.cardViewEligibleCards = cardViewEligibleCards;
    this.cardViewSelectedCard = cardViewSelectedCard;
    this.frameLoadingView = frameLoadingView;
    this.listItemAddCard = listItemAddCard;
    this.listItemImgAddCard = listItemImgAddCard;
    this.listItemNoneSelectedCard = listItemNoneSelectedCard;
    this.progressBarNoCardOption = progressBarNoCardOption;
    this.recyclerViewEligibleCards = recyclerViewEligibleCards;
    this.titleLinkCard = titleLinkCard;
    this.toolbarLinkCard = toolbarLinkCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the root gets no parent
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAispLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAispLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent, when given, only
    // supplies layout params, and the root is attached below so that it is added exactly once.
    View root = inflater.inflate(R.layout.fragment_aisp_link_card, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere, and each call
   * makes a new binding over the same views.
   */
  @NonNull
  public static FragmentAispLinkCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so on failure id still holds the id that was not
      // found. For example, if card_view_selected_card is absent, the first two lookups succeed
      // and the third breaks out. The message then names card_view_selected_card, and the later
      // views are never searched.
      id = R.id.card_view_add_card;
      Panel cardViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddCard == null) {
        break missingId;
      }

      id = R.id.card_view_eligible_cards;
      Panel cardViewEligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEligibleCards == null) {
        break missingId;
      }

      id = R.id.card_view_selected_card;
      Panel cardViewSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectedCard == null) {
        break missingId;
      }

      id = R.id.frame_loading_view;
      FrameLayout frameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (frameLoadingView == null) {
        break missingId;
      }

      id = R.id.list_item_add_card;
      ListItem listItemAddCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemAddCard == null) {
        break missingId;
      }

      id = R.id.list_item_img_add_card;
      ListItemIcon listItemImgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgAddCard == null) {
        break missingId;
      }

      id = R.id.list_item_none_selected_card;
      ListItem listItemNoneSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemNoneSelectedCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_no_card_option;
      ProgressBar progressBarNoCardOption = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNoCardOption == null) {
        break missingId;
      }

      id = R.id.recycler_view_eligible_cards;
      RecyclerView recyclerViewEligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEligibleCards == null) {
        break missingId;
      }

      id = R.id.title_link_card;
      Callout titleLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkCard == null) {
        break missingId;
      }

      id = R.id.toolbar_link_card;
      MaterialToolbar toolbarLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinkCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast needs the layout's root
      // to be a ScrollView, or it throws ClassCastException.
      return new FragmentAispLinkCardBinding((ScrollView) rootView, cardViewAddCard,
          cardViewEligibleCards, cardViewSelectedCard, frameLoadingView, listItemAddCard,
          listItemImgAddCard, listItemNoneSelectedCard, progressBarNoCardOption,
          recyclerViewEligibleCards, titleLinkCard, toolbarLinkCard);
    }
    // Reached only through a break, never after the return. getResourceName turns the numeric id
    // into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
