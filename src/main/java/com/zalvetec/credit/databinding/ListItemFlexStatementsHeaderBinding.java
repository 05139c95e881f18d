/*
 * Wraps a statements section header layout whose root is itself the SectionHeader, so binding is a
 * null check and a cast with no child lookups. Both inflate overloads build the layout and pass
 * its root to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.SectionHeader;

import androidx.viewbinding.ViewBinding;

public final class ListItemFlexStatementsHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final SectionHeader flexStatementsHeader;

  private ListItemFlexStatementsHeaderBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader flexStatementsHeader) {
    this.rootView = rootView;
    this.flexStatementsHeader = flexStatementsHeader;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexStatementsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexStatementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the header itself, which the cast
    // in bind depends on.
    View root = inflater.inflate(R.layout.list_item_flex_statements_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexStatementsHeaderBinding bind(@NonNull View rootView) {
    // The explicit check is what stops a null root, since casting null would succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SectionHeader.
    SectionHeader flexStatementsHeader = (SectionHeader) rootView;

    return new ListItemFlexStatementsHeaderBinding((SectionHeader) rootView, flexStatementsHeader);
  }
}
