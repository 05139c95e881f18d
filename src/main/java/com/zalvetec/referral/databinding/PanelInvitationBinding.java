/*
 * Binds the views of panel_invitation without a root view of its own: the layout is inflated
 * straight into a required parent, and that parent becomes the binding's root. bind then finds
 * nine children, an AppCompatImageView and eight MaterialTextViews, searching under whatever view
 * it is given. There is no one-argument inflate and no cast of the root. Any View can therefore
 * act as root, as long as all nine ids resolve beneath it.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.referral.R;
import com.google.android.material.textview.MaterialTextView;

public final class PanelInvitationBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent passed in, not a view declared by
   * panel_invitation, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivArrowNext;

  @NonNull
  public final MaterialTextView tvDaysEarned;

  @NonNull
  public final MaterialTextView tvDaysEarnedNumber;

  @NonNull
  public final MaterialTextView tvInvitation;

  @NonNull
  public final MaterialTextView tvPendingInvitation;

  @NonNull
  public final MaterialTextView tvPendingInvitationNumber;

  @NonNull
  public final MaterialTextView tvSuccessfulInvitation;

  @NonNull
  public final MaterialTextView tvSuccessfulInvitationNumber;

  @NonNull
  public final MaterialTextView tvViewDetails;

  private PanelInvitationBinding(@NonNull View rootView, @NonNull AppCompatImageView ivArrowNext,
      @NonNull MaterialTextView tvDaysEarned, @NonNull MaterialTextView tvDaysEarnedNumber,
      @NonNull MaterialTextView tvInvitation, @NonNull MaterialTextView tvPendingInvitation,
      @NonNull MaterialTextView tvPendingInvitationNumber,
      @NonNull MaterialTextView tvSuccessfulInvitation,
      @NonNull MaterialTextView tvSuccessfulInvitationNumber,
      @NonNull MaterialTextView tvViewDetails) {
    this.rootView = rootView;
    this.ivArrowNext = ivArrowNext;
    this.tvDaysEarned = tvDaysEarned;
    this.tvDaysEarnedNumber = tvDaysEarnedNumber;
    this.tvInvitation = tvInvitation;
    this.tvPendingInvitation = tvPendingInvitation;
    this.tvPendingInvitationNumber = tvPendingInvitationNumber;
    this.tvSuccessfulInvitation = tvSuccessfulInvitation;
    this.tvSuccessfulInvitationNumber = tvSuccessfulInvitationNumber;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This explicit check makes a null parent
    // fail immediately with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // result is not kept. bind then runs on parent itself, which is why the lookups must find the
    // ids beneath the container.
    inflater.inflate(R.layout.panel_invitation, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelInvitationBinding bind(@NonNull View rootView) {
    int id;
    // As in the sibling bindings, id is set before each search, so the exception below names the
    // first missing view. For example, a missing tv_view_details is reported only after eight
    // searches have succeeded.
    missingId: {
      id = R.id.iv_arrow_next;
      AppCompatImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.tv_days_earned;
      MaterialTextView tvDaysEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysEarned == null) {
        break missingId;
      }

      id = R.id.tv_days_earned_number;
      MaterialTextView tvDaysEarnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysEarnedNumber == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      MaterialTextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_pending_invitation;
      MaterialTextView tvPendingInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingInvitation == null) {
        break missingId;
      }

      id = R.id.tv_pending_invitation_number;
      MaterialTextView tvPendingInvitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingInvitationNumber == null) {
        break missingId;
      }

      id = R.id.tv_successful_invitation;
      MaterialTextView tvSuccessfulInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulInvitation == null) {
        break missingId;
      }

      id = R.id.tv_successful_invitation_number;
      MaterialTextView tvSuccessfulInvitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulInvitationNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      MaterialTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so the binding accepts any View type as its
      // root.
      return new PanelInvitationBinding(rootView, ivArrowNext, tvDaysEarned, tvDaysEarnedNumber,
          tvInvitation, tvPendingInvitation, tvPendingInvitationNumber, tvSuccessfulInvitation,
          tvSuccessfulInvitationNumber, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
