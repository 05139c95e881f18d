/*
 * Binds the bottom_sheet_currency_selector layout, whose root is a NestedScrollView holding two
 * RecyclerViews. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * popular list and then the supported list by id, and constructs the binding only when both are
 * found, so callers can use either field without a null check. If a view is missing, bind throws a
 * NullPointerException whose message gives that view's resource name.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.smartrules.R;

public final class BottomSheetCurrencySelectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Comes from id currency_selector_popular_currencies_list and is the first view bind looks up.
   */
  @NonNull
  public final RecyclerView currencySelectorPopularCurrenciesList;

  /**
   * Comes from id currency_selector_supported_currencies_list. bind looks it up only after the
   * popular list has been found.
   */
  @NonNull
  public final RecyclerView currencySelectorSupportedCurrenciesList;

  private BottomSheetCurrencySelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView currencySelectorPopularCurrenciesList,
      @NonNull RecyclerView currencySelectorSupportedCurrenciesList) {
    this.rootView = rootView;
    this.currencySelectorPopularCurrenciesList = currencySelectorPopularCurrenciesList;
    this.currencySelectorSupportedCurrenciesList = currencySelectorSupportedCurrenciesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCurrencySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCurrencySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided only by the flag below. If
    // attachToParent is true and parent is null, the call throws.
    View root = inflater.inflate(R.layout.bottom_sheet_currency_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCurrencySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order matters only for the error. If both lists are missing, the popular list's
      // id is the one reported, because the supported list is never looked up.
      id = R.id.currency_selector_popular_currencies_list;
      RecyclerView currencySelectorPopularCurrenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currencySelectorPopularCurrenciesList == null) {
        break missingId;
      }

      id = R.id.currency_selector_supported_currencies_list;
      RecyclerView currencySelectorSupportedCurrenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currencySelectorSupportedCurrenciesList == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a NestedScrollView.
      return new BottomSheetCurrencySelectorBinding((NestedScrollView) rootView,
          currencySelectorPopularCurrenciesList, currencySelectorSupportedCurrenciesList);
    }
    // Resolves the id of the view that failed to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
