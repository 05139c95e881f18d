/*
 * Wraps the fragment_sheet_transactions_view layout, whose root is itself a TransactionsListView.
 * bind performs no child lookups; it rejects a null view and casts the root, so getRoot returns
 * the list view already typed.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.transactions.list.TransactionsListView;
import com.zalvetec.wallet.payment.R;

public final class FragmentSheetTransactionsViewBinding implements ViewBinding {
  @NonNull
  private final TransactionsListView rootView;

  private FragmentSheetTransactionsViewBinding(@NonNull TransactionsListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TransactionsListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetTransactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetTransactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_transactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetTransactionsViewBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull since Java callers may still pass null; a root of another class
    // makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSheetTransactionsViewBinding((TransactionsListView) rootView);
  }
}
