/*
 * Connects a repayment-timeline list row layout to typed references for its amount text, date
 * text, timeline icon and the two connector views above and below that icon. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order. It
 * either returns an instance holding all five views or throws naming the first id it could not
 * find. Every field is final and set once in the private constructor, so an instance exists only
 * when all the views were found.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFaafsUpcomingRepaymentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faafsUpcomingRepaymentAmount;

  @NonNull
  public final TextView faafsUpcomingRepaymentDate;

  @NonNull
  public final ImageView faafsUpcomingRepaymentTimelineIndicator;

  @NonNull
  public final View faafsUpcomingRepaymentTimelineIndicatorBottom;

  @NonNull
  public final View faafsUpcomingRepaymentTimelineIndicatorTop;

  private ListItemFaafsUpcomingRepaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faafsUpcomingRepaymentAmount,
      @NonNull TextView faafsUpcomingRepaymentDate,
      @NonNull ImageView faafsUpcomingRepaymentTimelineIndicator,
      @NonNull View faafsUpcomingRepaymentTimelineIndicatorBottom,
      @NonNull View faafsUpcomingRepaymentTimelineIndicatorTop) {
    this.rootView = rootView;
    this.faafsUpcomingRepaymentAmount = faafsUpcomingRepaymentAmount;
    this.faafsUpcomingRepaymentDate = faafsUpcomingRepaymentDate;
    this.faafsUpcomingRepaymentTimelineIndicator = faafsUpcomingRepaymentTimelineIndicator;
    this.faafsUpcomingRepaymentTimelineIndicatorBottom = faafsUpcomingRepaymentTimelineIndicatorBottom;
    this.faafsUpcomingRepaymentTimelineIndicatorTop = faafsUpcomingRepaymentTimelineIndicatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaafsUpcomingRepaymentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not turned into layout
    // params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaafsUpcomingRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false but still passes parent, which lets the inflater
    // build layout params for the root; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.list_item_faafs_upcoming_repayment_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaafsUpcomingRepaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both the amount and the date
      // views were missing, the message names the amount id because it is checked first.
      id = R.id.faafs_upcoming_repayment_amount;
      TextView faafsUpcomingRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_date;
      TextView faafsUpcomingRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentDate == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_timeline_indicator;
      ImageView faafsUpcomingRepaymentTimelineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentTimelineIndicator == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_timeline_indicator_bottom;
      View faafsUpcomingRepaymentTimelineIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentTimelineIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_timeline_indicator_top;
      View faafsUpcomingRepaymentTimelineIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentTimelineIndicatorTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new ListItemFaafsUpcomingRepaymentItemBinding((ConstraintLayout) rootView,
          faafsUpcomingRepaymentAmount, faafsUpcomingRepaymentDate,
          faafsUpcomingRepaymentTimelineIndicator, faafsUpcomingRepaymentTimelineIndicatorBottom,
          faafsUpcomingRepaymentTimelineIndicatorTop);
    }
    // This line is reached only by a break, so id holds the id whose lookup returned null.
    // getResourceName turns it into its full resource name, so a missing date view reports the
    // faafs_upcoming_repayment_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
