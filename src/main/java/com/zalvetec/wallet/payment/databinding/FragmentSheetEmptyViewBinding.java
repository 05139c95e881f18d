/*
 * Wraps the fragment_sheet_empty_view layout, whose root view is itself an EmptyView, so the
 * binding has no child fields and getRoot returns that view already typed. inflate builds the view
 * tree and bind only checks and casts the root.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.wallet.payment.R;
import com.zalvetec.wallet.payment.sheet.fundingSource.ui.EmptyView;

public final class FragmentSheetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  private FragmentSheetEmptyViewBinding(@NonNull EmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sheet_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetEmptyViewBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is marked @NonNull, because Java callers are
    // not bound by the annotation; the cast below throws ClassCastException if the root is another
    // view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSheetEmptyViewBinding((EmptyView) rootView);
  }
}
