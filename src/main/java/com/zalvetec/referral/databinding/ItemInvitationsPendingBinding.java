/*
 * Binds the item_invitations_pending layout, rooted at a LinearLayout, to its ListItem and
 * ListItemIcon children. bind looks each one up by id in a fixed order. It stops at the first
 * absent one and throws a NullPointerException naming it; otherwise it casts the root and builds
 * the instance.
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
import com.zalvetec.referral.R;

public final class ItemInvitationsPendingBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem shareCurveInvitationItemSuccessfulList;

  @NonNull
  public final ListItemIcon shareCurveInvitationItemSuccessfulListImage;

  private ItemInvitationsPendingBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem shareCurveInvitationItemSuccessfulList,
      @NonNull ListItemIcon shareCurveInvitationItemSuccessfulListImage) {
    this.rootView = rootView;
    this.shareCurveInvitationItemSuccessfulList = shareCurveInvitationItemSuccessfulList;
    this.shareCurveInvitationItemSuccessfulListImage = shareCurveInvitationItemSuccessfulListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitations_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsPendingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id whose view was not found.
    missingId: {
      id = R.id.share_curve_invitation_item_successful_list;
      ListItem shareCurveInvitationItemSuccessfulList = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationItemSuccessfulList == null) {
        break missingId;
      }

      id = R.id.share_curve_invitation_item_successful_list_image;
      ListItemIcon shareCurveInvitationItemSuccessfulListImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInvitationItemSuccessfulListImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A missing child is therefore reported before a
      // root of the wrong type would raise ClassCastException.
      return new ItemInvitationsPendingBinding((LinearLayout) rootView,
          shareCurveInvitationItemSuccessfulList, shareCurveInvitationItemSuccessfulListImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
