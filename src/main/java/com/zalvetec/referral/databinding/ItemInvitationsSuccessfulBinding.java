/*
 * Binds the item_invitations_successful layout, rooted at a LinearLayout, to a ListItem, a
 * ListItemLabel and a ListItemIcon. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing one. It casts the root only once all three are
 * present. The two inflate overloads differ only in whether a parent is supplied for layout params
 * and attachment.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.referral.R;

public final class ItemInvitationsSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem shareCurveInvitationItemSuccessfulList;

  /**
   * Label found under share_curve_invitation_item_successful_list_extended_time. It is the one
   * field ItemInvitationsPendingBinding lacks; that class binds the other two ids used here.
   */
  @NonNull
  public final ListItemLabel shareCurveInvitationItemSuccessfulListExtendedTime;

  @NonNull
  public final ListItemIcon shareCurveInvitationItemSuccessfulListImage;

  private ItemInvitationsSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem shareCurveInvitationItemSuccessfulList,
      @NonNull ListItemLabel shareCurveInvitationItemSuccessfulListExtendedTime,
      @NonNull ListItemIcon shareCurveInvitationItemSuccessfulListImage) {
    this.rootView = rootView;
    this.shareCurveInvitationItemSuccessfulList = shareCurveInvitationItemSuccessfulList;
    this.shareCurveInvitationItemSuccessfulListExtendedTime = shareCurveInvitationItemSuccessfulListExtendedTime;
    this.shareCurveInvitationItemSuccessfulListImage = shareCurveInvitationItemSuccessfulListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params derived from
    // parent. Adding it afterwards with addView keeps the returned binding rooted at the item, not
    // at parent.
    View root = inflater.inflate(R.layout.item_invitations_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search so the error below can name the view. For example, if
    // the label is absent, id holds the label's id when the break fires: the list item was already
    // found and the icon is never searched.
    missingId: {
      id = R.id.share_curve_invitation_item_successful_list;
      ListItem shareCurveInvitationItemSuccessfulList = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationItemSuccessfulList == null) {
        break missingId;
      }

      id = R.id.share_curve_invitation_item_successful_list_extended_time;
      ListItemLabel shareCurveInvitationItemSuccessfulListExtendedTime = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationItemSuccessfulListExtendedTime == null) {
        break missingId;
      }

      id = R.id.share_curve_invitation_item_successful_list_image;
      ListItemIcon shareCurveInvitationItemSuccessfulListImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationItemSuccessfulListImage == null) {
        break missingId;
      }

      return new ItemInvitationsSuccessfulBinding((LinearLayout) rootView,
          shareCurveInvitationItemSuccessfulList, shareCurveInvitationItemSuccessfulListExtendedTime,
          shareCurveInvitationItemSuccessfulListImage);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
