/*
 * Wraps the activity_gbit layout, whose root is a FrameLayout holding one fragment container view.
 * Both inflate overloads end in bind, which looks the container up by ID and throws if it is
 * absent, so a returned binding always holds both views.
 */
package com.zalvetec.gbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.gbit.R;

public final class ActivityGbitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView gbitContainer;

  private ActivityGbitBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView gbitContainer) {
    this.rootView = rootView;
    this.gbitContainer = gbitContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root, and
    // attaching is done separately below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_gbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbitBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the return, so control
    // falls through to the throw below.
    MISSING_ID: {
      id = R.id.gbit_container;
      FragmentContainerView gbitContainer = ViewBindings.findChildViewById(rootView, id);
      if (gbitContainer == null) {
        break MISSING_ID;
      }

      return new ActivityGbitBinding((FrameLayout) rootView, gbitContainer);
    }
    // id still holds the ID that was being looked up when the block was left, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
