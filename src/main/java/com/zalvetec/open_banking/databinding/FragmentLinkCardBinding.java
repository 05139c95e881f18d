/*
 * Binds the fragment_link_card layout, rooted at a ScrollView, to twelve typed fields. They cover
 * the card panels, list items, loading views, list, title and toolbar. inflate creates the tree
 * from the layout resource and defers to bind. bind runs twelve id lookups in order and either
 * throws on the first missing view or builds the binding. Every field refers to a view inside the
 * tree returned by getRoot, so holding the binding keeps that tree reachable.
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
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLinkCardBinding implements ViewBinding {
  /**
   * Private, so it is exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewAddCard;

  @NonNull
  public final MaterialCardView cardViewEligibleCards;

  @NonNull
  public final MaterialCardView cardViewSelectedCard;

  @NonNull
  public final FrameLayout frameLoadingView;

  @NonNull
  public final ListItem listItemAddCard;

  @NonNull
  public final ListItemIcon listItemImgAddCard;

  /**
   * One of two ListItemIcon fields. Each is found by its own id, so they refer to distinct views.
   */
  @NonNull
  public final ListItemIcon listItemImgSelectedCard;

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
   * Private, so bind is the only way to get an instance and its non-null checks cannot be skipped.
   */
  private FragmentLinkCardBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardViewAddCard,
      @NonNull MaterialCardView cardViewEligibleCards,
      @NonNull MaterialCardView cardViewSelectedCard, @NonNull FrameLayout frameLoadingView,
      @NonNull ListItem listItemAddCard, @NonNull ListItemIcon listItemImgAddCard,
      @NonNull ListItemIcon listItemImgSelectedCard,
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
    this.listItemImgSelectedCard = listItemImgSelectedCard;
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
   * Shortcut for inflating without a parent; the root is returned unattached.
   */
  @NonNull
  public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only shapes layout params. The attach
    // below adds the root once when asked, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated from this layout by other means; each call makes a new binding over
   * the same views.
   */
  @NonNull
  public static FragmentLinkCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so the throw below can name the one that failed. With
      // list_item_img_selected_card absent, six lookups succeed, the seventh breaks out, and the
      // message names list_item_img_selected_card.
      id = R.id.card_view_add_card;
      MaterialCardView cardViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddCard == null) {
        break missingId;
      }

      id = R.id.card_view_eligible_cards;
      MaterialCardView cardViewEligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEligibleCards == null) {
        break missingId;
      }

      id = R.id.card_view_selected_card;
      MaterialCardView cardViewSelectedCard = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.list_item_img_selected_card;
      ListItemIcon listItemImgSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgSelectedCard == null) {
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

      // Reached only with all twelve views found. The cast requires the layout root to be a
      // ScrollView.
      return new FragmentLinkCardBinding((ScrollView) rootView, cardViewAddCard,
          cardViewEligibleCards, cardViewSelectedCard, frameLoadingView, listItemAddCard,
          listItemImgAddCard, listItemImgSelectedCard, listItemNoneSelectedCard,
          progressBarNoCardOption, recyclerViewEligibleCards, titleLinkCard, toolbarLinkCard);
    }
    // Only a break reaches here. getResourceName renders the stored id as a readable resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
