/*
 * Holds typed references to the fifteen child views of the fragment_cashback_retailers layout,
 * whose root is a ConstraintLayout, so callers reach them without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up each required id in turn under the root
 * and, when every lookup succeeds, passes all views to the private constructor. The first missing
 * id stops the search and raises a NullPointerException carrying that id's resource name. Every
 * field is final and assigned only in the constructor.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.cashback.R;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashbackRetailersBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonReviewRetailers;

  @NonNull
  public final MaterialButton buttonUpgrade;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * A ConstraintLayout Group is a helper rather than a container: its visibility is applied to the
   * views it references in the layout, so toggling it shows or hides the empty-state views
   * together.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  /**
   * A Group as well, so setting its visibility shows or hides every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group error;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final MaterialButton errorTryAgain;

  /**
   * A ComposeView hosts Jetpack Compose content inside this classic view tree.
   */
  @NonNull
  public final ComposeView loading;

  @NonNull
  public final RecyclerView retailersList;

  @NonNull
  public final RecyclerView selectedRetailersList;

  @NonNull
  public final Panel stackConfirmUpgrade;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCashbackRetailersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonReviewRetailers, @NonNull MaterialButton buttonUpgrade,
      @NonNull RecyclerView categoriesList, @NonNull Group empty,
      @NonNull TextView emptyDescription, @NonNull TextView emptyTitle, @NonNull Group error,
      @NonNull TextView errorDescription, @NonNull TextView errorTitle,
      @NonNull MaterialButton errorTryAgain, @NonNull ComposeView loading,
      @NonNull RecyclerView retailersList, @NonNull RecyclerView selectedRetailersList,
      @NonNull Panel stackConfirmUpgrade, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonReviewRetailers = buttonReviewRetailers;
    this.buttonUpgrade = buttonUpgrade;
    this.categoriesList = categoriesList;
    this.empty = empty;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.error = error;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.errorTryAgain = errorTryAgain;
    this.loading = loading;
    this.retailersList = retailersList;
    this.selectedRetailersList = selectedRetailersList;
    this.stackConfirmUpgrade = stackConfirmUpgrade;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static FragmentCashbackRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and the attach happens by hand below. With
    // true, inflate would return the parent instead of the layout root, and bind would then search
    // and cast the wrong view. The parent is still passed so that it supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_cashback_retailers, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackRetailersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every break missingId skips the return and falls through to the throw after this block, so
    // the only normal exit is a fully built binding.
    missingId: {
      id = R.id.button_review_retailers;
      // findChildViewById searches among the children of rootView; a null result means the layout
      // has no view with this id.
      MaterialButton buttonReviewRetailers = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewRetailers == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both button_upgrade and toolbar were absent,
      // button_upgrade is the one reported.
      id = R.id.button_upgrade;
      MaterialButton buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.empty;
      Group empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.error;
      Group error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_try_again;
      MaterialButton errorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorTryAgain == null) {
        break missingId;
      }

      id = R.id.loading;
      ComposeView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retailers_list;
      RecyclerView retailersList = ViewBindings.findChildViewById(rootView, id);
      if (retailersList == null) {
        break missingId;
      }

      id = R.id.selected_retailers_list;
      RecyclerView selectedRetailersList = ViewBindings.findChildViewById(rootView, id);
      if (selectedRetailersList == null) {
        break missingId;
      }

      id = R.id.stack_confirm_upgrade;
      Panel stackConfirmUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (stackConfirmUpgrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentCashbackRetailersBinding((ConstraintLayout) rootView,
          buttonReviewRetailers, buttonUpgrade, categoriesList, empty, emptyDescription, emptyTitle,
          error, errorDescription, errorTitle, errorTryAgain, loading, retailersList,
          selectedRetailersList, stackConfirmUpgrade, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // if the toolbar lookup failed, for example, the name ends in id/toolbar. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
