/*
 * Binds the unblock error activity layout, a FragmentContainerView root that doubles as its own
 * container field. inflate builds the tree, attaches it to parent only on request, and passes the
 * root to bind, which checks for null and casts it.
 */
package com.zalvetec.unblockPinCvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.unblockPinCvc.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUnblockErrorBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityUnblockErrorBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnblockErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnblockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unblock_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnblockErrorBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reusing the root as fragmentContainer means the layout has no separate container child to
    // find; both fields point at one view.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityUnblockErrorBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
