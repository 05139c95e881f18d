/*
 * Holds typed references to the views of the fragment_card_reissue_reason layout on a
 * ConstraintLayout root. These are a toolbar and title, a panel holding a RecyclerView of reasons,
 * a continue button inside a button stack, and separate loading and error containers. Both inflate
 * overloads hand the inflated root to bind. bind resolves the eleven views in a fixed order and
 * builds the binding only if none is missing, so every public field is non-null on a returned
 * instance.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardReissueReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * continueButton and continueContainer are each looked up from the root, not from one another.
   * The button is found wherever it sits under the root.
   */
  @NonNull
  public final ButtonStack continueContainer;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final MaterialButton errorCta;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * loadingViewContainer and errorViewContainer are independent views. This class never toggles
   * them, so showing one and hiding the other is the caller's job.
   */
  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final Panel reasonsPanel;

  /**
   * Only the view is held here. No adapter is set by this class, so the list stays empty until the
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView reasonsRecyclerView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentCardReissueReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReissueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_reissue_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCardReissueReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ButtonStack continueContainer,
      @NonNull CollectionView errorCollectionView, @NonNull MaterialButton errorCta,
      @NonNull LinearLayout errorViewContainer, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout loadingViewContainer, @NonNull Panel reasonsPanel,
      @NonNull RecyclerView reasonsRecyclerView, @NonNull MaterialTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.errorCollectionView = errorCollectionView;
    this.errorCta = errorCta;
    this.errorViewContainer = errorViewContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingViewContainer = loadingViewContainer;
    this.reasonsPanel = reasonsPanel;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCardReissueReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is written before every lookup, so after a break it names the first view that was not
      // found.
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_container;
      // The cast requires a ButtonStack under this id. Any other class throws ClassCastException
      // rather than the missing-view exception.
      ButtonStack continueContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.error_collection_view;
      CollectionView errorCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.error_cta;
      MaterialButton errorCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorCta == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_view_container;
      FrameLayout loadingViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.reasons_panel;
      Panel reasonsPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (reasonsPanel == null) {
        break missingId;
      }

      id = R.id.reasons_recycler_view;
      // The cast requires the view with this id to be a RecyclerView. A null result jumps to the
      // missing-view report like every other lookup.
      RecyclerView reasonsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws.
      return new FragmentCardReissueReasonBinding((ConstraintLayout) rootView, continueButton,
          continueContainer, errorCollectionView, errorCta, errorViewContainer, loadingProgressBar,
          loadingViewContainer, reasonsPanel, reasonsRecyclerView, title, toolbar);
    }
    // The resource name gives a readable package:type/entry id. For example, a layout without the
    // reasons panel yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
