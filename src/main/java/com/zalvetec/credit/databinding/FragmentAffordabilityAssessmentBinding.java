/*
 * Binds the fragment_affordability_assessment layout, a LinearLayout root holding a
 * MaterialToolbar and a ComposeView. inflate builds the tree and hands the root to bind, which
 * finds both views by ID and either returns a binding holding them or throws naming the one it
 * could not find.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.credit.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAffordabilityAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView affordabilityAssessmentComposeView;

  @NonNull
  public final MaterialToolbar affordabilityAssessmentToolbar;

  private FragmentAffordabilityAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView affordabilityAssessmentComposeView,
      @NonNull MaterialToolbar affordabilityAssessmentToolbar) {
    this.rootView = rootView;
    this.affordabilityAssessmentComposeView = affordabilityAssessmentComposeView;
    this.affordabilityAssessmentToolbar = affordabilityAssessmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffordabilityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffordabilityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while the false flag keeps inflate
    // returning the root instead of parent.
    View root = inflater.inflate(R.layout.fragment_affordability_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffordabilityAssessmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affordability_assessment_compose_view;
      // The ComposeView is resolved first, so when both views are absent the message names
      // affordability_assessment_compose_view.
      ComposeView affordabilityAssessmentComposeView = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityAssessmentComposeView == null) {
        break missingId;
      }

      id = R.id.affordability_assessment_toolbar;
      MaterialToolbar affordabilityAssessmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityAssessmentToolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout happens last; a root of another type reaches this cast only after
      // both lookups pass and then throws ClassCastException.
      return new FragmentAffordabilityAssessmentBinding((LinearLayout) rootView,
          affordabilityAssessmentComposeView, affordabilityAssessmentToolbar);
    }
    // Only a break reaches this point, with id left at the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
