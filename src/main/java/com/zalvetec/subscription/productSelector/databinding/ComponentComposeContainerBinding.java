/*
 * Binds a layout whose root is a ComposeView and exposes it through getRoot, with no child
 * lookups.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.subscription.productSelector.R;

public final class ComponentComposeContainerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ComponentComposeContainerBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_compose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentComposeContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is rejected here to keep getRoot from ever returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ComposeView fails with ClassCastException.
    return new ComponentComposeContainerBinding((ComposeView) rootView);
  }
}
