/*
 * Binds the checklist hero card: a MaterialCardView root holding an image, a title and a subtitle.
 * inflate loads R.layout.item_checklist_hero and calls bind. bind takes cardViewHeroItem from the
 * root and looks up the three children, throwing on the first missing one. cardViewHeroItem and
 * getRoot return the same object.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChecklistHeroBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewHeroItem;

  @NonNull
  public final ImageView checklistHeroImage;

  @NonNull
  public final MaterialTextView checklistHeroSubtitle;

  @NonNull
  public final MaterialTextView checklistHeroTitle;

  private ItemChecklistHeroBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewHeroItem, @NonNull ImageView checklistHeroImage,
      @NonNull MaterialTextView checklistHeroSubtitle, @NonNull MaterialTextView checklistHeroTitle) {
    this.rootView = rootView;
    this.cardViewHeroItem = cardViewHeroItem;
    this.checklistHeroImage = checklistHeroImage;
    this.checklistHeroSubtitle = checklistHeroSubtitle;
    this.checklistHeroTitle = checklistHeroTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching through addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_checklist_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistHeroBinding bind(@NonNull View rootView) {
    // Not assigned until after the cast below, which is allowed because id is read only after a
    // break, and each break follows an assignment.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a MaterialCardView throws ClassCastException
      // before any child lookup. It needs no null check because it is the root itself, not an ID
      // search.
      MaterialCardView cardViewHeroItem = (MaterialCardView) rootView;

      // Image, subtitle and title are checked in this order, so the first one absent in that order
      // is the one reported.
      id = R.ViewId.checklist_hero_image;
      ImageView checklistHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (checklistHeroImage == null) {
        break missingId;
      }

      id = R.ViewId.checklist_hero_subtitle;
      MaterialTextView checklistHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistHeroSubtitle == null) {
        break missingId;
      }

      id = R.ViewId.checklist_hero_title;
      MaterialTextView checklistHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistHeroTitle == null) {
        break missingId;
      }

      return new ItemChecklistHeroBinding((MaterialCardView) rootView, cardViewHeroItem,
          checklistHeroImage, checklistHeroSubtitle, checklistHeroTitle);
    }
    // For example, with the subtitle missing, id holds checklist_hero_subtitle and the title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
