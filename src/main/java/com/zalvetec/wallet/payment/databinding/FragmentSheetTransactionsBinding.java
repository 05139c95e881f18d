/*
 * Binds the fragment_sheet_transactions layout: a LinearLayout root containing a
 * TransactionsListView with ID transactions. inflate creates the tree and calls bind, which looks
 * the list up under the root and throws a NullPointerException naming the ID when it is absent.
 * The returned holder exposes that list view and the root.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.transactions.list.TransactionsListView;
import com.zalvetec.wallet.payment.R;

public final class FragmentSheetTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The transactions list found under the root, held as its concrete view type.
   */
  @NonNull
  public final TransactionsListView transactions;

  private FragmentSheetTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TransactionsListView transactions) {
    this.rootView = rootView;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sheet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.transactions;
      // The search covers descendants of the root only; if nothing has this ID the result is null
      // and control breaks out with id still set to transactions.
      TransactionsListView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a different root type.
      return new FragmentSheetTransactionsBinding((LinearLayout) rootView, transactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
