/*
 * Binds the fragment_subscription_select_card layout, exposing its NestedScrollView root and
 * twelve required children as non-null fields. The children are list items, section headers, a
 * card container, a price label, a RecyclerView, a title and a retry button. Both inflate
 * overloads end in bind, which resolves the twelve ids one after another, in the alphabetical
 * order of their names. It constructs the instance only when all are found; the first id not found
 * stops the search and is reported in a NullPointerException. Nothing here sets listeners,
 * adapters or content, so callers configure the fields after binding.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.subscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionSelectCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of three ListItem fields, along with the decline reason and the failed date. Each is found
   * by its own id, not by position.
   */
  @NonNull
  public final ListItem selectCardCardCharged;

  @NonNull
  public final MaterialCardView selectCardCardChargedContainer;

  /**
   * bind casts the view under select_card_card_charged_image to ListItemIcon, so the layout must
   * declare it as that type.
   */
  @NonNull
  public final ListItemIcon selectCardCardChargedImage;

  @NonNull
  public final SectionHeader selectCardChangeCardSection;

  @NonNull
  public final SectionHeader selectCardChargedSection;

  @NonNull
  public final LinearLayout selectCardContainer;

  @NonNull
  public final ListItem selectCardDeclineReason;

  @NonNull
  public final ListItem selectCardFailedDate;

  @NonNull
  public final ListItemLabel selectCardPrice;

  /**
   * Bound as a plain RecyclerView. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectCardRecyclerviewCards;

  @NonNull
  public final MaterialTextView selectCardTitle;

  @NonNull
  public final MaterialButton selectCardTryAgain;

  /**
   * Private, so instances come only from bind, after all twelve views have been found non-null.
   */
  private FragmentSubscriptionSelectCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ListItem selectCardCardCharged,
      @NonNull MaterialCardView selectCardCardChargedContainer,
      @NonNull ListItemIcon selectCardCardChargedImage,
      @NonNull SectionHeader selectCardChangeCardSection,
      @NonNull SectionHeader selectCardChargedSection, @NonNull LinearLayout selectCardContainer,
      @NonNull ListItem selectCardDeclineReason, @NonNull ListItem selectCardFailedDate,
      @NonNull ListItemLabel selectCardPrice, @NonNull RecyclerView selectCardRecyclerviewCards,
      @NonNull MaterialTextView selectCardTitle, @NonNull MaterialButton selectCardTryAgain) {
    this.rootView = rootView;
    this.selectCardCardCharged = selectCardCardCharged;
    this.selectCardCardChargedContainer = selectCardCardChargedContainer;
    this.selectCardCardChargedImage = selectCardCardChargedImage;
    this.selectCardChangeCardSection = selectCardChangeCardSection;
    this.selectCardChargedSection = selectCardChargedSection;
    this.selectCardContainer = selectCardContainer;
    this.selectCardDeclineReason = selectCardDeclineReason;
    this.selectCardFailedDate = selectCardFailedDate;
    this.selectCardPrice = selectCardPrice;
    this.selectCardRecyclerviewCards = selectCardRecyclerviewCards;
    this.selectCardTitle = selectCardTitle;
    this.selectCardTryAgain = selectCardTryAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the scroll view root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the NestedScrollView root instead of the
    // parent. addView then attaches it, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_subscription_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSelectCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.select_card_card_charged;
      // Each lookup searches the root's descendants, not only its direct children, so views nested
      // inside inner containers are found.
      ListItem selectCardCardCharged = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (selectCardCardCharged == null) {
        break missingId;
      }

      id = R.id.select_card_card_charged_container;
      MaterialCardView selectCardCardChargedContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectCardCardChargedContainer == null) {
        break missingId;
      }

      id = R.id.select_card_card_charged_image;
      ListItemIcon selectCardCardChargedImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (selectCardCardChargedImage == null) {
        break missingId;
      }

      id = R.id.select_card_change_card_section;
      SectionHeader selectCardChangeCardSection = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (selectCardChangeCardSection == null) {
        break missingId;
      }

      id = R.id.select_card_charged_section;
      SectionHeader selectCardChargedSection = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (selectCardChargedSection == null) {
        break missingId;
      }

      id = R.id.select_card_container;
      LinearLayout selectCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCardContainer == null) {
        break missingId;
      }

      id = R.id.select_card_decline_reason;
      ListItem selectCardDeclineReason = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (selectCardDeclineReason == null) {
        break missingId;
      }

      id = R.id.select_card_failed_date;
      ListItem selectCardFailedDate = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (selectCardFailedDate == null) {
        break missingId;
      }

      id = R.id.select_card_price;
      // If this lookup fails, the eight lookups before it have succeeded and id now holds
      // select_card_price, which is the id the error reports.
      ListItemLabel selectCardPrice = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (selectCardPrice == null) {
        break missingId;
      }

      id = R.id.select_card_recyclerview_cards;
      RecyclerView selectCardRecyclerviewCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      // If this id belongs to another view type, the cast throws ClassCastException rather than
      // the missing-id error.
      if (selectCardRecyclerviewCards == null) {
        break missingId;
      }

      id = R.id.select_card_title;
      MaterialTextView selectCardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCardTitle == null) {
        break missingId;
      }

      id = R.id.select_card_try_again;
      MaterialButton selectCardTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectCardTryAgain == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new FragmentSubscriptionSelectCardBinding((NestedScrollView) rootView,
          selectCardCardCharged, selectCardCardChargedContainer, selectCardCardChargedImage,
          selectCardChangeCardSection, selectCardChargedSection, selectCardContainer,
          selectCardDeclineReason, selectCardFailedDate, selectCardPrice,
          selectCardRecyclerviewCards, selectCardTitle, selectCardTryAgain);
    }
    // The checks stop at the first null, so a layout missing both the title and the try-again
    // button reports only select_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
