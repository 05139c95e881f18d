/*
 * Binds a month separator row: a LinearLayout root with one required SectionHeader child. inflate
 * inflates the layout and hands it to bind, which finds the header by id and throws if it is
 * absent, before the root is cast.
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

public final class ListItemCurveFlexLoanSeparatorBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the separator; the section header is found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionHeader listItemCurveFlexLoanMonthSection;

  private ListItemCurveFlexLoanSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull SectionHeader listItemCurveFlexLoanMonthSection) {
    this.rootView = rootView;
    this.listItemCurveFlexLoanMonthSection = listItemCurveFlexLoanMonthSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFlexLoanSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFlexLoanSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens afterwards, so bind always
    // sees the separator's own root.
    View root = inflater.inflate(R.layout.list_item_curve_flex_loan_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header is checked before the root is cast, so an absent header yields NullPointerException
   * even when the root has another type.
   */
  @NonNull
  public static ListItemCurveFlexLoanSeparatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_curve_flex_loan_month_section;
      SectionHeader listItemCurveFlexLoanMonthSection = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanMonthSection == null) {
        break missingId;
      }

      return new ListItemCurveFlexLoanSeparatorBinding((LinearLayout) rootView,
          listItemCurveFlexLoanMonthSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
