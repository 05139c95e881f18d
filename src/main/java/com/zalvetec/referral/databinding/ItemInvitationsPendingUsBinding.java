/*
 * Binds the item_invitations_pending_us layout, whose root is a Panel, to typed fields: a divider,
 * an icon, a name text, a steps text and a remind button. bind searches for five children by id
 * and casts the root. It stores the root both as rootView and as invitationPendingItemUs. The
 * first absent child ends the search with a NullPointerException naming its resource. A root that
 * is not a Panel throws ClassCastException instead.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItemButton;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.referral.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInvitationsPendingUsBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  /**
   * Typed only as View, so a view of any class under invitation_divider satisfies the lookup.
   */
  @NonNull
  public final View invitationDivider;

  @NonNull
  public final ListItemIcon invitationImage;

  @NonNull
  public final MaterialTextView invitationNameText;

  /**
   * Refers to the same Panel as rootView. It is taken from the root rather than looked up by id.
   */
  @NonNull
  public final Panel invitationPendingItemUs;

  @NonNull
  public final ListItemButton invitationRemindButton;

  @NonNull
  public final MaterialTextView invitationStepsText;

  private ItemInvitationsPendingUsBinding(@NonNull Panel rootView, @NonNull View invitationDivider,
      @NonNull ListItemIcon invitationImage, @NonNull MaterialTextView invitationNameText,
      @NonNull Panel invitationPendingItemUs, @NonNull ListItemButton invitationRemindButton,
      @NonNull MaterialTextView invitationStepsText) {
    this.rootView = rootView;
    this.invitationDivider = invitationDivider;
    this.invitationImage = invitationImage;
    this.invitationNameText = invitationNameText;
    this.invitationPendingItemUs = invitationPendingItemUs;
    this.invitationRemindButton = invitationRemindButton;
    this.invitationStepsText = invitationStepsText;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsPendingUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsPendingUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with layout params from parent but added to it only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_invitations_pending_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsPendingUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invitation_divider;
      View invitationDivider = ViewBindings.findChildViewById(rootView, id);
      if (invitationDivider == null) {
        break missingId;
      }

      id = R.id.invitation_image;
      ListItemIcon invitationImage = ViewBindings.findChildViewById(rootView, id);
      if (invitationImage == null) {
        break missingId;
      }

      id = R.id.invitation_name_text;
      MaterialTextView invitationNameText = ViewBindings.findChildViewById(rootView, id);
      if (invitationNameText == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is of another type, ClassCastException is
      // thrown before invitation_remind_button and invitation_steps_text are checked, so a missing
      // one of those goes unreported.
      Panel invitationPendingItemUs = (Panel) rootView;

      id = R.id.invitation_remind_button;
      ListItemButton invitationRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationRemindButton == null) {
        break missingId;
      }

      id = R.id.invitation_steps_text;
      MaterialTextView invitationStepsText = ViewBindings.findChildViewById(rootView, id);
      if (invitationStepsText == null) {
        break missingId;
      }

      return new ItemInvitationsPendingUsBinding((Panel) rootView, invitationDivider, invitationImage,
          invitationNameText, invitationPendingItemUs, invitationRemindButton, invitationStepsText);
    }
    // id holds whichever lookup failed. For example, it is invitation_name_text when the divider
    // and image were found but the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
