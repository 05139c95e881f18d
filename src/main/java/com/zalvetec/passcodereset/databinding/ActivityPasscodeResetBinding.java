/*
 * Binds the activity_passcode_reset layout, a FrameLayout root that holds one
 * FragmentContainerView. inflate builds the view tree and hands it to bind, which confirms that
 * the container is present before constructing the binding. Callers then reach the container
 * through passcodeResetNavHostFragment instead of looking it up by id.
 */
package com.zalvetec.passcodereset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.passcodereset.R;

public final class ActivityPasscodeResetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView passcodeResetNavHostFragment;

  @NonNull
  public static ActivityPasscodeResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_passcode_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeResetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.passcode_reset_nav_host_fragment;
      // The lookup searches only the views under rootView; if the layout lacks this id, control
      // breaks to the error path below.
      FragmentContainerView passcodeResetNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (passcodeResetNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityPasscodeResetBinding((FrameLayout) rootView, passcodeResetNavHostFragment);
    }
    // The resource name puts the id's readable entry into the message, instead of its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityPasscodeResetBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView passcodeResetNavHostFragment) {
    this.rootView = rootView;
    this.passcodeResetNavHostFragment = passcodeResetNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
