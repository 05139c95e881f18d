/*
 * Binds fragment_smart_rules_types, a ConstraintLayout root holding a RecyclerView and a Callout,
 * to typed fields. inflate creates the view and passes it to bind, which requires both children.
 * If either is missing, bind throws with that child's name.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmartRulesTypesBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView smartRulesTypesList;

  @NonNull
  public final Callout smartRulesTypesTitle;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private FragmentSmartRulesTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smartRulesTypesList, @NonNull Callout smartRulesTypesTitle) {
    this.rootView = rootView;
    this.smartRulesTypesList = smartRulesTypesList;
    this.smartRulesTypesTitle = smartRulesTypesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartRulesTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRulesTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is needed only when attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_smart_rules_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRulesTypesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // With only two lookups, a layout lacking both views reports smart_rules_types_list, which is
    // checked first; the title is then never looked up.
    missingId: {
      id = R.id.smart_rules_types_list;
      RecyclerView smartRulesTypesList = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesTypesList == null) {
        break missingId;
      }

      id = R.id.smart_rules_types_title;
      Callout smartRulesTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartRulesTypesTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children exist.
      return new FragmentSmartRulesTypesBinding((ConstraintLayout) rootView, smartRulesTypesList,
          smartRulesTypesTitle);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
