/*
 * Binds the fragment_backup_card layout to typed fields: a CoordinatorLayout root with a toolbar,
 * two SectionHeaders, a Callout, two RecyclerViews, two TextViews, a FrameLayout, a
 * NestedScrollView, a LinearLayout container and a MaterialButton. inflate creates the view tree
 * and delegates to bind. bind resolves each child by id in a fixed order and stops at the first
 * one it cannot find. The resulting object only holds references; it keeps no other state and does
 * not change the views.
 */
package com.zalvetec.funding_card_backup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.funding_card_backup.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the private constructor, so a binding always refers
 * to the views under the single root it was built from. The static inflate and bind methods are
 * the only way to obtain one.
 */
public final class FragmentBackupCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton backupCardConfirmChanges;

  @NonNull
  public final LinearLayout backupCardContainer;

  @NonNull
  public final SectionHeader backupCardHeader;

  @NonNull
  public final FrameLayout backupCardLoadingView;

  @NonNull
  public final NestedScrollView backupCardNestedScroll;

  @NonNull
  public final SectionHeader backupCardOtherCardsHeader;

  @NonNull
  public final Callout backupCardTitle;

  @NonNull
  public final Toolbar backupCardToolbar;

  @NonNull
  public final TextView backupCardsNoBackupCard;

  @NonNull
  public final TextView backupCardsNoOtherCard;

  @NonNull
  public final RecyclerView backupCardsOtherRecyclerview;

  @NonNull
  public final RecyclerView backupCardsRecyclerview;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind fills it by casting the root
   * itself rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout updateAddressCountrySelectorRoot;

  private FragmentBackupCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton backupCardConfirmChanges, @NonNull LinearLayout backupCardContainer,
      @NonNull SectionHeader backupCardHeader, @NonNull FrameLayout backupCardLoadingView,
      @NonNull NestedScrollView backupCardNestedScroll,
      @NonNull SectionHeader backupCardOtherCardsHeader, @NonNull Callout backupCardTitle,
      @NonNull Toolbar backupCardToolbar, @NonNull TextView backupCardsNoBackupCard,
      @NonNull TextView backupCardsNoOtherCard,
      @NonNull RecyclerView backupCardsOtherRecyclerview,
      @NonNull RecyclerView backupCardsRecyclerview,
      @NonNull CoordinatorLayout updateAddressCountrySelectorRoot) {
    this.rootView = rootView;
    this.backupCardConfirmChanges = backupCardConfirmChanges;
    this.backupCardContainer = backupCardContainer;
    this.backupCardHeader = backupCardHeader;
    this.backupCardLoadingView = backupCardLoadingView;
    this.backupCardNestedScroll = backupCardNestedScroll;
    this.backupCardOtherCardsHeader = backupCardOtherCardsHeader;
    this.backupCardTitle = backupCardTitle;
    this.backupCardToolbar = backupCardToolbar;
    this.backupCardsNoBackupCard = backupCardsNoBackupCard;
    this.backupCardsNoOtherCard = backupCardsNoOtherCard;
    this.backupCardsOtherRecyclerview = backupCardsOtherRecyclerview;
    this.backupCardsRecyclerview = backupCardsRecyclerview;
    this.updateAddressCountrySelectorRoot = updateAddressCountrySelectorRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root exactly as bind received it; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentBackupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null for addView below, and the same root is both attached and bound.
    View root = inflater.inflate(R.layout.fragment_backup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below, and the first null ends the block. If both backup_card_title
    // and backup_card_toolbar were absent, id would still hold backup_card_title when the block is
    // left, so only that name appears in the message.
    missingId: {
      id = R.id.backup_card_confirm_changes;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so an id that matches a view of another class fails with
      // ClassCastException rather than the missing-view error.
      MaterialButton backupCardConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (backupCardConfirmChanges == null) {
        break missingId;
      }

      id = R.id.backup_card_container;
      LinearLayout backupCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupCardContainer == null) {
        break missingId;
      }

      id = R.id.backup_card_header;
      SectionHeader backupCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (backupCardHeader == null) {
        break missingId;
      }

      id = R.id.backup_card_loading_view;
      FrameLayout backupCardLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (backupCardLoadingView == null) {
        break missingId;
      }

      id = R.id.backup_card_nested_scroll;
      NestedScrollView backupCardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (backupCardNestedScroll == null) {
        break missingId;
      }

      id = R.id.backup_card_other_cards_header;
      SectionHeader backupCardOtherCardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (backupCardOtherCardsHeader == null) {
        break missingId;
      }

      id = R.id.backup_card_title;
      Callout backupCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupCardTitle == null) {
        break missingId;
      }

      id = R.id.backup_card_toolbar;
      Toolbar backupCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backupCardToolbar == null) {
        break missingId;
      }

      id = R.id.backup_cards_no_backup_card;
      TextView backupCardsNoBackupCard = ViewBindings.findChildViewById(rootView, id);
      if (backupCardsNoBackupCard == null) {
        break missingId;
      }

      id = R.id.backup_cards_no_other_card;
      TextView backupCardsNoOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (backupCardsNoOtherCard == null) {
        break missingId;
      }

      id = R.id.backup_cards_other_recyclerview;
      RecyclerView backupCardsOtherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (backupCardsOtherRecyclerview == null) {
        break missingId;
      }

      id = R.id.backup_cards_recyclerview;
      RecyclerView backupCardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (backupCardsRecyclerview == null) {
        break missingId;
      }

      // No lookup here: the root is reused under a second name, and a root that is not a
      // CoordinatorLayout throws ClassCastException at this cast before the constructor runs.
      CoordinatorLayout updateAddressCountrySelectorRoot = (CoordinatorLayout) rootView;

      return new FragmentBackupCardBinding((CoordinatorLayout) rootView,
          backupCardConfirmChanges, backupCardContainer, backupCardHeader, backupCardLoadingView,
          backupCardNestedScroll, backupCardOtherCardsHeader, backupCardTitle, backupCardToolbar,
          backupCardsNoBackupCard, backupCardsNoOtherCard, backupCardsOtherRecyclerview,
          backupCardsRecyclerview, updateAddressCountrySelectorRoot);
    }
    // Reached only through a break, so id holds the first required view that was not found.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
