/*
 * Binds the activity_passcode layout: a LinearLayout root holding a fragment container and a
 * toolbar. The inflate overloads build the view tree and pass its root to bind. bind looks up the
 * container and then the toolbar, and builds the holder only when both are present. A missing view
 * ends in a NullPointerException whose message carries that view's resource name.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;

/**
 * Only bind calls the private constructor, so a holder never exists with a null field.
 */
public final class ActivityPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar passcodeToolbar;

  private ActivityPasscodeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar passcodeToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.passcodeToolbar = passcodeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so when both views are missing the message names
      // fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.passcode_toolbar;
      Toolbar passcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passcodeToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException.
      return new ActivityPasscodeBinding((LinearLayout) rootView, fragmentContainer, passcodeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
