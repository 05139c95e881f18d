/*
 * Binds the views of the inactive flex home layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up seven required children by id in a fixed order and constructs
 * the binding only when all are found. Fields are final and set once in the private constructor,
 * which is reached only through bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetec.credit.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeInactiveBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialTextView flexHomeInactiveBalance;

  public final MaterialTextView flexHomeInactiveBalanceLabel;

  public final Panel flexHomeInactiveBalancePanel;

  public final ListItem flexHomeInactiveStatementsItem;

  public final Panel flexHomeInactiveStatementsPanel;

  public final MaterialToolbar flexHomeInactiveToolbar;

  public final CollectionView flexHomeInactiveViewContainer;

  private FragmentFlexHomeInactiveBinding(LinearLayout rootView,
      MaterialTextView flexHomeInactiveBalance, MaterialTextView flexHomeInactiveBalanceLabel,
      Panel flexHomeInactiveBalancePanel, ListItem flexHomeInactiveStatementsItem,
      Panel flexHomeInactiveStatementsPanel, MaterialToolbar flexHomeInactiveToolbar,
      CollectionView flexHomeInactiveViewContainer) {
    this.rootView = rootView;
    this.flexHomeInactiveBalance = flexHomeInactiveBalance;
    this.flexHomeInactiveBalanceLabel = flexHomeInactiveBalanceLabel;
    this.flexHomeInactiveBalancePanel = flexHomeInactiveBalancePanel;
    this.flexHomeInactiveStatementsItem = flexHomeInactiveStatementsItem;
    this.flexHomeInactiveStatementsPanel = flexHomeInactiveStatementsPanel;
    this.flexHomeInactiveToolbar = flexHomeInactiveToolbar;
    this.flexHomeInactiveViewContainer = flexHomeInactiveViewContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFlexHomeInactiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFlexHomeInactiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root can take
    // layout parameters from it, and attaching is done below so bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_flex_home_inactive, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlexHomeInactiveBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view: if the
    // balance view is found but its label is not, id holds R.id.flex_home_inactive_balance_label.
    missingId: {
      id = R.id.flex_home_inactive_balance;
      // A view found under the id but of another class fails this cast with ClassCastException
      // rather than the missing-view exception.
      MaterialTextView flexHomeInactiveBalance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveBalance == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_balance_label;
      MaterialTextView flexHomeInactiveBalanceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveBalanceLabel == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_balance_panel;
      Panel flexHomeInactiveBalancePanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveBalancePanel == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_statements_item;
      ListItem flexHomeInactiveStatementsItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveStatementsItem == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_statements_panel;
      Panel flexHomeInactiveStatementsPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveStatementsPanel == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_toolbar;
      MaterialToolbar flexHomeInactiveToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveToolbar == null) {
        break missingId;
      }

      id = R.id.flex_home_inactive_view_container;
      CollectionView flexHomeInactiveViewContainer = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeInactiveViewContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentFlexHomeInactiveBinding((LinearLayout) rootView, flexHomeInactiveBalance,
          flexHomeInactiveBalanceLabel, flexHomeInactiveBalancePanel,
          flexHomeInactiveStatementsItem, flexHomeInactiveStatementsPanel,
          flexHomeInactiveToolbar, flexHomeInactiveViewContainer
      );
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
