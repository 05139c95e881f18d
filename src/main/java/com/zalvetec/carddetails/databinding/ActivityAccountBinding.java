/*
 * Binds a layout whose root is a single fragment container, so the binding holds that container
 * twice: as the root and as the accountFragment field. bind does no child lookups; it rejects a
 * null root and casts it.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.carddetails.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView accountFragment;

  private ActivityAccountBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView accountFragment) {
    this.rootView = rootView;
    this.accountFragment = accountFragment;
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, and casting null succeeds, so without
    // this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FragmentContainerView.
    FragmentContainerView accountFragment = (FragmentContainerView) rootView;

    return new ActivityAccountBinding((FragmentContainerView) rootView, accountFragment);
  }
}
