/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for 31 layouts.
 * LAYOUT_IDS turns a layout resource id into a case number from 1 to 31. getDataBinder switches on
 * that number, checks that the root view's tag names the same layout, then builds the matching
 * binding from the given component and view. LAYOUT_TAGS runs the other way, from a tag string
 * back to the resource id, for getLayoutId. The three tables must agree entry for entry; for
 * layouts it doesn't list, the class answers null or 0.
 */
package com.britenix.curve;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britenix.curve.prd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.PrepareGbitActivityBindingImpl;
import app.ui.binding.TransactionFiltersCategoryFragmentBindingImpl;
import app.ui.binding.ToolbarActionsBinding;
import app.ui.binding.CardInfoListItemBindingImpl;
import app.ui.binding.ListItemIconBinding;
import app.ui.binding.SpaceBinding;
import app.ui.binding.MaterialButtonBinding;
import app.ui.binding.ListRecyclerBinding;
import app.ui.binding.TransactionCategoryListItemBindingImpl;
import app.ui.binding.SectionHeaderBinding;
import app.ui.binding.TransactionFiltersDatesFragmentBindingImpl;
import app.ui.binding.ToolbarListBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.TransactionListItemBindingImpl;
import app.ui.binding.CurrencySelectActivityBindingImpl;
import app.ui.binding.TransactionDetailsActivityBindingImpl;
import app.ui.binding.TransactionListSummaryItemBindingImpl;
import app.ui.binding.ListLoadingBinding;
import app.ui.binding.ToolbarEditFormBinding;
import app.ui.binding.GbitTransactionDetailsActivityBindingImpl;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.CashBreakdownBinding;
import app.ui.binding.GoingBackInTimeActivityBindingImpl;
import app.ui.binding.TransactionFiltersActivityBindingImpl;
import app.ui.binding.TransactionsFragmentBindingImpl;
import app.ui.binding.TransactionFiltersCardFragmentBindingImpl;
import app.ui.binding.MainPagerBindingImpl;
import app.ui.binding.TransactionFiltersCardHeaderBindingImpl;
import app.ui.binding.TransactionFiltersCardItemBindingImpl;

