/*
 * Wraps the transactions header layout, whose root is itself a SectionHeader, so callers reach the
 * header through getRoot with no child lookups. Both inflate overloads end in bind, which only
 * null-checks and casts the root.
 */
package com.zalvetec.transactions.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.transactions.list.R;

import androidx.viewbinding.ViewBinding;

public final class TransactionsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  private TransactionsHeaderViewBinding(@NonNull SectionHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the inflater can still take layout params from
    // parent, and the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.transactions_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransactionsHeaderViewBinding((SectionHeader) rootView);
  }
}
