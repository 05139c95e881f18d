/*
 * Binds fragment_smart_rules_merchant_category, a ConstraintLayout root with a FrameLayout, a
 * search field made of a TextInputLayout and a TextInputEditText, two RecyclerViews, a
 * MaterialTextView and a Callout. Both inflate overloads end in bind, which resolves the seven
 * children by id in turn. The binding is built only when all seven are present; if any is absent,
 * bind throws a NullPointerException naming the first missing id. Instances hold references only
 * and attach no listeners or adapters.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.smartrules.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesMerchantCategoryBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * searchBox and searchContainer are bound by separate ids. Each lookup searches all descendants
   * of the root, so the edit text is found even though it sits inside the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText searchBox;

  @NonNull
  public final TextInputLayout searchContainer;

  /**
   * One of two RecyclerView fields; smartRulesMerchantCategorySearchList has the same type, so
   * only the ids used in bind keep them apart.
   */
  @NonNull
  public final RecyclerView smartRulesMerchantCategoryList;

  @NonNull
  public final MaterialTextView smartRulesMerchantCategorySearchEmptyResults;

  @NonNull
  public final RecyclerView smartRulesMerchantCategorySearchList;

  @NonNull
  public final Callout smartRulesMerchantCategoryTitle;

  /**
   * Private and called once from bind; the two RecyclerView parameters are positional, so swapping
   * them would compile and bind each list to the other's field.
   */
  private FragmentSmartRulesMerchantCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingView, @NonNull TextInputEditText searchBox,
      @NonNull TextInputLayout searchContainer,
      @NonNull RecyclerView smartRulesMerchantCategoryList,
      @NonNull MaterialTextView smartRulesMerchantCategorySearchEmptyResults,
      @NonNull RecyclerView smartRulesMerchantCategorySearchList,
      @NonNull Callout smartRulesMerchantCategoryTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.smartRulesMerchantCategoryList = smartRulesMerchantCategoryList;
    this.smartRulesMerchantCategorySearchEmptyResults = smartRulesMerchantCategorySearchEmptyResults;
    this.smartRulesMerchantCategorySearchList = smartRulesMerchantCategorySearchList;
    this.smartRulesMerchantCategoryTitle = smartRulesMerchantCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. The parent
    // passed here only influences layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_smart_rules_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesMerchantCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // bind checks only that these ids exist below the root and that the root is a
    // ConstraintLayout, not which layout was inflated. Lookups follow the field order, so the
    // earliest missing id in that sequence is the one reported.
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search_box;
      TextInputEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_container;
      TextInputLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_category_list;
      RecyclerView smartRulesMerchantCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategoryList == null) {
        break missingId;
      }

      // Checked after both lists' predecessors; if this text view and the search list are both
      // absent, this id is reported and the search list is never looked up.
      id = R.id.smart_rules_merchant_category_search_empty_results;
      MaterialTextView smartRulesMerchantCategorySearchEmptyResults = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategorySearchEmptyResults == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_category_search_list;
      RecyclerView smartRulesMerchantCategorySearchList = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategorySearchList == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_category_title;
      Callout smartRulesMerchantCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategoryTitle == null) {
        break missingId;
      }

      // Reached with all seven views non-null; the cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new FragmentSmartRulesMerchantCategoryBinding((ConstraintLayout) rootView, loadingView,
          searchBox, searchContainer, smartRulesMerchantCategoryList,
          smartRulesMerchantCategorySearchEmptyResults, smartRulesMerchantCategorySearchList,
          smartRulesMerchantCategoryTitle);
    }
    // Example: a layout without search_container fails the third lookup, so id holds that id. The
    // message then reads the fixed prefix followed by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
