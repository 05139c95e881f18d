/*
 * Wraps the item_checklist_reward_transaction_check layout, whose root is an ImageView that is
 * itself the only exposed view. Both inflate overloads go through bind, which checks for null and
 * casts the root, so getRoot and rewardTransactionItem refer to the same view.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChecklistRewardTransactionCheckBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rewardTransactionItem;

  @NonNull
  public static ItemChecklistRewardTransactionCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistRewardTransactionCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checklist_reward_transaction_check, parent, false);
    // When this is true, parent must be non-null because addView is called on it; the one-argument
    // overload passes false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private ItemChecklistRewardTransactionCheckBinding(@NonNull ImageView rootView,
      @NonNull ImageView rewardTransactionItem) {
    this.rootView = rootView;
    this.rewardTransactionItem = rewardTransactionItem;
  }

  @NonNull
  public static ItemChecklistRewardTransactionCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than with a missing-view
    // error.
    ImageView rewardTransactionItem = (ImageView) rootView;

    return new ItemChecklistRewardTransactionCheckBinding((ImageView) rootView,
        rewardTransactionItem);
  }
}
