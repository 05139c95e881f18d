/*
 * Binds the bottom_sheet_merchants layout: a LinearLayout root holding thirteen views. These are a
 * title, a search button, a plain view under pull_view, a search box with its input layout and
 * edit text, a merchants RecyclerView with its loading bar, an all-purchases card with its item
 * and icon, a section header and a footer. inflate builds the tree and always routes it through
 * bind. bind resolves each view by id in a fixed order and constructs the binding only once all
 * thirteen are found, otherwise it throws naming the first missing one. Every field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.smartrules.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetMerchantsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView merchantCategoryTitle;

  @NonNull
  public final ImageView merchantSearchButton;

  /**
   * Typed as plain View, so any widget with id pull_view passes the lookup in bind.
   */
  @NonNull
  public final View pullView;

  /**
   * searchBox, searchBoxLayout and smartRulesMerchantListSearch are bound separately. bind does
   * not check how they nest, only that each id exists beneath the root.
   */
  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextInputLayout searchBoxLayout;

  @NonNull
  public final RecyclerView smartRuleMerchantsList;

  /**
   * ContentLoadingProgressBar is the AndroidX progress bar whose show and hide calls are delayed
   * to avoid brief flicker. Here it is only held, and its state is left to callers.
   */
  @NonNull
  public final ContentLoadingProgressBar smartRuleMerchantsListLoader;

  /**
   * The card, its item and the item's icon are three separate lookups. A layout that keeps the
   * card but drops the icon still fails in bind.
   */
  @NonNull
  public final MaterialCardView smartRulesAllPurchasesContainer;

  @NonNull
  public final ListItem smartRulesAllPurchasesItem;

  @NonNull
  public final ListItemIcon smartRulesAllPurchasesItemIcon;

  @NonNull
  public final SectionHeader smartRulesAssociatedMerchantsHeader;

  @NonNull
  public final SectionFooter smartRulesFooter;

  @NonNull
  public final TextInputEditText smartRulesMerchantListSearch;

  /**
   * Private, so bind is the only way to create one, and it calls this only after every lookup has
   * returned non-null. The parameter order must match the call at the end of bind.
   */
  private BottomSheetMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView merchantCategoryTitle, @NonNull ImageView merchantSearchButton,
      @NonNull View pullView, @NonNull ConstraintLayout searchBox,
      @NonNull TextInputLayout searchBoxLayout, @NonNull RecyclerView smartRuleMerchantsList,
      @NonNull ContentLoadingProgressBar smartRuleMerchantsListLoader,
      @NonNull MaterialCardView smartRulesAllPurchasesContainer,
      @NonNull ListItem smartRulesAllPurchasesItem,
      @NonNull ListItemIcon smartRulesAllPurchasesItemIcon,
      @NonNull SectionHeader smartRulesAssociatedMerchantsHeader,
      @NonNull SectionFooter smartRulesFooter,
      @NonNull TextInputEditText smartRulesMerchantListSearch) {
    this.rootView = rootView;
    this.merchantCategoryTitle = merchantCategoryTitle;
    this.merchantSearchButton = merchantSearchButton;
    this.pullView = pullView;
    this.searchBox = searchBox;
    this.searchBoxLayout = searchBoxLayout;
    this.smartRuleMerchantsList = smartRuleMerchantsList;
    this.smartRuleMerchantsListLoader = smartRuleMerchantsListLoader;
    this.smartRulesAllPurchasesContainer = smartRulesAllPurchasesContainer;
    this.smartRulesAllPurchasesItem = smartRulesAllPurchasesItem;
    this.smartRulesAllPurchasesItemIcon = smartRulesAllPurchasesItemIcon;
    this.smartRulesAssociatedMerchantsHeader = smartRulesAssociatedMerchantsHeader;
    this.smartRulesFooter = smartRulesFooter;
    this.smartRulesMerchantListSearch = smartRulesMerchantListSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout params therefore come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent can supply layout params while
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.bottom_sheet_merchants, parent, false);
    // Adds the root to the parent by hand when requested. With a null parent this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree containing all thirteen ids, and the root itself must be a
   * LinearLayout. Both conditions are checked at run time, not at compile time.
   */
  @NonNull
  public static BottomSheetMerchantsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both search_box and smart_rules_footer are
      // missing, the exception names search_box, because the loop of checks stops at the first
      // missing view.
      id = R.id.merchant_category_title;
      MaterialTextView merchantCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantCategoryTitle == null) {
        break missingId;
      }

      id = R.id.merchant_search_button;
      ImageView merchantSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchButton == null) {
        break missingId;
      }

      id = R.id.pull_view;
      View pullView = ViewBindings.findChildViewById(rootView, id);
      if (pullView == null) {
        break missingId;
      }

      id = R.id.search_box;
      ConstraintLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      TextInputLayout searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.smart_rule_merchants_list;
      RecyclerView smartRuleMerchantsList = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantsList == null) {
        break missingId;
      }

      // Each lookup reuses the same id variable, so after a break it holds exactly the id that
      // failed.
      id = R.id.smart_rule_merchants_list_loader;
      ContentLoadingProgressBar smartRuleMerchantsListLoader = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleMerchantsListLoader == null) {
        break missingId;
      }

      id = R.id.smart_rules_all_purchases_container;
      MaterialCardView smartRulesAllPurchasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAllPurchasesContainer == null) {
        break missingId;
      }

      id = R.id.smart_rules_all_purchases_item;
      ListItem smartRulesAllPurchasesItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAllPurchasesItem == null) {
        break missingId;
      }

      id = R.id.smart_rules_all_purchases_item_icon;
      ListItemIcon smartRulesAllPurchasesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAllPurchasesItemIcon == null) {
        break missingId;
      }

      id = R.id.smart_rules_associated_merchants_header;
      SectionHeader smartRulesAssociatedMerchantsHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAssociatedMerchantsHeader == null) {
        break missingId;
      }

      id = R.id.smart_rules_footer;
      SectionFooter smartRulesFooter = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesFooter == null) {
        break missingId;
      }

      id = R.id.smart_rules_merchant_list_search;
      TextInputEditText smartRulesMerchantListSearch = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesMerchantListSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BottomSheetMerchantsBinding((LinearLayout) rootView, merchantCategoryTitle,
          merchantSearchButton, pullView, searchBox, searchBoxLayout, smartRuleMerchantsList,
          smartRuleMerchantsListLoader, smartRulesAllPurchasesContainer, smartRulesAllPurchasesItem,
          smartRulesAllPurchasesItemIcon, smartRulesAssociatedMerchantsHeader, smartRulesFooter,
          smartRulesMerchantListSearch);
    }
    // getResourceName maps the failed int id back to its full name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to catch
    // it. It signals a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
