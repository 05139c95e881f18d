/*
 * Binds the fragment_smart_rules_categories layout to typed references: a ConstraintLayout root
 * holding a FrameLayout, a RecyclerView and a Callout. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id and either returns a fully populated instance
 * or throws, so a returned binding never holds a null field. The object keeps no other state and
 * does no work after construction.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesCategoriesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView smartRulesMerchantCategoryList;

  @NonNull
  public final Callout smartRulesMerchantCategoryTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes each argument only after
   * that argument's lookup succeeded.
   */
  private FragmentSmartRulesCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingView, @NonNull RecyclerView smartRulesMerchantCategoryList,
      @NonNull Callout smartRulesMerchantCategoryTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.smartRulesMerchantCategoryList = smartRulesMerchantCategoryList;
    this.smartRulesMerchantCategoryTitle = smartRulesMerchantCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for that container, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_smart_rules_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so code after the
    // block runs only when id holds an id that was not found.
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_category_list;
      RecyclerView smartRulesMerchantCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategoryList == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_category_title;
      Callout smartRulesMerchantCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other view type that
      // contains these ids throws ClassCastException here.
      return new FragmentSmartRulesCategoriesBinding((ConstraintLayout) rootView, loadingView,
          smartRulesMerchantCategoryList, smartRulesMerchantCategoryTitle);
    }
    // Example: if loading_view is found but smart_rules_merchant_category_list is not, id still
    // holds the list's id. getResourceName then yields its full name in package:id/entry form for
    // the message, and the title id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
