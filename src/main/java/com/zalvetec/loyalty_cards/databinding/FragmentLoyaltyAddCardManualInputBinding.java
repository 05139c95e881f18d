/*
 * Gives typed access to the manual card entry form: card number, description and store name
 * fields, each with its own input layout, plus an add button with its progress bar, a scroll view
 * and a toolbar. inflate builds the tree and passes its root to bind. bind looks up each required
 * child in a fixed order and either builds the binding or throws naming the first missing id. All
 * fields refer into the tree returned by getRoot.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyAddCardManualInputBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout so getRoot can return that type, which means the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loyaltyAddCardButton;

  @NonNull
  public final ProgressBar loyaltyAddCardButtonLoading;

  @NonNull
  public final TextInputEditText loyaltyAddCardEditTextCardNumber;

  @NonNull
  public final TextInputEditText loyaltyAddCardEditTextDescription;

  @NonNull
  public final TextInputEditText loyaltyAddCardEditTextStoreName;

  @NonNull
  public final TextInputLayout loyaltyAddCardInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout loyaltyAddCardInputLayoutDescription;

  @NonNull
  public final TextInputLayout loyaltyAddCardInputLayoutStoreName;

  @NonNull
  public final ScrollView loyaltyAddCardInputsScrollview;

  /**
   * Refers to the root view itself, not to a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout loyaltyAddCardParent;

  @NonNull
  public final MaterialToolbar loyaltyAddCardToolbar;

  @NonNull
  public static FragmentLoyaltyAddCardManualInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyAddCardManualInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here so the returned view is the layout root. Attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_add_card_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and by then all references have been
   * checked as non-null.
   */
  private FragmentLoyaltyAddCardManualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loyaltyAddCardButton,
      @NonNull ProgressBar loyaltyAddCardButtonLoading,
      @NonNull TextInputEditText loyaltyAddCardEditTextCardNumber,
      @NonNull TextInputEditText loyaltyAddCardEditTextDescription,
      @NonNull TextInputEditText loyaltyAddCardEditTextStoreName,
      @NonNull TextInputLayout loyaltyAddCardInputLayoutCardNumber,
      @NonNull TextInputLayout loyaltyAddCardInputLayoutDescription,
      @NonNull TextInputLayout loyaltyAddCardInputLayoutStoreName,
      @NonNull ScrollView loyaltyAddCardInputsScrollview,
      @NonNull ConstraintLayout loyaltyAddCardParent,
      @NonNull MaterialToolbar loyaltyAddCardToolbar) {
    this.rootView = rootView;
    this.loyaltyAddCardButton = loyaltyAddCardButton;
    this.loyaltyAddCardButtonLoading = loyaltyAddCardButtonLoading;
    this.loyaltyAddCardEditTextCardNumber = loyaltyAddCardEditTextCardNumber;
    this.loyaltyAddCardEditTextDescription = loyaltyAddCardEditTextDescription;
    this.loyaltyAddCardEditTextStoreName = loyaltyAddCardEditTextStoreName;
    this.loyaltyAddCardInputLayoutCardNumber = loyaltyAddCardInputLayoutCardNumber;
    this.loyaltyAddCardInputLayoutDescription = loyaltyAddCardInputLayoutDescription;
    this.loyaltyAddCardInputLayoutStoreName = loyaltyAddCardInputLayoutStoreName;
    this.loyaltyAddCardInputsScrollview = loyaltyAddCardInputsScrollview;
    this.loyaltyAddCardParent = loyaltyAddCardParent;
    this.loyaltyAddCardToolbar = loyaltyAddCardToolbar;
  }

  @NonNull
  public static FragmentLoyaltyAddCardManualInputBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so control reaches the throw
    // with id set to the id that was missing.
    missingId: {
      id = R.id.loyalty_add_card_button;
      MaterialButton loyaltyAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardButton == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_button_loading;
      ProgressBar loyaltyAddCardButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardButtonLoading == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_edit_text_card_number;
      // Each edit text and its TextInputLayout are separate required lookups. If either one is
      // absent, bind fails even when the other is present.
      TextInputEditText loyaltyAddCardEditTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardEditTextCardNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_edit_text_description;
      TextInputEditText loyaltyAddCardEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardEditTextDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_edit_text_store_name;
      TextInputEditText loyaltyAddCardEditTextStoreName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardEditTextStoreName == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_input_layout_card_number;
      TextInputLayout loyaltyAddCardInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_input_layout_description;
      TextInputLayout loyaltyAddCardInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_input_layout_store_name;
      TextInputLayout loyaltyAddCardInputLayoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardInputLayoutStoreName == null) {
        break missingId;
      }

      id = R.id.loyalty_add_card_inputs_scrollview;
      ScrollView loyaltyAddCardInputsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardInputsScrollview == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the break. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout loyaltyAddCardParent = (ConstraintLayout) rootView;

      id = R.id.loyalty_add_card_toolbar;
      MaterialToolbar loyaltyAddCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAddCardToolbar == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeeded. rootView and loyaltyAddCardParent receive
      // the same object.
      return new FragmentLoyaltyAddCardManualInputBinding((ConstraintLayout) rootView,
          loyaltyAddCardButton, loyaltyAddCardButtonLoading, loyaltyAddCardEditTextCardNumber,
          loyaltyAddCardEditTextDescription, loyaltyAddCardEditTextStoreName,
          loyaltyAddCardInputLayoutCardNumber, loyaltyAddCardInputLayoutDescription,
          loyaltyAddCardInputLayoutStoreName, loyaltyAddCardInputsScrollview, loyaltyAddCardParent,
          loyaltyAddCardToolbar);
    }
    // getResourceName expands the failing id into its full name for the message. For example, a
    // layout without the scroll view reports an id ending in loyalty_add_card_inputs_scrollview,
    // and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
