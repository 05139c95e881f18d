/*
 * Wraps the activity_affordability_assessment layout, whose root is a FragmentContainerView that
 * also serves as the nav host field. The binding holds one view under two names, and bind does no
 * ID lookups.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAffordabilityAssessmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView creditAffordabilityAssessmentNavHost;

  private ActivityAffordabilityAssessmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView creditAffordabilityAssessmentNavHost) {
    this.rootView = rootView;
    this.creditAffordabilityAssessmentNavHost = creditAffordabilityAssessmentNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffordabilityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffordabilityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, comes back. Attaching, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_affordability_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffordabilityAssessmentBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails at once with a message naming rootView. Without it,
    // casting null would succeed and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView fails here with ClassCastException.
    FragmentContainerView view = (FragmentContainerView) rootView;

    return new ActivityAffordabilityAssessmentBinding(view, view);
  }
}
