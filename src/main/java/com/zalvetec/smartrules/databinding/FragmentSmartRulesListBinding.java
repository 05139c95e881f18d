/*
 * Binds fragment_smart_rules_list, a ConstraintLayout root with twelve required children. These
 * are an extended FAB and a progress indicator, a FrameLayout, three Panel containers, a
 * MaterialButton, two RecyclerViews, a Callout, a ListItemToggle and a second progress indicator.
 * Callers get an instance either from inflate, which inflates the layout and calls bind, or from
 * bind on an existing view. bind checks the twelve ids one after another and builds the binding in
 * a single constructor call only when every view exists. Each child is exposed as a public final
 * field, set once and never reassigned.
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

import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.smartrules.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesListBinding implements ViewBinding {
  /**
   * The view bind received; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are listed in the same order as bind's lookups and the constructor's parameters, sorted
   * by id name. Keeping the three in step matters because the constructor takes twelve positional
   * arguments.
   */
  @NonNull
  public final ExtendedFloatingActionButton addSmartRule;

  /**
   * fabLoading and smartRulesListToggleLoader share the type CircularProgressIndicator and differ
   * only by id, so only the id chosen in bind decides which field gets which view.
   */
  @NonNull
  public final CircularProgressIndicator fabLoading;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * One of three Panel fields; smartRulesListTogglePanel and smartRulesPrioritizationPanel have
   * the same type and are likewise told apart only by id.
   */
  @NonNull
  public final Panel smartRulesListPanel;

  @NonNull
  public final MaterialButton smartRulesListPriorityBtn;

  @NonNull
  public final RecyclerView smartRulesListRecyclerView;

  @NonNull
  public final Callout smartRulesListTitle;

  @NonNull
  public final ListItemToggle smartRulesListToggle;

  @NonNull
  public final CircularProgressIndicator smartRulesListToggleLoader;

  @NonNull
  public final Panel smartRulesListTogglePanel;

  @NonNull
  public final Panel smartRulesPrioritizationPanel;

  @NonNull
  public final RecyclerView smartRulesTypesList;

  /**
   * Parameters of the same type are distinguished only by position: two CircularProgressIndicator,
   * three Panel and two RecyclerView. An argument swap in bind would still compile and bind the
   * wrong view to a field.
   */
  private FragmentSmartRulesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addSmartRule,
      @NonNull CircularProgressIndicator fabLoading, @NonNull FrameLayout loadingView,
      @NonNull Panel smartRulesListPanel, @NonNull MaterialButton smartRulesListPriorityBtn,
      @NonNull RecyclerView smartRulesListRecyclerView, @NonNull Callout smartRulesListTitle,
      @NonNull ListItemToggle smartRulesListToggle,
      @NonNull CircularProgressIndicator smartRulesListToggleLoader,
      @NonNull Panel smartRulesListTogglePanel, @NonNull Panel smartRulesPrioritizationPanel,
      @NonNull RecyclerView smartRulesTypesList) {
    this.rootView = rootView;
    this.addSmartRule = addSmartRule;
    this.fabLoading = fabLoading;
    this.loadingView = loadingView;
    this.smartRulesListPanel = smartRulesListPanel;
    this.smartRulesListPriorityBtn = smartRulesListPriorityBtn;
    this.smartRulesListRecyclerView = smartRulesListRecyclerView;
    this.smartRulesListTitle = smartRulesListTitle;
    this.smartRulesListToggle = smartRulesListToggle;
    this.smartRulesListToggleLoader = smartRulesListToggleLoader;
    this.smartRulesListTogglePanel = smartRulesListTogglePanel;
    this.smartRulesPrioritizationPanel = smartRulesPrioritizationPanel;
    this.smartRulesTypesList = smartRulesTypesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout params. The
    // manual addView below attaches, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_smart_rules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // One failed check is enough to leave this block, so with twelve lookups only the first
    // missing id in alphabetical order of names is reported, even if several are absent.
    missingId: {
      id = R.id.add_smart_rule;
      ExtendedFloatingActionButton addSmartRule = ViewBindings.findChildViewById(rootView, id);
      if (addSmartRule == null) {
        break missingId;
      }

      id = R.id.fab_loading;
      CircularProgressIndicator fabLoading = ViewBindings.findChildViewById(rootView, id);
      if (fabLoading == null) {
        break missingId;
      }

      // The same id name, loading_view, also appears in the categories and merchant-category
      // bindings. Each lookup is scoped to the children of the rootView passed in, so it finds
      // this layout's view.
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_panel;
      Panel smartRulesListPanel = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListPanel == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_priority_btn;
      MaterialButton smartRulesListPriorityBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListPriorityBtn == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_recycler_view;
      RecyclerView smartRulesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_title;
      Callout smartRulesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListTitle == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_toggle;
      ListItemToggle smartRulesListToggle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListToggle == null) {
        break missingId;
      }

      // Checked after smart_rules_list_toggle and before smart_rules_list_toggle_panel. If the
      // toggle and its panel are both absent, the toggle's id is the one reported.
      id = R.id.smart_rules_list_toggle_loader;
      CircularProgressIndicator smartRulesListToggleLoader = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListToggleLoader == null) {
        break missingId;
      }

      id = R.id.smart_rules_list_toggle_panel;
      Panel smartRulesListTogglePanel = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesListTogglePanel == null) {
        break missingId;
      }

      id = R.id.smart_rules_prioritization_panel;
      Panel smartRulesPrioritizationPanel = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesPrioritizationPanel == null) {
        break missingId;
      }

      id = R.id.smart_rules_types_list;
      RecyclerView smartRulesTypesList = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesTypesList == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and the arguments must stay in the constructor's parameter
      // order.
      return new FragmentSmartRulesListBinding((ConstraintLayout) rootView, addSmartRule, fabLoading,
          loadingView, smartRulesListPanel, smartRulesListPriorityBtn, smartRulesListRecyclerView,
          smartRulesListTitle, smartRulesListToggle, smartRulesListToggleLoader,
          smartRulesListTogglePanel, smartRulesPrioritizationPanel, smartRulesTypesList);
    }
    // Example: a layout missing only smart_rules_list_title passes the first six checks and stops
    // at the seventh. id then holds the title's id, so the message ends with its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
