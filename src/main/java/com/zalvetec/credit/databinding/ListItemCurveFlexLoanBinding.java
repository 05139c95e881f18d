/*
 * Wraps one inflated row layout and exposes its seven required child views as final fields, so
 * callers reach them without repeated lookups. Either inflate method inflates the layout and
 * passes the root to bind. bind looks each child up by resource id, casts it to its expected type,
 * and only then builds the binding through the private constructor. If any child is absent, bind
 * throws rather than returning a partly filled binding, and nothing changes after construction.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCurveFlexLoanBinding implements ViewBinding {
  /**
   * Top view of the inflated row, returned by getRoot(); bind finds each public field below inside
   * this view's hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemCurrency listItemCurveFlexLoanCurrency;

  @NonNull
  public final View listItemCurveFlexLoanDivider;

  @NonNull
  public final ListItemIcon listItemCurveFlexLoanImage;

  @NonNull
  public final ListItem listItemCurveFlexLoanListItem;

  @NonNull
  public final SectionHeader listItemCurveFlexLoanMonthSection;

  @NonNull
  public final Panel listItemCurveFlexLoanPanel;

  @NonNull
  public final LinearProgressIndicator listItemCurveFlexLoanProgressIndicator;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the views without checks, so
   * all of them must come from the same inflated row.
   */
  private ListItemCurveFlexLoanBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemCurrency listItemCurveFlexLoanCurrency,
      @NonNull View listItemCurveFlexLoanDivider, @NonNull ListItemIcon listItemCurveFlexLoanImage,
      @NonNull ListItem listItemCurveFlexLoanListItem,
      @NonNull SectionHeader listItemCurveFlexLoanMonthSection,
      @NonNull Panel listItemCurveFlexLoanPanel,
      @NonNull LinearProgressIndicator listItemCurveFlexLoanProgressIndicator) {
    this.rootView = rootView;
    this.listItemCurveFlexLoanCurrency = listItemCurveFlexLoanCurrency;
    this.listItemCurveFlexLoanDivider = listItemCurveFlexLoanDivider;
    this.listItemCurveFlexLoanImage = listItemCurveFlexLoanImage;
    this.listItemCurveFlexLoanListItem = listItemCurveFlexLoanListItem;
    this.listItemCurveFlexLoanMonthSection = listItemCurveFlexLoanMonthSection;
    this.listItemCurveFlexLoanPanel = listItemCurveFlexLoanPanel;
    this.listItemCurveFlexLoanProgressIndicator = listItemCurveFlexLoanProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFlexLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the row stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFlexLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching; attaching here would make inflate return parent instead of the row, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_curve_flex_loan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first absent one is reported; if both the
   * image and the list item are absent, the message names list_item_curve_flex_loan_image because
   * it is checked earlier. A view found under the right id but of another class fails its cast
   * with ClassCastException, and the root is cast to LinearLayout only after all seven children
   * are found.
   */
  @NonNull
  public static ListItemCurveFlexLoanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_curve_flex_loan_currency;
      ListItemCurrency listItemCurveFlexLoanCurrency = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_divider;
      View listItemCurveFlexLoanDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanDivider == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_image;
      ListItemIcon listItemCurveFlexLoanImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanImage == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_list_item;
      ListItem listItemCurveFlexLoanListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanListItem == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_month_section;
      SectionHeader listItemCurveFlexLoanMonthSection = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanMonthSection == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_panel;
      Panel listItemCurveFlexLoanPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanPanel == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_progress_indicator;
      LinearProgressIndicator listItemCurveFlexLoanProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanProgressIndicator == null) {
        break missingId;
      }

      return new ListItemCurveFlexLoanBinding((LinearLayout) rootView, listItemCurveFlexLoanCurrency,
          listItemCurveFlexLoanDivider, listItemCurveFlexLoanImage, listItemCurveFlexLoanListItem,
          listItemCurveFlexLoanMonthSection, listItemCurveFlexLoanPanel,
          listItemCurveFlexLoanProgressIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
