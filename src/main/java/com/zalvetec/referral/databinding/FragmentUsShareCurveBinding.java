/*
 * Gives typed references to the views of the fragment_us_share_curve layout, so callers don't
 * repeat id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and wraps the golden-tickets panel in its own
 * PanelGoldenTicketsBinding. Only after that does it call the private constructor. All fields are
 * final and set once, so a binding stays tied to the single tree it was built from. If a view is
 * missing, construction stops with a NullPointerException naming that view's resource.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.referral.R;
import com.zalvetec.referral.ui.PanelInvitationView;
import com.zalvetec.referral.ui.PanelTimeLeftView;
import com.google.android.material.button.MaterialButton;

public final class FragmentUsShareCurveBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView containerScrollView;

  @NonNull
  public final MaterialButton errorButtonRetry;

  @NonNull
  public final ButtonStack errorButtonStack;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * This field is a nested binding, not a view. Its views are reached through it, for example
   * panelGoldenTickets.goldenTicketsButton, and its root is the child found under
   * panel_golden_tickets.
   */
  @NonNull
  public final PanelGoldenTicketsBinding panelGoldenTickets;

  @NonNull
  public final PanelInvitationView panelInvitation;

  @NonNull
  public final PanelTimeLeftView panelTimeLeft;

  @NonNull
  public final Toolbar usGoldenTicketsToolbar;

  private FragmentUsShareCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView containerScrollView, @NonNull MaterialButton errorButtonRetry,
      @NonNull ButtonStack errorButtonStack, @NonNull CollectionView errorCollectionView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull PanelGoldenTicketsBinding panelGoldenTickets,
      @NonNull PanelInvitationView panelInvitation, @NonNull PanelTimeLeftView panelTimeLeft,
      @NonNull Toolbar usGoldenTicketsToolbar) {
    this.rootView = rootView;
    this.containerScrollView = containerScrollView;
    this.errorButtonRetry = errorButtonRetry;
    this.errorButtonStack = errorButtonStack;
    this.errorCollectionView = errorCollectionView;
    this.loadingProgressBar = loadingProgressBar;
    this.panelGoldenTickets = panelGoldenTickets;
    this.panelInvitation = panelInvitation;
    this.panelTimeLeft = panelTimeLeft;
    this.usGoldenTicketsToolbar = usGoldenTicketsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsShareCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsShareCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent, without adding it. The root is attached by hand below, so bind always
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.fragment_us_share_curve, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException,
    // because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsShareCurveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a search returns null and breaks out
    // of this block, id still names the missing view, and the message below reports it.
    missingId: {
      id = R.id.container_scroll_view;
      ScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.error_button_retry;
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

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.panel_golden_tickets;
      View panelGoldenTickets = ViewBindings.findChildViewById(rootView, id);
      if (panelGoldenTickets == null) {
        break missingId;
      }
      // PanelGoldenTicketsBinding.bind runs its own lookups and may throw first. Its message then
      // names one of the panel's inner views, such as golden_tickets_title, not
      // panel_golden_tickets.
      PanelGoldenTicketsBinding binding_panelGoldenTickets = PanelGoldenTicketsBinding.bind(panelGoldenTickets);

      id = R.id.panel_invitation;
      PanelInvitationView panelInvitation = ViewBindings.findChildViewById(rootView, id);
      if (panelInvitation == null) {
        break missingId;
      }

      id = R.id.panel_time_left;
      PanelTimeLeftView panelTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTimeLeft == null) {
        break missingId;
      }

      id = R.id.us_golden_tickets_toolbar;
      Toolbar usGoldenTicketsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usGoldenTicketsToolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentUsShareCurveBinding((ConstraintLayout) rootView, containerScrollView,
          errorButtonRetry, errorButtonStack, errorCollectionView, loadingProgressBar,
          binding_panelGoldenTickets, panelInvitation, panelTimeLeft, usGoldenTicketsToolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
