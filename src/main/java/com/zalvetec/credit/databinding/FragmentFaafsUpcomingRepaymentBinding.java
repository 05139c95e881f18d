/*
 * Binds the upcoming-repayment layout to typed fields: a toolbar, a scrolling content area, a
 * loading frame, card details and a card icon, due-date and due-amount list items, a section
 * header, two RecyclerViews and a support button. inflate builds the view tree and passes its root
 * to bind. bind looks up the eleven children in alphabetical order of their IDs and hands them to
 * the private constructor. The first missing ID aborts bind with a NullPointerException naming
 * that ID, so a binding exists only with every view present.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentFaafsUpcomingRepaymentBinding implements ViewBinding {
  /**
   * Layout root, cast to CoordinatorLayout in bind. A layout with any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Card details and the due-date item share the ListItem type and can only be told apart by their
   * IDs.
   */
  @NonNull
  public final ListItem faafsUpcomingRepaymentCardDetails;

  @NonNull
  public final ListItemIcon faafsUpcomingRepaymentCardIcon;

  @NonNull
  public final NestedScrollView faafsUpcomingRepaymentContent;

  @NonNull
  public final ListItemLabel faafsUpcomingRepaymentDueAmountListItem;

  @NonNull
  public final ListItem faafsUpcomingRepaymentDueDateListItem;

  /**
   * One of two RecyclerViews in this layout; the other is faafsUpcomingRepaymentLoans. Each is
   * bound only by its own ID.
   */
  @NonNull
  public final RecyclerView faafsUpcomingRepaymentList;

  @NonNull
  public final SectionHeader faafsUpcomingRepaymentListHeader;

  /**
   * The loading view is a plain FrameLayout here, not a progress widget, so anything shown while
   * loading sits inside it.
   */
  @NonNull
  public final FrameLayout faafsUpcomingRepaymentLoading;

  @NonNull
  public final RecyclerView faafsUpcomingRepaymentLoans;

  @NonNull
  public final MaterialButton faafsUpcomingRepaymentSupportCta;

  @NonNull
  public final MaterialToolbar faafsUpcomingRepaymentToolbar;

  @NonNull
  public static FragmentFaafsUpcomingRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsUpcomingRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The add below happens only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_upcoming_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The parameter order matches the order of the assignments below. Because two parameters are
   * RecyclerView and two are ListItem, swapping either pair would still compile but would put the
   * wrong view in each field.
   */
  private FragmentFaafsUpcomingRepaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItem faafsUpcomingRepaymentCardDetails,
      @NonNull ListItemIcon faafsUpcomingRepaymentCardIcon,
      @NonNull NestedScrollView faafsUpcomingRepaymentContent,
      @NonNull ListItemLabel faafsUpcomingRepaymentDueAmountListItem,
      @NonNull ListItem faafsUpcomingRepaymentDueDateListItem,
      @NonNull RecyclerView faafsUpcomingRepaymentList,
      @NonNull SectionHeader faafsUpcomingRepaymentListHeader,
      @NonNull FrameLayout faafsUpcomingRepaymentLoading,
      @NonNull RecyclerView faafsUpcomingRepaymentLoans,
      @NonNull MaterialButton faafsUpcomingRepaymentSupportCta,
      @NonNull MaterialToolbar faafsUpcomingRepaymentToolbar) {
    this.rootView = rootView;
    this.faafsUpcomingRepaymentCardDetails = faafsUpcomingRepaymentCardDetails;
    this.faafsUpcomingRepaymentCardIcon = faafsUpcomingRepaymentCardIcon;
    this.faafsUpcomingRepaymentContent = faafsUpcomingRepaymentContent;
    this.faafsUpcomingRepaymentDueAmountListItem = faafsUpcomingRepaymentDueAmountListItem;
    this.faafsUpcomingRepaymentDueDateListItem = faafsUpcomingRepaymentDueDateListItem;
    this.faafsUpcomingRepaymentList = faafsUpcomingRepaymentList;
    this.faafsUpcomingRepaymentListHeader = faafsUpcomingRepaymentListHeader;
    this.faafsUpcomingRepaymentLoading = faafsUpcomingRepaymentLoading;
    this.faafsUpcomingRepaymentLoans = faafsUpcomingRepaymentLoans;
    this.faafsUpcomingRepaymentSupportCta = faafsUpcomingRepaymentSupportCta;
    this.faafsUpcomingRepaymentToolbar = faafsUpcomingRepaymentToolbar;
  }

  @NonNull
  public static FragmentFaafsUpcomingRepaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID it just
    // tried. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.faafs_upcoming_repayment_card_details;
      ListItem faafsUpcomingRepaymentCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentCardDetails == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_card_icon;
      ListItemIcon faafsUpcomingRepaymentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentCardIcon == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_content;
      NestedScrollView faafsUpcomingRepaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentContent == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_due_amount_list_item;
      ListItemLabel faafsUpcomingRepaymentDueAmountListItem = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentDueAmountListItem == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_due_date_list_item;
      ListItem faafsUpcomingRepaymentDueDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentDueDateListItem == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_list;
      RecyclerView faafsUpcomingRepaymentList = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentList == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_list_header;
      SectionHeader faafsUpcomingRepaymentListHeader = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentListHeader == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_loading;
      FrameLayout faafsUpcomingRepaymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentLoading == null) {
        break missingId;
      }

      // Second RecyclerView lookup. It runs after the loading frame, following the alphabetical
      // order of the IDs.
      id = R.id.faafs_upcoming_repayment_loans;
      RecyclerView faafsUpcomingRepaymentLoans = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentLoans == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_support_cta;
      MaterialButton faafsUpcomingRepaymentSupportCta = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentSupportCta == null) {
        break missingId;
      }

      id = R.id.faafs_upcoming_repayment_toolbar;
      MaterialToolbar faafsUpcomingRepaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentToolbar == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentFaafsUpcomingRepaymentBinding((CoordinatorLayout) rootView,
          faafsUpcomingRepaymentCardDetails, faafsUpcomingRepaymentCardIcon,
          faafsUpcomingRepaymentContent, faafsUpcomingRepaymentDueAmountListItem,
          faafsUpcomingRepaymentDueDateListItem, faafsUpcomingRepaymentList,
          faafsUpcomingRepaymentListHeader, faafsUpcomingRepaymentLoading,
          faafsUpcomingRepaymentLoans, faafsUpcomingRepaymentSupportCta,
          faafsUpcomingRepaymentToolbar);
    }
    // For example, if the layout has everything except the section header, the first six lookups
    // pass and the seventh breaks out. The message then ends with the list_header entry's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
