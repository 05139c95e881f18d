/*
 * Binds the card selection screen's layout to typed view fields, so callers reach its button,
 * text, loading views, card list and toolbar without their own id lookups. Either inflate builds
 * the view tree and hands its root to bind, or bind is called on a tree inflated elsewhere. bind
 * throws before any binding exists if a required child is absent, so a returned binding never
 * holds a null field.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.card_verification.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was created from.
 */
public final class FragmentSelectCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cardSelectContinue;

  @NonNull
  public final MaterialTextView cardSelectDescription;

  @NonNull
  public final FrameLayout cardSelectLoading;

  @NonNull
  public final RecyclerView cardSelectRecyclerviewCards;

  @NonNull
  public final Toolbar cardSelectToolbar;

  @NonNull
  public final LinearLayout loadedContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentSelectCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cardSelectContinue, @NonNull MaterialTextView cardSelectDescription,
      @NonNull FrameLayout cardSelectLoading, @NonNull RecyclerView cardSelectRecyclerviewCards,
      @NonNull Toolbar cardSelectToolbar, @NonNull LinearLayout loadedContainer,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.cardSelectContinue = cardSelectContinue;
    this.cardSelectDescription = cardSelectDescription;
    this.cardSelectLoading = cardSelectLoading;
    this.cardSelectRecyclerviewCards = cardSelectRecyclerviewCards;
    this.cardSelectToolbar = cardSelectToolbar;
    this.loadedContainer = loadedContainer;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent rather
    // than the inflated root, and bind needs the root itself. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null. For
    // example, if card_select_description is absent, the continue button is found, the second
    // lookup returns null and the message names card_select_description; later views are not
    // checked.
    missingId: {
      id = R.id.card_select_continue;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches. Assigning the result to the declared type means a view with this id
      // but another class fails with ClassCastException.
      MaterialButton cardSelectContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectContinue == null) {
        break missingId;
      }

      id = R.id.card_select_description;
      MaterialTextView cardSelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectDescription == null) {
        break missingId;
      }

      id = R.id.card_select_loading;
      FrameLayout cardSelectLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLoading == null) {
        break missingId;
      }

      id = R.id.card_select_recyclerview_cards;
      RecyclerView cardSelectRecyclerviewCards = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectRecyclerviewCards == null) {
        break missingId;
      }

      id = R.id.card_select_toolbar;
      Toolbar cardSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectToolbar == null) {
        break missingId;
      }

      // Not looked up: this container is the root itself, so loadedContainer and getRoot return
      // the same object, and the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout loadedContainer = (LinearLayout) rootView;

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new FragmentSelectCardVerificationBinding((LinearLayout) rootView,
          cardSelectContinue, cardSelectDescription, cardSelectLoading,
          cardSelectRecyclerviewCards, cardSelectToolbar, loadedContainer, loadingProgressBar);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
