/*
 * Gives typed access to the fragment_select_card_error layout: its LinearLayout root, one
 * MaterialButton and two MaterialTextView children, held as non-null fields. All inflation ends in
 * bind, which resolves the children by id in the order action, body, title. bind either constructs
 * the instance or throws a NullPointerException for the first id not found. The missing card error
 * binding looks up the same three ids in a different layout.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.subscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectCardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton selectCardErrorAction;

  @NonNull
  public final MaterialTextView selectCardErrorBody;

  @NonNull
  public final MaterialTextView selectCardErrorTitle;

  private FragmentSelectCardErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton selectCardErrorAction, @NonNull MaterialTextView selectCardErrorBody,
      @NonNull MaterialTextView selectCardErrorTitle) {
    this.rootView = rootView;
    this.selectCardErrorAction = selectCardErrorAction;
    this.selectCardErrorBody = selectCardErrorBody;
    this.selectCardErrorTitle = selectCardErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attachment is a separate
    // addView, so bind always gets the root. That step needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.select_card_error_action;
      MaterialButton selectCardErrorAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorAction == null) {
        break missingId;
      }

      id = R.id.select_card_error_body;
      MaterialTextView selectCardErrorBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorBody == null) {
        break missingId;
      }

      id = R.id.select_card_error_title;
      // A view under this id that is not a MaterialTextView throws ClassCastException rather than
      // reaching the missing-id error.
      MaterialTextView selectCardErrorTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorTitle == null) {
        break missingId;
      }

      return new FragmentSelectCardErrorBinding((LinearLayout) rootView, selectCardErrorAction,
          selectCardErrorBody, selectCardErrorTitle);
    }
    // If the title alone is missing, the two earlier lookups succeed and the message names
    // select_card_error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
