/*
 * Wraps one inflated screen layout and gives typed references to its action button, button stack,
 * text view and toolbar. Callers either call inflate, which inflates the layout and then runs
 * bind, or call bind on a view tree they already hold. bind checks each required child by id in a
 * fixed order and builds an instance only after all four are found, so every public field is
 * non-null afterward.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditActivateFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton d2cActivateFlexBtn;

  @NonNull
  public final ButtonStack d2cActivateFlexBtnStack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDebitToCreditActivateFlexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton d2cActivateFlexBtn, @NonNull ButtonStack d2cActivateFlexBtnStack,
      @NonNull TextView textView2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.d2cActivateFlexBtn = d2cActivateFlexBtn;
    this.d2cActivateFlexBtnStack = d2cActivateFlexBtnStack;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditActivateFlexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditActivateFlexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterward, so bind receives the
    // layout's own root either way; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_activate_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditActivateFlexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a null result leaves it holding the missing
      // view's id; with only the toolbar absent, the first three checks pass and id ends as
      // R.ViewIds.toolbar.
      id = R.ViewIds.d2c_activate_flex_btn;
      MaterialButton d2cActivateFlexBtn = ViewBindings.findChildViewById(rootView, id);
      if (d2cActivateFlexBtn == null) {
        break missingId;
      }

      id = R.ViewIds.d2c_activate_flex_btn_stack;
      ButtonStack d2cActivateFlexBtnStack = ViewBindings.findChildViewById(rootView, id);
      if (d2cActivateFlexBtnStack == null) {
        break missingId;
      }

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebitToCreditActivateFlexBinding((ConstraintLayout) rootView,
          d2cActivateFlexBtn, d2cActivateFlexBtnStack, textView2, toolbar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
