/*
 * Binds the fragment_share_curve_invitations layout to typed references for its chips, lists,
 * scroll container, loading bar, toolbar and texts, plus a nested binding for an included
 * empty-state container. A LayoutInflater or an inflated root enters through inflate or bind; bind
 * checks each id in order, builds the nested binding partway through, and either constructs an
 * instance or throws naming the first absent view. Fields are set once and never change.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.referral.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareCurveInvitationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chpInvitesTab;

  @NonNull
  public final Chip chpPendingInvitations;

  @NonNull
  public final Chip chpSuccessfulInvitations;

  /**
   * Unlike the other fields this is a binding object, not a view, built from the included
   * container's root by that type's own bind.
   */
  @NonNull
  public final InvitationsEmptyStateContainerBinding containerEmptyState;

  /**
   * A ConstraintLayout helper whose visibility changes apply to the views it references in the
   * layout, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupInvitations;

  @NonNull
  public final ConstraintLayout layoutInvitations;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollView nsvInvitations;

  @NonNull
  public final Panel panelInvitations;

  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final Toolbar shareCurveInvitationsToolbar;

  @NonNull
  public final Callout titleInvitations;

  @NonNull
  public final SectionFooter tvInvitationsCaption;

  /**
   * Private, so instances come only from bind after every lookup, including the nested one, has
   * succeeded.
   */
  private FragmentShareCurveInvitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chpInvitesTab, @NonNull Chip chpPendingInvitations,
      @NonNull Chip chpSuccessfulInvitations,
      @NonNull InvitationsEmptyStateContainerBinding containerEmptyState,
      @NonNull Group groupInvitations, @NonNull ConstraintLayout layoutInvitations,
      @NonNull ProgressBar loadingBar, @NonNull NestedScrollView nsvInvitations,
      @NonNull Panel panelInvitations, @NonNull RecyclerView rvInvitations,
      @NonNull Toolbar shareCurveInvitationsToolbar, @NonNull Callout titleInvitations,
      @NonNull SectionFooter tvInvitationsCaption) {
    this.rootView = rootView;
    this.chpInvitesTab = chpInvitesTab;
    this.chpPendingInvitations = chpPendingInvitations;
    this.chpSuccessfulInvitations = chpSuccessfulInvitations;
    this.containerEmptyState = containerEmptyState;
    this.groupInvitations = groupInvitations;
    this.layoutInvitations = layoutInvitations;
    this.loadingBar = loadingBar;
    this.nsvInvitations = nsvInvitations;
    this.panelInvitations = panelInvitations;
    this.rvInvitations = rvInvitations;
    this.shareCurveInvitationsToolbar = shareCurveInvitationsToolbar;
    this.titleInvitations = titleInvitations;
    this.tvInvitationsCaption = tvInvitationsCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCurveInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCurveInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_share_curve_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: the chips are checked before the empty-state container, so if
   * chp_pending_invitations and container_empty_state are both absent, the message names
   * chp_pending_invitations.
   */
  @NonNull
  public static FragmentShareCurveInvitationsBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.chp_invites_tab;
      // A view with this id but a different class throws ClassCastException here rather than the
      // missing-view message.
      ChipGroup chpInvitesTab = ViewBindings.findChildViewById(rootView, id);
      if (chpInvitesTab == null) {
        break missingId;
      }

      id = R.id.chp_pending_invitations;
      Chip chpPendingInvitations = ViewBindings.findChildViewById(rootView, id);
      if (chpPendingInvitations == null) {
        break missingId;
      }

      id = R.id.chp_successful_invitations;
      Chip chpSuccessfulInvitations = ViewBindings.findChildViewById(rootView, id);
      if (chpSuccessfulInvitations == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      // Fetched as plain View because it is only checked for presence here and then handed to the
      // nested bind.
      View containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups, and nothing here catches
      // what it throws, so a failure inside the included layout leaves this method without
      // reaching the message below.
      InvitationsEmptyStateContainerBinding binding_containerEmptyState = InvitationsEmptyStateContainerBinding.bind(containerEmptyState);

      // id is reassigned after the nested bind so a later failure reports its own id, not
      // container_empty_state.
      id = R.id.group_invitations;
      Group groupInvitations = ViewBindings.findChildViewById(rootView, id);
      if (groupInvitations == null) {
        break missingId;
      }

      id = R.id.layout_invitations;
      ConstraintLayout layoutInvitations = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitations == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.nsv_invitations;
      NestedScrollView nsvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (nsvInvitations == null) {
        break missingId;
      }

      id = R.id.panel_invitations;
      Panel panelInvitations = ViewBindings.findChildViewById(rootView, id);
      if (panelInvitations == null) {
        break missingId;
      }

      id = R.id.rv_invitations;
      RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitations == null) {
        break missingId;
      }

      id = R.id.shareCurveInvitationsToolbar;
      Toolbar shareCurveInvitationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationsToolbar == null) {
        break missingId;
      }

      id = R.id.title_invitations;
      Callout titleInvitations = ViewBindings.findChildViewById(rootView, id);
      if (titleInvitations == null) {
        break missingId;
      }

      id = R.id.tv_invitations_caption;
      SectionFooter tvInvitationsCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationsCaption == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentShareCurveInvitationsBinding((ConstraintLayout) rootView, chpInvitesTab,
          chpPendingInvitations, chpSuccessfulInvitations, binding_containerEmptyState,
          groupInvitations, layoutInvitations, loadingBar, nsvInvitations, panelInvitations,
          rvInvitations, shareCurveInvitationsToolbar, titleInvitations, tvInvitationsCaption);
    }
    // id is the first missing id, e.g. tv_invitations_caption when only the caption is absent, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
