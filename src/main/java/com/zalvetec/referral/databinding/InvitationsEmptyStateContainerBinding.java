/*
 * Binds the invitations_empty_state_container layout, whose root is a MaterialCardView, to typed
 * fields for its image, title and subtitle. inflate builds the tree and bind looks up the three
 * children by id. If one is absent, bind throws a NullPointerException naming the first one not
 * found. The card root is cast and stored twice, as rootView and as
 * invitationsEmptyStateContainer.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.referral.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InvitationsEmptyStateContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final MaterialTextView emptyStateSubtitle;

  @NonNull
  public final MaterialTextView emptyStateTitle;

  /**
   * Same object as rootView, set from the same cast in bind. It is public so callers can reach the
   * card directly.
   */
  @NonNull
  public final MaterialCardView invitationsEmptyStateContainer;

  private InvitationsEmptyStateContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView emptyStateImage, @NonNull MaterialTextView emptyStateSubtitle,
      @NonNull MaterialTextView emptyStateTitle,
      @NonNull MaterialCardView invitationsEmptyStateContainer) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.invitationsEmptyStateContainer = invitationsEmptyStateContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationsEmptyStateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationsEmptyStateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent even when it is not attached. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.invitations_empty_state_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationsEmptyStateContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      MaterialTextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      MaterialTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // The card is not looked up, because the root is the card, so it is cast instead. A root of
      // another type throws ClassCastException here, after the three children were found.
      MaterialCardView invitationsEmptyStateContainer = (MaterialCardView) rootView;

      return new InvitationsEmptyStateContainerBinding((MaterialCardView) rootView, emptyStateImage,
          emptyStateSubtitle, emptyStateTitle, invitationsEmptyStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
