/*
 * Gives typed access to the fragment_update_email_check layout: two buttons, a MaterialToolbar and
 * the ConstraintLayout root. inflate always returns the layout root detached, attaching it
 * afterwards on request, and hands it to bind. bind looks up each required child by id and either
 * returns a filled binding or throws, naming the first missing id.
 */
package com.zalvetec.updateEmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.updateEmail.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateEmailCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton updateEmailCheckNotReceived;

  @NonNull
  public final MaterialButton updateEmailCheckOpenApp;

  @NonNull
  public final ConstraintLayout updateEmailCheckRoot;

  @NonNull
  public final MaterialToolbar updateEmailCheckToolbar;

  private FragmentUpdateEmailCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton updateEmailCheckNotReceived,
      @NonNull MaterialButton updateEmailCheckOpenApp,
      @NonNull ConstraintLayout updateEmailCheckRoot,
      @NonNull MaterialToolbar updateEmailCheckToolbar) {
    this.rootView = rootView;
    this.updateEmailCheckNotReceived = updateEmailCheckNotReceived;
    this.updateEmailCheckOpenApp = updateEmailCheckOpenApp;
    this.updateEmailCheckRoot = updateEmailCheckRoot;
    this.updateEmailCheckToolbar = updateEmailCheckToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs, while the parent
    // still provides layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_update_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Checks run in this order: the not-received button, the open-app button, then the toolbar. If
    // both buttons exist but the toolbar does not, id is R.id.update_email_check_toolbar when the
    // block is left.
    missingId: {
      id = R.id.update_email_check_not_received;
      MaterialButton updateEmailCheckNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCheckNotReceived == null) {
        break missingId;
      }

      id = R.id.update_email_check_open_app;
      MaterialButton updateEmailCheckOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCheckOpenApp == null) {
        break missingId;
      }

      // The root doubles as updateEmailCheckRoot without an id lookup, and the same cast is
      // repeated for rootView in the constructor call.
      ConstraintLayout updateEmailCheckRoot = (ConstraintLayout) rootView;

      id = R.id.update_email_check_toolbar;
      MaterialToolbar updateEmailCheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCheckToolbar == null) {
        break missingId;
      }

      return new FragmentUpdateEmailCheckBinding((ConstraintLayout) rootView,
          updateEmailCheckNotReceived, updateEmailCheckOpenApp, updateEmailCheckRoot,
          updateEmailCheckToolbar);
    }
    // getResourceName turns the int id into its readable resource name for the message. An id with
    // no matching resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
