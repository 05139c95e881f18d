/*
 * Binds the item_pending_reward layout, whose root is a ListItem, and exposes that root a second
 * time as pendingRewardsItem next to a ListItemCurrency child. inflate creates the view tree and
 * passes it to bind. bind casts the root, looks up the single child by id, and either builds the
 * instance or throws naming that id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPendingRewardBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ListItem pendingRewardsItem;

  @NonNull
  public final ListItemCurrency pendingRewardsItemCurrency;

  private ItemPendingRewardBinding(@NonNull ListItem rootView,
      @NonNull ListItem pendingRewardsItem,
      @NonNull ListItemCurrency pendingRewardsItemCurrency) {
    this.rootView = rootView;
    this.pendingRewardsItem = pendingRewardsItem;
    this.pendingRewardsItemCurrency = pendingRewardsItemCurrency;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pending_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingRewardBinding bind(@NonNull View rootView) {
    // The root is taken by casting rather than by lookup. A root that is not a ListItem fails here
    // with ClassCastException before the child check runs.
    ListItem listItem = (ListItem) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pendingRewardsItemCurrency;
      ListItemCurrency pendingRewardsItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsItemCurrency == null) {
        break missingId;
      }

      // The root is cast again here, so both the root and pendingRewardsItem arguments refer to
      // one view.
      return new ItemPendingRewardBinding((ListItem) rootView, listItem,
          pendingRewardsItemCurrency);
    }
    // With one required child, the name reported is always that of pendingRewardsItemCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
