/*
 * Binds the business confirmation screen's layout to typed fields: a callout, a list item, yes and
 * no radio items, a continue button inside its stack, and a toolbar. inflate inflates the layout
 * resource and hands the root to bind, while bind alone serves a view tree that is already
 * inflated. bind checks the seven children one at a time and constructs the object only after
 * every check passes. Callers can therefore use any public field without null checks, and a layout
 * lacking any of them fails at bind time.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditBusinessConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Callout businessConfirmationCallout;

  @NonNull
  public final ListItem businessConfirmationListItem;

  @NonNull
  public final ListItemRadio businessConfirmationNoRadioButton;

  @NonNull
  public final ListItemRadio businessConfirmationYesRadioButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ButtonStack continueButtonStack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance and every reference reaching it has already
   * been checked for null.
   */
  private FragmentDebitToCreditBusinessConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Callout businessConfirmationCallout, @NonNull ListItem businessConfirmationListItem,
      @NonNull ListItemRadio businessConfirmationNoRadioButton,
      @NonNull ListItemRadio businessConfirmationYesRadioButton,
      @NonNull MaterialButton continueButton, @NonNull ButtonStack continueButtonStack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.businessConfirmationCallout = businessConfirmationCallout;
    this.businessConfirmationListItem = businessConfirmationListItem;
    this.businessConfirmationNoRadioButton = businessConfirmationNoRadioButton;
    this.businessConfirmationYesRadioButton = businessConfirmationYesRadioButton;
    this.continueButton = continueButton;
    this.continueButtonStack = continueButtonStack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditBusinessConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditBusinessConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below, so the value passed
    // to bind is the inflated root even when attachToParent is true; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_business_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditBusinessConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step writes id before looking it up; a null result breaks out with id still set to
      // the child that is absent, so a later step is never reported in place of an earlier one.
      id = R.ViewIds.business_confirmation_callout;
      Callout businessConfirmationCallout = ViewBindings.findChildViewById(rootView, id);
      if (businessConfirmationCallout == null) {
        break missingId;
      }

      id = R.ViewIds.business_confirmation_list_item;
      ListItem businessConfirmationListItem = ViewBindings.findChildViewById(rootView, id);
      if (businessConfirmationListItem == null) {
        break missingId;
      }

      // Both radio items are required, so a layout that drops either the no or the yes option is
      // rejected here.
      id = R.ViewIds.business_confirmation_no_radio_button;
      ListItemRadio businessConfirmationNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (businessConfirmationNoRadioButton == null) {
        break missingId;
      }

      id = R.ViewIds.business_confirmation_yes_radio_button;
      ListItemRadio businessConfirmationYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (businessConfirmationYesRadioButton == null) {
        break missingId;
      }

      id = R.ViewIds.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.ViewIds.continue_button_stack;
      ButtonStack continueButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonStack == null) {
        break missingId;
      }

      // The toolbar is the last check; reaching the constructor means all seven lookups returned
      // views.
      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebitToCreditBusinessConfirmationBinding((ConstraintLayout) rootView,
          businessConfirmationCallout, businessConfirmationListItem,
          businessConfirmationNoRadioButton, businessConfirmationYesRadioButton, continueButton,
          continueButtonStack, toolbar);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name, which
    // ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
