/*
 * Turns the inflated fragment_cashback_limits layout into one object holding its LinearLayout root
 * and four required child views. bind fills every field or throws with the first missing id, and
 * inflate passes bind the root it has just inflated.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalvetec.cashback.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashbackLimitsBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a LinearLayout, and getRoot returns that narrower
   * type.
   */
  private final LinearLayout rootView;

  public final Button button;

  public final ButtonStack buttonStack;

  public final Callout callout;

  /**
   * Typed as a plain View, so any view class with this id is accepted, and only its absence makes
   * bind fail.
   */
  public final View pull;

  private FragmentCashbackLimitsBinding(LinearLayout rootView, Button button,
      ButtonStack buttonStack, Callout callout, View pull) {
    this.rootView = rootView;
    this.button = button;
    this.buttonStack = buttonStack;
    this.callout = callout;
    this.pull = pull;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCashbackLimitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashbackLimitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here so that bind receives the inflated root and not the parent. A true
    // attachToParent with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.fragment_cashback_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashbackLimitsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.Id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.Id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.Id.callout;
      Callout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.Id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      // Any layout root other than a LinearLayout throws ClassCastException at this cast.
      return new FragmentCashbackLimitsBinding((LinearLayout) rootView, button, buttonStack,
          callout, pull);
    }
    // The ids are checked in the order button, button_stack, callout, pull. For example, a layout
    // without callout reports callout's resource name even if pull is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
