/*
 * Binds the fragment_us_invitation_details layout to typed references for an error area with a
 * retry button, a loading area, pending and successful contact panels with their lists and
 * headers, a scroll container and a toolbar. Inflating or an already inflated root both end in
 * bind, which resolves fourteen ids in order and throws naming the first absent one. Nothing here
 * chooses which area is visible; callers work through the fields.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.referral.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is non-null, because the constructor is reached only after bind has found all
   * fourteen views.
   */
  @NonNull
  public final MaterialButton errorButtonRetry;

  @NonNull
  public final ButtonStack errorButtonStack;

  @NonNull
  public final CollectionView errorCollectionView;

  /**
   * A plain ScrollView, distinct from the NestedScrollView held in usInvitationDetailsContainer;
   * the two are separate views in the same tree.
   */
  @NonNull
  public final ScrollView errorContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Panel pendingContactsPanel;

  @NonNull
  public final RecyclerView pendingContactsRecyclerView;

  /**
   * A FrameLayout that sits in the tree next to loadingSpinner; the binding keeps both references
   * without linking them.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Panel successfulContactsPanel;

  @NonNull
  public final RecyclerView successfulContactsRecyclerView;

  @NonNull
  public final SectionHeader titlePendingInvites;

  @NonNull
  public final SectionHeader titleSuccessfulInvites;

  @NonNull
  public final NestedScrollView usInvitationDetailsContainer;

  @NonNull
  public final Toolbar usInvitationDetailsToolbar;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private FragmentUsInvitationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorButtonRetry, @NonNull ButtonStack errorButtonStack,
      @NonNull CollectionView errorCollectionView, @NonNull ScrollView errorContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull Panel pendingContactsPanel,
      @NonNull RecyclerView pendingContactsRecyclerView, @NonNull FrameLayout progressLayout,
      @NonNull Panel successfulContactsPanel,
      @NonNull RecyclerView successfulContactsRecyclerView,
      @NonNull SectionHeader titlePendingInvites, @NonNull SectionHeader titleSuccessfulInvites,
      @NonNull NestedScrollView usInvitationDetailsContainer,
      @NonNull Toolbar usInvitationDetailsToolbar) {
    this.rootView = rootView;
    this.errorButtonRetry = errorButtonRetry;
    this.errorButtonStack = errorButtonStack;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.loadingSpinner = loadingSpinner;
    this.pendingContactsPanel = pendingContactsPanel;
    this.pendingContactsRecyclerView = pendingContactsRecyclerView;
    this.progressLayout = progressLayout;
    this.successfulContactsPanel = successfulContactsPanel;
    this.successfulContactsRecyclerView = successfulContactsRecyclerView;
    this.titlePendingInvites = titlePendingInvites;
    this.titleSuccessfulInvites = titleSuccessfulInvites;
    this.usInvitationDetailsContainer = usInvitationDetailsContainer;
    this.usInvitationDetailsToolbar = usInvitationDetailsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the single view a caller attaches to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentUsInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_us_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The error views are looked up first, then loading, the panels and lists, headers, container
   * and toolbar, so with both error_button_retry and us_invitation_details_toolbar absent the
   * message names error_button_retry.
   */
  @NonNull
  public static FragmentUsInvitationDetailsBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.error_button_retry;
      // findChildViewById returns null when no view below the root has the id; a match of another
      // class throws ClassCastException on this assignment instead.
      MaterialButton errorButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonRetry == null) {
        break missingId;
      }

      id = R.id.error_button_stack;
      ButtonStack errorButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonStack == null) {
        break missingId;
      }

      id = R.id.error_collection_view;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.error_container;
      ScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.pending_contacts_panel;
      Panel pendingContactsPanel = ViewBindings.findChildViewById(rootView, id);
      if (pendingContactsPanel == null) {
        break missingId;
      }

      // Both RecyclerViews are only looked up here; adapters and layout managers are set by
      // whoever uses the binding.
      id = R.id.pending_contacts_recycler_view;
      RecyclerView pendingContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.successful_contacts_panel;
      Panel successfulContactsPanel = ViewBindings.findChildViewById(rootView, id);
      if (successfulContactsPanel == null) {
        break missingId;
      }

      id = R.id.successful_contacts_recycler_view;
      RecyclerView successfulContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (successfulContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_pending_invites;
      SectionHeader titlePendingInvites = ViewBindings.findChildViewById(rootView, id);
      if (titlePendingInvites == null) {
        break missingId;
      }

      id = R.id.title_successful_invites;
      SectionHeader titleSuccessfulInvites = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessfulInvites == null) {
        break missingId;
      }

      // The main content container is checked late in the sequence, so its absence is reported
      // only if every earlier view was found.
      id = R.id.us_invitation_details_container;
      NestedScrollView usInvitationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (usInvitationDetailsContainer == null) {
        break missingId;
      }

      id = R.id.us_invitation_details_toolbar;
      Toolbar usInvitationDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usInvitationDetailsToolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout passes
      // them and then throws ClassCastException.
      return new FragmentUsInvitationDetailsBinding((ConstraintLayout) rootView, errorButtonRetry,
          errorButtonStack, errorCollectionView, errorContainer, loadingSpinner, pendingContactsPanel,
          pendingContactsRecyclerView, progressLayout, successfulContactsPanel,
          successfulContactsRecyclerView, titlePendingInvites, titleSuccessfulInvites,
          usInvitationDetailsContainer, usInvitationDetailsToolbar);
    }
    // Reached only through a break; id names the first missing view, turned into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
