/*
 * Binds the fragment_smart_rules_amount layout: a ConstraintLayout root holding twenty views. The
 * views fall mostly into two parallel sets, one under greater_than ids and one under less_than
 * ids. Each set has a panel, an error footer, an item, an input item with its edit text and input
 * layout, and a currency selector with its label. An icon, a loading frame, a next button and a
 * title Callout complete the twenty. inflate builds the tree and hands it to bind, which resolves
 * every view by id in a fixed order and constructs the binding only when all twenty are found. A
 * missing view ends in a NullPointerException naming it, and since all fields are final and
 * non-null, callers never need null checks.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.smartrules.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSmartRulesAmountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with lessThanError. Each comes from its own id, so the two sides are bound
   * independently even though their types match.
   */
  @NonNull
  public final SectionFooter greaterThanError;

  /**
   * greaterThanPanel and lessThanPanel share the type Panel, so swapped ids in the layout would
   * still bind, just to the wrong panel.
   */
  @NonNull
  public final Panel greaterThanPanel;

  @NonNull
  public final SectionFooter lessThanError;

  @NonNull
  public final Panel lessThanPanel;

  /**
   * Bound from id listItemIcon, which is written in camel case unlike the snake_case ids around
   * it. A layout edit must keep that exact spelling or bind throws.
   */
  @NonNull
  public final ListItemIcon listItemIcon;

  /**
   * A plain FrameLayout under loading_view. The binding only holds it; showing or hiding it is
   * left to the caller.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ListItem smartRuleAmountGreaterThanItem;

  /**
   * The input item, its edit text and its input layout are three separate lookups. bind does not
   * check that the edit text sits inside that layout, only that each id exists under the root.
   */
  @NonNull
  public final ListItem smartRuleAmountGreaterThanItemInput;

  /**
   * The edit text to read entered text from. The less-than side has its own edit text under a
   * separate id.
   */
  @NonNull
  public final TextInputEditText smartRuleAmountGreaterThanItemInputEdittext;

  /**
   * Holds the input layout for the greater-than edit text. bind treats it as one more required
   * view.
   */
  @NonNull
  public final TextInputLayout smartRuleAmountGreaterThanItemInputLayout;

  @NonNull
  public final ListItem smartRuleAmountLessThanItem;

  @NonNull
  public final ListItem smartRuleAmountLessThanItemInput;

  @NonNull
  public final TextInputEditText smartRuleAmountLessThanItemInputEdittext;

  @NonNull
  public final TextInputLayout smartRuleAmountLessThanItemInputLayout;

  /**
   * Both currency selectors are ListItem views with a ListItemLabel each, looked up by four
   * distinct ids. A missing label fails bind even if its selector is present.
   */
  @NonNull
  public final ListItem smartRuleGreaterCurrencySelector;

  @NonNull
  public final ListItemLabel smartRuleGreaterCurrencySelectorLabel;

  @NonNull
  public final ListItem smartRuleLessCurrencySelector;

  @NonNull
  public final ListItemLabel smartRuleLessCurrencySelectorLabel;

  /**
   * Required like every other view. A layout without it cannot be bound.
   */
  @NonNull
  public final MaterialButton smartRulesAmountNextBtn;

  @NonNull
  public final Callout smartRulesAmountTitle;

  /**
   * Private, so bind is the only caller and passes only non-null views. The parameter order must
   * match the argument order in bind's final call.
   */
  private FragmentSmartRulesAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionFooter greaterThanError, @NonNull Panel greaterThanPanel,
      @NonNull SectionFooter lessThanError, @NonNull Panel lessThanPanel,
      @NonNull ListItemIcon listItemIcon, @NonNull FrameLayout loadingView,
      @NonNull ListItem smartRuleAmountGreaterThanItem,
      @NonNull ListItem smartRuleAmountGreaterThanItemInput,
      @NonNull TextInputEditText smartRuleAmountGreaterThanItemInputEdittext,
      @NonNull TextInputLayout smartRuleAmountGreaterThanItemInputLayout,
      @NonNull ListItem smartRuleAmountLessThanItem,
      @NonNull ListItem smartRuleAmountLessThanItemInput,
      @NonNull TextInputEditText smartRuleAmountLessThanItemInputEdittext,
      @NonNull TextInputLayout smartRuleAmountLessThanItemInputLayout,
      @NonNull ListItem smartRuleGreaterCurrencySelector,
      @NonNull ListItemLabel smartRuleGreaterCurrencySelectorLabel,
      @NonNull ListItem smartRuleLessCurrencySelector,
      @NonNull ListItemLabel smartRuleLessCurrencySelectorLabel,
      @NonNull MaterialButton smartRulesAmountNextBtn, @NonNull Callout smartRulesAmountTitle) {
    this.rootView = rootView;
    this.greaterThanError = greaterThanError;
    this.greaterThanPanel = greaterThanPanel;
    this.lessThanError = lessThanError;
    this.lessThanPanel = lessThanPanel;
    this.listItemIcon = listItemIcon;
    this.loadingView = loadingView;
    this.smartRuleAmountGreaterThanItem = smartRuleAmountGreaterThanItem;
    this.smartRuleAmountGreaterThanItemInput = smartRuleAmountGreaterThanItemInput;
    this.smartRuleAmountGreaterThanItemInputEdittext = smartRuleAmountGreaterThanItemInputEdittext;
    this.smartRuleAmountGreaterThanItemInputLayout = smartRuleAmountGreaterThanItemInputLayout;
    this.smartRuleAmountLessThanItem = smartRuleAmountLessThanItem;
    this.smartRuleAmountLessThanItemInput = smartRuleAmountLessThanItemInput;
    this.smartRuleAmountLessThanItemInputEdittext = smartRuleAmountLessThanItemInputEdittext;
    this.smartRuleAmountLessThanItemInputLayout = smartRuleAmountLessThanItemInputLayout;
    this.smartRuleGreaterCurrencySelector = smartRuleGreaterCurrencySelector;
    this.smartRuleGreaterCurrencySelectorLabel = smartRuleGreaterCurrencySelectorLabel;
    this.smartRuleLessCurrencySelector = smartRuleLessCurrencySelector;
    this.smartRuleLessCurrencySelectorLabel = smartRuleLessCurrencySelectorLabel;
    this.smartRulesAmountNextBtn = smartRulesAmountNextBtn;
    this.smartRulesAmountTitle = smartRulesAmountTitle;
  }

  /**
   * Returns the ConstraintLayout the binding was built from, the same object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even with a parent, so the parent can shape layout params while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_smart_rules_amount, parent, false);
    // Attaches by hand only on request. If parent is null and attachToParent is true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all twenty ids beneath it and must itself be a ConstraintLayout. Neither
   * condition is checked until run time.
   */
  @NonNull
  public static FragmentSmartRulesAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks follow field order. For example, if both less_than_panel and
      // smart_rules_amount_title are missing, the exception names less_than_panel, since lookups
      // stop at the first missing view.
      id = R.id.greater_than_error;
      SectionFooter greaterThanError = ViewBindings.findChildViewById(rootView, id);
      if (greaterThanError == null) {
        break missingId;
      }

      id = R.id.greater_than_panel;
      Panel greaterThanPanel = ViewBindings.findChildViewById(rootView, id);
      if (greaterThanPanel == null) {
        break missingId;
      }

      id = R.id.less_than_error;
      SectionFooter lessThanError = ViewBindings.findChildViewById(rootView, id);
      if (lessThanError == null) {
        break missingId;
      }

      id = R.id.less_than_panel;
      Panel lessThanPanel = ViewBindings.findChildViewById(rootView, id);
      if (lessThanPanel == null) {
        break missingId;
      }

      // The id variable is overwritten before each lookup, so after a break it holds exactly the
      // id that failed.
      id = R.id.listItemIcon;
      ListItemIcon listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_greater_than_item;
      ListItem smartRuleAmountGreaterThanItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountGreaterThanItem == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_greater_than_item_input;
      ListItem smartRuleAmountGreaterThanItemInput = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountGreaterThanItemInput == null) {
        break missingId;
      }

      // The greater-than group is checked fully before any less-than item. A layout missing views
      // from both groups reports the greater-than one.
      id = R.id.smart_rule_amount_greater_than_item_input_edittext;
      TextInputEditText smartRuleAmountGreaterThanItemInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountGreaterThanItemInputEdittext == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_greater_than_item_input_layout;
      TextInputLayout smartRuleAmountGreaterThanItemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountGreaterThanItemInputLayout == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_less_than_item;
      ListItem smartRuleAmountLessThanItem = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountLessThanItem == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_less_than_item_input;
      ListItem smartRuleAmountLessThanItemInput = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountLessThanItemInput == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_less_than_item_input_edittext;
      TextInputEditText smartRuleAmountLessThanItemInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountLessThanItemInputEdittext == null) {
        break missingId;
      }

      id = R.id.smart_rule_amount_less_than_item_input_layout;
      TextInputLayout smartRuleAmountLessThanItemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleAmountLessThanItemInputLayout == null) {
        break missingId;
      }

      // The currency selectors and their labels are checked after both amount groups, so their
      // absence is reported only if everything before them was found.
      id = R.id.smart_rule_greater_currency_selector;
      ListItem smartRuleGreaterCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleGreaterCurrencySelector == null) {
        break missingId;
      }

      id = R.id.smart_rule_greater_currency_selector_label;
      ListItemLabel smartRuleGreaterCurrencySelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleGreaterCurrencySelectorLabel == null) {
        break missingId;
      }

      id = R.id.smart_rule_less_currency_selector;
      ListItem smartRuleLessCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleLessCurrencySelector == null) {
        break missingId;
      }

      id = R.id.smart_rule_less_currency_selector_label;
      ListItemLabel smartRuleLessCurrencySelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartRuleLessCurrencySelectorLabel == null) {
        break missingId;
      }

      id = R.id.smart_rules_amount_next_btn;
      MaterialButton smartRulesAmountNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAmountNextBtn == null) {
        break missingId;
      }

      id = R.id.smart_rules_amount_title;
      Callout smartRulesAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesAmountTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSmartRulesAmountBinding((ConstraintLayout) rootView, greaterThanError,
          greaterThanPanel, lessThanError, lessThanPanel, listItemIcon, loadingView,
          smartRuleAmountGreaterThanItem, smartRuleAmountGreaterThanItemInput,
          smartRuleAmountGreaterThanItemInputEdittext, smartRuleAmountGreaterThanItemInputLayout,
          smartRuleAmountLessThanItem, smartRuleAmountLessThanItemInput,
          smartRuleAmountLessThanItemInputEdittext, smartRuleAmountLessThanItemInputLayout,
          smartRuleGreaterCurrencySelector, smartRuleGreaterCurrencySelectorLabel,
          smartRuleLessCurrencySelector, smartRuleLessCurrencySelectorLabel, smartRulesAmountNextBtn,
          smartRulesAmountTitle);
    }
    // Maps the failing int id back to its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it. It signals that
    // the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
