/*
 * Binds the fragment_faafs_card_info layout, giving typed, non-null access to fourteen child
 * views: six ListItems, two ListItemLabels, three panels, an icon, a callout and a
 * MaterialToolbar, all under a ConstraintLayout root. The two inflate overloads share one path
 * into bind, which finds each child under the root in a fixed order and passes all fourteen to the
 * private constructor only when none is missing. A missing child stops the lookups at once and
 * turns into a NullPointerException whose message names that child's resource ID, so callers never
 * receive a binding with a null field.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFaafsCardInfoBinding implements ViewBinding {
  /**
   * Private; getRoot is its only outlet and returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem cardInfoFaafsAccountConnectionsItem;

  /**
   * The DetailsApr and DetailsCreditLine entries each come as a ListItem plus a separate
   * ListItemLabel under distinct IDs; bind requires both of each pair.
   */
  @NonNull
  public final ListItem cardInfoFaafsDetailsAprItem;

  @NonNull
  public final ListItemLabel cardInfoFaafsDetailsAprLabel;

  @NonNull
  public final ListItem cardInfoFaafsDetailsCreditLineItem;

  @NonNull
  public final ListItemLabel cardInfoFaafsDetailsCreditLineLabel;

  @NonNull
  public final Panel cardInfoFaafsDetailsPanel;

  @NonNull
  public final Icon cardInfoFaafsIcon;

  @NonNull
  public final Panel cardInfoFaafsOptionsPanel;

  @NonNull
  public final ListItem cardInfoFaafsRepaymentCardItem;

  @NonNull
  public final ListItem cardInfoFaafsRepaymentDurationItem;

  @NonNull
  public final ListItem cardInfoFaafsTcsItem;

  @NonNull
  public final Panel cardInfoFaafsTcsPanel;

  @NonNull
  public final Callout cardInfoFaafsTitle;

  /**
   * Typed as MaterialToolbar; a view of another class under this ID fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialToolbar cardInfoFaafsToolbar;

  /**
   * Private, so each of the fourteen arguments has passed bind's null check before it is stored.
   */
  private FragmentFaafsCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem cardInfoFaafsAccountConnectionsItem,
      @NonNull ListItem cardInfoFaafsDetailsAprItem,
      @NonNull ListItemLabel cardInfoFaafsDetailsAprLabel,
      @NonNull ListItem cardInfoFaafsDetailsCreditLineItem,
      @NonNull ListItemLabel cardInfoFaafsDetailsCreditLineLabel,
      @NonNull Panel cardInfoFaafsDetailsPanel, @NonNull Icon cardInfoFaafsIcon,
      @NonNull Panel cardInfoFaafsOptionsPanel, @NonNull ListItem cardInfoFaafsRepaymentCardItem,
      @NonNull ListItem cardInfoFaafsRepaymentDurationItem, @NonNull ListItem cardInfoFaafsTcsItem,
      @NonNull Panel cardInfoFaafsTcsPanel, @NonNull Callout cardInfoFaafsTitle,
      @NonNull MaterialToolbar cardInfoFaafsToolbar) {
    this.rootView = rootView;
    this.cardInfoFaafsAccountConnectionsItem = cardInfoFaafsAccountConnectionsItem;
    this.cardInfoFaafsDetailsAprItem = cardInfoFaafsDetailsAprItem;
    this.cardInfoFaafsDetailsAprLabel = cardInfoFaafsDetailsAprLabel;
    this.cardInfoFaafsDetailsCreditLineItem = cardInfoFaafsDetailsCreditLineItem;
    this.cardInfoFaafsDetailsCreditLineLabel = cardInfoFaafsDetailsCreditLineLabel;
    this.cardInfoFaafsDetailsPanel = cardInfoFaafsDetailsPanel;
    this.cardInfoFaafsIcon = cardInfoFaafsIcon;
    this.cardInfoFaafsOptionsPanel = cardInfoFaafsOptionsPanel;
    this.cardInfoFaafsRepaymentCardItem = cardInfoFaafsRepaymentCardItem;
    this.cardInfoFaafsRepaymentDurationItem = cardInfoFaafsRepaymentDurationItem;
    this.cardInfoFaafsTcsItem = cardInfoFaafsTcsItem;
    this.cardInfoFaafsTcsPanel = cardInfoFaafsTcsPanel;
    this.cardInfoFaafsTitle = cardInfoFaafsTitle;
    this.cardInfoFaafsToolbar = cardInfoFaafsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaafsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view and can be cast in bind;
    // passing parent lets it build matching layout params.
    View root = inflater.inflate(R.layout.fragment_faafs_card_info, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; a null parent with attachToParent true makes addView
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaafsCardInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each step first stores the ID in id and only then looks it up, so a break leaves id at the
    // failing ID. The order is alphabetical by ID name: with card_info_faafs_icon missing, six
    // lookups succeed, the seventh breaks and the remaining seven never run.
    missingId: {
      id = R.id.card_info_faafs_account_connections_item;
      ListItem cardInfoFaafsAccountConnectionsItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsAccountConnectionsItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_details_apr_item;
      ListItem cardInfoFaafsDetailsAprItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsDetailsAprItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_details_apr_label;
      // A label is bound independently of its item; if the item exists but this label is absent,
      // bind still fails on the label's ID.
      ListItemLabel cardInfoFaafsDetailsAprLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsDetailsAprLabel == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_details_credit_line_item;
      ListItem cardInfoFaafsDetailsCreditLineItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsDetailsCreditLineItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_details_credit_line_label;
      ListItemLabel cardInfoFaafsDetailsCreditLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsDetailsCreditLineLabel == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_details_panel;
      Panel cardInfoFaafsDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsDetailsPanel == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_icon;
      Icon cardInfoFaafsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsIcon == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_options_panel;
      Panel cardInfoFaafsOptionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsOptionsPanel == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_repayment_card_item;
      ListItem cardInfoFaafsRepaymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsRepaymentCardItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_repayment_duration_item;
      ListItem cardInfoFaafsRepaymentDurationItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsRepaymentDurationItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_tcs_item;
      ListItem cardInfoFaafsTcsItem = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsTcsItem == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_tcs_panel;
      Panel cardInfoFaafsTcsPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsTcsPanel == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_title;
      Callout cardInfoFaafsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsTitle == null) {
        break missingId;
      }

      id = R.id.card_info_faafs_toolbar;
      MaterialToolbar cardInfoFaafsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFaafsToolbar == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed; the cast requires the root view to be a
      // ConstraintLayout, else ClassCastException.
      return new FragmentFaafsCardInfoBinding((ConstraintLayout) rootView,
          cardInfoFaafsAccountConnectionsItem, cardInfoFaafsDetailsAprItem,
          cardInfoFaafsDetailsAprLabel, cardInfoFaafsDetailsCreditLineItem,
          cardInfoFaafsDetailsCreditLineLabel, cardInfoFaafsDetailsPanel, cardInfoFaafsIcon,
          cardInfoFaafsOptionsPanel, cardInfoFaafsRepaymentCardItem,
          cardInfoFaafsRepaymentDurationItem, cardInfoFaafsTcsItem, cardInfoFaafsTcsPanel,
          cardInfoFaafsTitle, cardInfoFaafsToolbar);
    }
    // getResourceName yields the full package:id/entry name, so the message reads the fixed prefix
    // followed by, for example, the package and id/card_info_faafs_tcs_panel.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a null result, so an incomplete layout
    // stops here and no binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
