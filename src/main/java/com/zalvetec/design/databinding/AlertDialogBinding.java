/*
 * Wraps the views of the alert_dialog layout so callers reach its button, card, pull tab and title
 * through typed fields instead of repeated lookups. Either inflate path builds a fresh view tree
 * and hands it to bind. bind checks each required child in a fixed order and either returns a
 * fully populated instance or throws with the name of the first missing id. The root must be a
 * FrameLayout, and the tree can be created detached and attached later.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalvetec.design.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton alertDialogButton;

  @NonNull
  public final CardView alertDialogCardView;

  @NonNull
  public final View alertDialogPullTab;

  @NonNull
  public final Callout alertDialogTitle;

  private AlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton alertDialogButton, @NonNull CardView alertDialogCardView,
      @NonNull View alertDialogPullTab, @NonNull Callout alertDialogTitle) {
    this.rootView = rootView;
    this.alertDialogButton = alertDialogButton;
    this.alertDialogCardView = alertDialogCardView;
    this.alertDialogPullTab = alertDialogPullTab;
    this.alertDialogTitle = alertDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and parent, if given, only
    // supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    // Passing true with a null parent throws on the addView call, so attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id before the null check, so after a break id holds exactly the lookup
    // that failed, and views found before it are dropped.
    missingId: {
      id = R.id.alertDialogButton;
      MaterialButton alertDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButton == null) {
        break missingId;
      }

      id = R.id.alertDialogCardView;
      CardView alertDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogCardView == null) {
        break missingId;
      }

      id = R.id.alertDialogPullTab;
      View alertDialogPullTab = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPullTab == null) {
        break missingId;
      }

      id = R.id.alertDialogTitle;
      Callout alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even when all four children were found.
      return new AlertDialogBinding((FrameLayout) rootView, alertDialogButton, alertDialogCardView,
          alertDialogPullTab, alertDialogTitle);
    }
    // Converts the numeric id into its full resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