/**
 * Holds no instance state: every lookup reads the two static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the case number in getDataBinder. SparseIntArray.get yields
   * 0 for an absent key, so numbering starts at 1 and 0 means the layout is not listed here. The
   * capacity 31 matches the puts below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(31);

  static {
    // Numbers run in alphabetical order of layout name. Each number must equal the case whose tag
    // string names the same layout: card_info_list_item is 1, and case 1 expects
    // "layout/card_info_list_item_0".
    LAYOUT_IDS.put(R.layout.card_info_list_item, 1);
    LAYOUT_IDS.put(R.layout.card_info_list_item_centred_link, 2);
    LAYOUT_IDS.put(R.layout.card_info_list_item_header, 3);
    LAYOUT_IDS.put(R.layout.card_info_list_separator, 4);
    LAYOUT_IDS.put(R.layout.currency_select_activity, 5);
    LAYOUT_IDS.put(R.layout.gbit_transaction_details_activity, 6);
    LAYOUT_IDS.put(R.layout.going_back_in_time_activity, 7);
    LAYOUT_IDS.put(R.layout.main_activity, 8);
    LAYOUT_IDS.put(R.layout.prepare_gbit_activity, 9);
    LAYOUT_IDS.put(R.layout.receipt_capture_activity, 10);
    LAYOUT_IDS.put(R.layout.transaction_category_empty_list_item, 11);
    LAYOUT_IDS.put(R.layout.transaction_category_list_item, 12);
    LAYOUT_IDS.put(R.layout.transaction_category_select_activity, 13);
    LAYOUT_IDS.put(R.layout.transaction_currency_list_item, 14);
    LAYOUT_IDS.put(R.layout.transaction_details_activity, 15);
    LAYOUT_IDS.put(R.layout.transaction_export_dialog, 16);
    LAYOUT_IDS.put(R.layout.transaction_export_dialog_item, 17);
    LAYOUT_IDS.put(R.layout.transaction_filters_activity, 18);
    LAYOUT_IDS.put(R.layout.transaction_filters_card_fragment, 19);
    LAYOUT_IDS.put(R.layout.transaction_filters_card_header, 20);
    LAYOUT_IDS.put(R.layout.transaction_filters_card_item, 21);
    LAYOUT_IDS.put(R.layout.transaction_filters_category_fragment, 22);
    LAYOUT_IDS.put(R.layout.transaction_filters_category_item, 23);
    LAYOUT_IDS.put(R.layout.transaction_filters_currency_fragment, 24);
    LAYOUT_IDS.put(R.layout.transaction_filters_dates_fragment, 25);
    LAYOUT_IDS.put(R.layout.transaction_filters_fragment, 26);
    LAYOUT_IDS.put(R.layout.transaction_list_item, 27);
    LAYOUT_IDS.put(R.layout.transaction_list_summary_item, 28);
    LAYOUT_IDS.put(R.layout.transaction_note_activity, 29);
    LAYOUT_IDS.put(R.layout.transaction_summary_header, 30);
    // 31 is the highest case. Another layout would need the next free number here, a case with
    // that label, a LAYOUT_TAGS entry and a binding class.
    LAYOUT_IDS.put(R.layout.transactions_fragment, 31);
  }

  /** The root view tag of each of these layouts (layout/<name>_0), for DataBindingUtil.bind. */
  public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(31);

  static {
    // Each key here is also the literal one case compares against, so a renamed layout must change
    // in both places. The values are resource ids, not the case numbers of LAYOUT_IDS.
    LAYOUT_TAGS.put("layout/card_info_list_item_0", R.layout.card_info_list_item);
    LAYOUT_TAGS.put("layout/card_info_list_item_centred_link_0", R.layout.card_info_list_item_centred_link);
    LAYOUT_TAGS.put("layout/card_info_list_item_header_0", R.layout.card_info_list_item_header);
    LAYOUT_TAGS.put("layout/card_info_list_separator_0", R.layout.card_info_list_separator);
    LAYOUT_TAGS.put("layout/currency_select_activity_0", R.layout.currency_select_activity);
    LAYOUT_TAGS.put("layout/gbit_transaction_details_activity_0", R.layout.gbit_transaction_details_activity);
    LAYOUT_TAGS.put("layout/going_back_in_time_activity_0", R.layout.going_back_in_time_activity);
    LAYOUT_TAGS.put("layout/main_activity_0", R.layout.main_activity);
    LAYOUT_TAGS.put("layout/prepare_gbit_activity_0", R.layout.prepare_gbit_activity);
    LAYOUT_TAGS.put("layout/receipt_capture_activity_0", R.layout.receipt_capture_activity);
    LAYOUT_TAGS.put("layout/transaction_category_empty_list_item_0", R.layout.transaction_category_empty_list_item);
    LAYOUT_TAGS.put("layout/transaction_category_list_item_0", R.layout.transaction_category_list_item);
    LAYOUT_TAGS.put("layout/transaction_category_select_activity_0", R.layout.transaction_category_select_activity);
    LAYOUT_TAGS.put("layout/transaction_currency_list_item_0", R.layout.transaction_currency_list_item);
    LAYOUT_TAGS.put("layout/transaction_details_activity_0", R.layout.transaction_details_activity);
    LAYOUT_TAGS.put("layout/transaction_export_dialog_0", R.layout.transaction_export_dialog);
    LAYOUT_TAGS.put("layout/transaction_export_dialog_item_0", R.layout.transaction_export_dialog_item);
    LAYOUT_TAGS.put("layout/transaction_filters_activity_0", R.layout.transaction_filters_activity);
    LAYOUT_TAGS.put("layout/transaction_filters_card_fragment_0", R.layout.transaction_filters_card_fragment);
    LAYOUT_TAGS.put("layout/transaction_filters_card_header_0", R.layout.transaction_filters_card_header);
    LAYOUT_TAGS.put("layout/transaction_filters_card_item_0", R.layout.transaction_filters_card_item);
    LAYOUT_TAGS.put("layout/transaction_filters_category_fragment_0", R.layout.transaction_filters_category_fragment);
    LAYOUT_TAGS.put("layout/transaction_filters_category_item_0", R.layout.transaction_filters_category_item);
    LAYOUT_TAGS.put("layout/transaction_filters_currency_fragment_0", R.layout.transaction_filters_currency_fragment);
    LAYOUT_TAGS.put("layout/transaction_filters_dates_fragment_0", R.layout.transaction_filters_dates_fragment);
    LAYOUT_TAGS.put("layout/transaction_filters_fragment_0", R.layout.transaction_filters_fragment);
    LAYOUT_TAGS.put("layout/transaction_list_item_0", R.layout.transaction_list_item);
    LAYOUT_TAGS.put("layout/transaction_list_summary_item_0", R.layout.transaction_list_summary_item);
    LAYOUT_TAGS.put("layout/transaction_note_activity_0", R.layout.transaction_note_activity);
    LAYOUT_TAGS.put("layout/transaction_summary_header_0", R.layout.transaction_summary_header);
    LAYOUT_TAGS.put("layout/transactions_fragment_0", R.layout.transactions_fragment);
  }

  /**
   * A binding is built only when two checks pass: the id is listed in LAYOUT_IDS, and the view's
   * tag is the exact string for that layout. An unlisted id gives null. A listed id with a missing
   * tag, or a tag for another layout, throws, so a view and a layout id that don't match fail at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id not put into LAYOUT_IDS, so the guard below passes only listed layouts.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag would fail in every case, so it is reported once here, before any comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to that layout's "_0" string, build the
      // binding on a match, otherwise throw with the layout name and the tag received. Example:
      // R.layout.transaction_details_activity gives 15, and a view tagged
      // "layout/transaction_details_activity_0" yields a TransactionDetailsActivityBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that isn't a String fails the comparison
          // instead of throwing ClassCastException.
          if("layout/card_info_list_item_0".equals(tag)) {
            return new CardInfoListItemBindingImpl(component, view);
          }
          // Reached when the tag is set but differs, e.g. a view tagged
          // "layout/transaction_list_item_0" passed with card_info_list_item's id.
          throw new IllegalArgumentException("The tag for card_info_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/card_info_list_item_centred_link_0".equals(tag)) {
            // Here and in several later cases the binding class isn't named after the layout. Only
            // this switch fixes which class a layout gets, so changing a layout's binding means
            // editing its case.
            return new MaterialButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_list_item_centred_link is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/card_info_list_item_header_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_list_item_header is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/card_info_list_separator_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_list_separator is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/currency_select_activity_0".equals(tag)) {
            return new CurrencySelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_select_activity is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/gbit_transaction_details_activity_0".equals(tag)) {
            return new GbitTransactionDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gbit_transaction_details_activity is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/going_back_in_time_activity_0".equals(tag)) {
            return new GoingBackInTimeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for going_back_in_time_activity is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/main_activity_0".equals(tag)) {
            // main_activity binds as MainPagerBindingImpl. Case number 8 and the tag both come
            // from main_activity; the class name doesn't.
            return new MainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/prepare_gbit_activity_0".equals(tag)) {
            return new PrepareGbitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prepare_gbit_activity is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/receipt_capture_activity_0".equals(tag)) {
            // The tag check still uses receipt_capture_activity's own string, even though the
            // class built is ToolbarActionsBinding.
            return new ToolbarActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_capture_activity is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/transaction_category_empty_list_item_0".equals(tag)) {
            return new SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_category_empty_list_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/transaction_category_list_item_0".equals(tag)) {
            return new TransactionCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_category_list_item is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/transaction_category_select_activity_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_category_select_activity is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/transaction_currency_list_item_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_currency_list_item is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/transaction_details_activity_0".equals(tag)) {
            return new TransactionDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_details_activity is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/transaction_export_dialog_0".equals(tag)) {
            // transaction_export_dialog builds a ListLoadingBinding; as with the other cases, only
            // its tag string identifies the layout.
            return new ListLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_export_dialog is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/transaction_export_dialog_item_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_export_dialog_item is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/transaction_filters_activity_0".equals(tag)) {
            return new TransactionFiltersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_activity is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/transaction_filters_card_fragment_0".equals(tag)) {
            return new TransactionFiltersCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_card_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/transaction_filters_card_header_0".equals(tag)) {
            return new TransactionFiltersCardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_card_header is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/transaction_filters_card_item_0".equals(tag)) {
            return new TransactionFiltersCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_card_item is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/transaction_filters_category_fragment_0".equals(tag)) {
            return new TransactionFiltersCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_category_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/transaction_filters_category_item_0".equals(tag)) {
            return new ListItemIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_category_item is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/transaction_filters_currency_fragment_0".equals(tag)) {
            return new ListRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_currency_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/transaction_filters_dates_fragment_0".equals(tag)) {
            return new TransactionFiltersDatesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_dates_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/transaction_filters_fragment_0".equals(tag)) {
            return new FilterPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filters_fragment is invalid. Received: " + tag);
        }
        // transaction_list_item binds with TransactionListItemBindingImpl, while card_info_list_item
        // binds with CardInfoListItemBindingImpl. Keep each pair as it stands.
        case  27: {
          if("layout/transaction_list_item_0".equals(tag)) {
            return new TransactionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/transaction_list_summary_item_0".equals(tag)) {
            return new TransactionListSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_summary_item is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/transaction_note_activity_0".equals(tag)) {
            return new ToolbarEditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_note_activity is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/transaction_summary_header_0".equals(tag)) {
            return new CashBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_summary_header is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/transactions_fragment_0".equals(tag)) {
            return new TransactionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted ids, and for any listed number with no matching case. Either way the
    // caller gets null, not an exception.
    return null;
  }

  /**
   * Variant for a layout with several root views. It rejects a null or empty array and checks the
   * first view's tag, but it builds no binding for any id, so every path that doesn't throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below can't throw ArrayIndexOutOfBoundsException or
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws for a listed layout, as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag. 0 is returned both for a null tag and for an unknown one.
   * Example: "layout/main_activity_0" gives R.layout.main_activity, which getDataBinder maps to
   * case 8 and MainPagerBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_TAGS.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException for
    // an unlisted tag.
    return layoutId == null ? 0 : layoutId;
  }

  /** No names of binding variables are kept here: the base adapters' mapper, a dependency, answers for its own. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Each call returns a new list. It names the mappers this one depends on, so ids it answers with
   * null or 0 can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
