/*
 * Binds the fragment_balances layout to typed fields, one of which wraps an included layout in its
 * own binding. inflate builds the tree and passes the root to bind. bind looks up each required
 * child in a fixed order and wraps the empty-state container in
 * BalancesEmptyStateContainerBinding. If a view is missing, it throws NullPointerException naming
 * the first one it could not find. getRoot returns the top-level FrameLayout.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.open_banking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBalancesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included empty-state layout, not the raw View, so callers reach
   * that layout's own views through it.
   */
  @NonNull
  public final BalancesEmptyStateContainerBinding containerEmptyState;

  @NonNull
  public final ListItem listItemAddAnAccount;

  @NonNull
  public final ListItemIcon listItemImgPlus;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView recyclerViewAispConnectedAccounts;

  @NonNull
  public final SectionHeader sectionHeaderAispConnectedAccounts;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private FragmentBalancesBinding(@NonNull FrameLayout rootView,
      @NonNull BalancesEmptyStateContainerBinding containerEmptyState,
      @NonNull ListItem listItemAddAnAccount, @NonNull ListItemIcon listItemImgPlus,
      @NonNull FrameLayout loadingView,
      @NonNull RecyclerView recyclerViewAispConnectedAccounts,
      @NonNull SectionHeader sectionHeaderAispConnectedAccounts) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.listItemAddAnAccount = listItemAddAnAccount;
    this.listItemImgPlus = listItemImgPlus;
    this.loadingView = loadingView;
    this.recyclerViewAispConnectedAccounts = recyclerViewAispConnectedAccounts;
    this.sectionHeaderAispConnectedAccounts = sectionHeaderAispConnectedAccounts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Search order decides which id is reported when several views are missing. With both
      // list_item_img_plus and loading_view absent, only list_item_img_plus appears in the
      // message.
      id = R.id.container_empty_state;
      View containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }
      // The container is wrapped right after it is found and before the remaining lookups. The
      // constructor receives this wrapper in place of the container View.
      BalancesEmptyStateContainerBinding binding_containerEmptyState = BalancesEmptyStateContainerBinding.bind(containerEmptyState);

      id = R.id.list_item_add_an_account;
      ListItem listItemAddAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (listItemAddAnAccount == null) {
        break missingId;
      }

      id = R.id.list_item_img_plus;
      ListItemIcon listItemImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgPlus == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_aisp_connected_accounts;
      RecyclerView recyclerViewAispConnectedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAispConnectedAccounts == null) {
        break missingId;
      }

      id = R.id.section_header_aisp_connected_accounts;
      SectionHeader sectionHeaderAispConnectedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderAispConnectedAccounts == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded. The cast needs the layout's root to be a
      // FrameLayout, or it throws ClassCastException.
      return new FragmentBalancesBinding((FrameLayout) rootView, binding_containerEmptyState,
          listItemAddAnAccount, listItemImgPlus, loadingView, recyclerViewAispConnectedAccounts,
          sectionHeaderAispConnectedAccounts);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
