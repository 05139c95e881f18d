/*
 * Gives typed access to the fragment_error_select_card_verification layout: an action
 * MaterialButton and two MaterialTextViews under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up the action, body and title in that order and builds the
 * binding only if all three exist.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.card_verification.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentErrorSelectCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton selectCardErrorAction;

  /**
   * The body and title fields share the MaterialTextView type, so only their ids tell them apart.
   * Swapping the ids in bind would still compile but would bind the wrong views.
   */
  @NonNull
  public final MaterialTextView selectCardErrorBody;

  @NonNull
  public final MaterialTextView selectCardErrorTitle;

  /**
   * The constructor is private, so instances come only from bind. Its arguments follow bind's
   * lookup order, and each has been checked to be non-null.
   */
  private FragmentErrorSelectCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton selectCardErrorAction,
      @NonNull MaterialTextView selectCardErrorBody,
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

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentErrorSelectCardVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorSelectCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done afterwards by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_select_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorSelectCardVerificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The action button is searched first. If the button and the title are both missing, the
      // message names select_card_error_action.
      id = R.id.select_card_error_action;
      MaterialButton selectCardErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorAction == null) {
        break missingId;
      }

      id = R.id.select_card_error_body;
      MaterialTextView selectCardErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorBody == null) {
        break missingId;
      }

      // Reached only when the action and body exist. A missing title leaves id at
      // select_card_error_title for the message.
      id = R.id.select_card_error_title;
      MaterialTextView selectCardErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCardErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new FragmentErrorSelectCardVerificationBinding((LinearLayout) rootView,
          selectCardErrorAction, selectCardErrorBody, selectCardErrorTitle);
    }
    // getResourceName expands the id that caused the break into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
