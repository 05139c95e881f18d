/*
 * Wraps the activity_smart_rules_types layout so the activity can reach its toolbar without
 * calling findViewById itself. inflate builds the view tree and passes it to bind. bind looks the
 * toolbar up by id and stores it with the root in final fields, or throws if the toolbar is
 * absent.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.smartrules.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySmartRulesTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found the toolbar, which keeps both fields
   * non-null.
   */
  private ActivitySmartRulesTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRulesTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRulesTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching happens below, and only when asked; with a null parent and attachToParent true,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_smart_rules_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRulesTypesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySmartRulesTypesBinding((ConstraintLayout) rootView, toolbar);
    }
    // Turns the int id into its full resource name, ending in id/toolbar, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
