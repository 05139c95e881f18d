/*
 * Binds a past-transaction month separator: a LinearLayout root holding one required
 * SectionHeader. inflate inflates the layout and passes it to bind, which finds the header by id,
 * throws NullPointerException with the header's resource name if it is absent, and otherwise casts
 * the root and builds the binding.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.SectionHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFaafsPastTransactionSeparatorBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the separator, returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionHeader listItemFaafsPastTransactionMonthSection;

  private ListItemFaafsPastTransactionSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull SectionHeader listItemFaafsPastTransactionMonthSection) {
    this.rootView = rootView;
    this.listItemFaafsPastTransactionMonthSection = listItemFaafsPastTransactionMonthSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaafsPastTransactionSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaafsPastTransactionSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here gives layout params only; the explicit addView below keeps the returned
    // root the separator itself.
    View root = inflater.inflate(R.layout.list_item_faafs_past_transaction_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header lookup runs before the LinearLayout cast, so an absent header is reported even if
   * the root has another type.
   */
  @NonNull
  public static ListItemFaafsPastTransactionSeparatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_faafs_past_transaction_month_section;
      SectionHeader listItemFaafsPastTransactionMonthSection = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (listItemFaafsPastTransactionMonthSection == null) {
        break missingId;
      }

      return new ListItemFaafsPastTransactionSeparatorBinding((LinearLayout) rootView,
          listItemFaafsPastTransactionMonthSection);
    }
    // getResourceName gives the header id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
