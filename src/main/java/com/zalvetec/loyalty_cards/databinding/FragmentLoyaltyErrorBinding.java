/*
 * Binds the fragment_loyalty_error layout, exposing its LinearLayout root plus a title, a body
 * text and an action button. inflate inflates detached, attaches when asked and passes the root to
 * bind. bind looks up the three children in order and throws on the first missing one, naming its
 * resource id.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoyaltyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorAction;

  @NonNull
  public final MaterialTextView errorBody;

  @NonNull
  public final MaterialTextView errorTitle;

  private FragmentLoyaltyErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorAction, @NonNull MaterialTextView errorBody,
      @NonNull MaterialTextView errorTitle) {
    this.rootView = rootView;
    this.errorAction = errorAction;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The checked order is action, body, title, so a layout missing both body and title reports
    // the body id.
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

      // The cast happens last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all three children are found.
      return new FragmentLoyaltyErrorBinding((LinearLayout) rootView, errorAction, errorBody,
          errorTitle);
    }
    // getResourceName turns the recorded integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
