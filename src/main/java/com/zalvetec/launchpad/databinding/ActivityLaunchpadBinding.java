/*
 * Binds the activity_launchpad layout, whose root is itself a FragmentContainerView. bind does no
 * child lookup, so getRoot and insuranceDetailContainer return the same object.
 */
package com.zalvetec.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.launchpad.R;

public final class ActivityLaunchpadBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView insuranceDetailContainer;

  private ActivityLaunchpadBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView insuranceDetailContainer) {
    this.rootView = rootView;
    this.insuranceDetailContainer = insuranceDetailContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though the root is attached separately; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchpadBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The same view is cast once for each field, so a root of any other type throws
    // ClassCastException.
    return new ActivityLaunchpadBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
