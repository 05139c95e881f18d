/*
 * Binds the share_curve_info_bottom_sheet layout, whose root must be a ConstraintLayout, and
 * exposes seven of its children, three of them ListItem rows, as typed final fields. The inflate
 * overloads build the tree without the inflater attaching it, optionally add it to a parent
 * afterwards, and pass the new root to bind. bind finds each child by id in declaration order and
 * throws on the first one absent, so no partly filled binding can be returned.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.referral.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ShareCurveInfoBottomSheetBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout, matching the cast in bind, so getRoot needs no cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem howReferralWorks1;

  @NonNull
  public final ListItem howReferralWorks2;

  @NonNull
  public final ListItem howReferralWorks3;

  @NonNull
  public final MaterialTextView shareCurveInfoBottomSheetDescription;

  @NonNull
  public final View shareCurveInfoBottomSheetPull;

  @NonNull
  public final MaterialTextView shareCurveInfoBottomSheetTitle;

  @NonNull
  public final MaterialCardView shareCurveInfoCardView;

  private ShareCurveInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem howReferralWorks1, @NonNull ListItem howReferralWorks2,
      @NonNull ListItem howReferralWorks3,
      @NonNull MaterialTextView shareCurveInfoBottomSheetDescription,
      @NonNull View shareCurveInfoBottomSheetPull,
      @NonNull MaterialTextView shareCurveInfoBottomSheetTitle,
      @NonNull MaterialCardView shareCurveInfoCardView) {
    this.rootView = rootView;
    this.howReferralWorks1 = howReferralWorks1;
    this.howReferralWorks2 = howReferralWorks2;
    this.howReferralWorks3 = howReferralWorks3;
    this.shareCurveInfoBottomSheetDescription = shareCurveInfoBottomSheetDescription;
    this.shareCurveInfoBottomSheetPull = shareCurveInfoBottomSheetPull;
    this.shareCurveInfoBottomSheetTitle = shareCurveInfoBottomSheetTitle;
    this.shareCurveInfoCardView = shareCurveInfoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCurveInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCurveInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. parent, if
    // any, only provides layout params, and attaching follows as a separate step.
    View root = inflater.inflate(R.layout.share_curve_info_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCurveInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named.
    int id;
    // Leaving this block by break keeps the id of the failing lookup. For example, if
    // how_referral_works_1 and how_referral_works_2 resolve but how_referral_works_3 does not, id
    // is R.id.how_referral_works_3 and that name goes into the exception.
    missingId: {
      id = R.id.how_referral_works_1;
      ListItem howReferralWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (howReferralWorks1 == null) {
        break missingId;
      }

      id = R.id.how_referral_works_2;
      ListItem howReferralWorks2 = ViewBindings.findChildViewById(rootView, id);
      if (howReferralWorks2 == null) {
        break missingId;
      }

      id = R.id.how_referral_works_3;
      ListItem howReferralWorks3 = ViewBindings.findChildViewById(rootView, id);
      if (howReferralWorks3 == null) {
        break missingId;
      }

      id = R.id.share_curve_info_bottom_sheet_description;
      MaterialTextView shareCurveInfoBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInfoBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.share_curve_info_bottom_sheet_pull;
      View shareCurveInfoBottomSheetPull = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInfoBottomSheetPull == null) {
        break missingId;
      }

      id = R.id.share_curve_info_bottom_sheet_title;
      MaterialTextView shareCurveInfoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInfoBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.share_curve_info_card_view;
      MaterialCardView shareCurveInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveInfoCardView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type gives
      // ClassCastException here, not the missing-view message.
      return new ShareCurveInfoBottomSheetBinding((ConstraintLayout) rootView, howReferralWorks1,
          howReferralWorks2, howReferralWorks3, shareCurveInfoBottomSheetDescription,
          shareCurveInfoBottomSheetPull, shareCurveInfoBottomSheetTitle, shareCurveInfoCardView);
    }
    // getResourceName renders the failing id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
