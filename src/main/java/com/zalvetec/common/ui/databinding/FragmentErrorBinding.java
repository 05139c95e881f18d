/*
 * Holds typed references to the fragment_error layout: a LinearLayout root with an action button,
 * a body text and a title text. The inflate overloads create the layout, optionally attach it, and
 * pass its root to bind. bind finds each child by id and throws naming the first one missing.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.common.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorAction;

  @NonNull
  public final MaterialTextView errorBody;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root starts without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself; with true, the
    // parent would be returned instead and bind would cast it.
    @NonNull View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton errorAction,
      @NonNull MaterialTextView errorBody, @NonNull MaterialTextView errorTitle) {
    this.rootView = rootView;
    this.errorAction = errorAction;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order action, body, title, so if both body and title are missing, the
    // message names the body's id.
    missingId: {
      id = R.id.error_action;
      MaterialButton errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.error_body;
      MaterialTextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups but throws ClassCastException here.
      return new FragmentErrorBinding((LinearLayout) rootView, errorAction, errorBody, errorTitle);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
