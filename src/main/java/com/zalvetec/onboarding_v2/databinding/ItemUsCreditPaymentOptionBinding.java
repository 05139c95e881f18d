/*
 * Wraps the item_us_credit_payment_option layout, a LinearLayout root holding eight required
 * children: two ListItems, a TextInputLayout with a TextInputEditText, two Icons, a SectionFooter
 * and a RadioButton. inflate creates the tree and always passes it to bind, which looks up each
 * child by id, casts the root and fills every field at once through the private constructor.
 * Binding is all or nothing: the first child missing from the layout ends bind with an exception,
 * and no instance is made. Fields are final, so each instance keeps the views found when it was
 * bound.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsCreditPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItem listItemAmount;

  @NonNull
  public final TextInputLayout listItemAmountInput;

  /**
   * Looked up from rootView by its own id, like the other children, not read from
   * listItemAmountInput.
   */
  @NonNull
  public final TextInputEditText listItemAmountInputEdittext;

  @NonNull
  public final Icon listItemDollarIcon;

  @NonNull
  public final Icon listItemErrorIcon;

  @NonNull
  public final SectionFooter paymentAmountError;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public static ItemUsCreditPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsCreditPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToRoot false makes inflate return the new
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_us_credit_payment_option, parent, false);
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

  private ItemUsCreditPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem listItem, @NonNull ListItem listItemAmount,
      @NonNull TextInputLayout listItemAmountInput,
      @NonNull TextInputEditText listItemAmountInputEdittext, @NonNull Icon listItemDollarIcon,
      @NonNull Icon listItemErrorIcon, @NonNull SectionFooter paymentAmountError,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemAmount = listItemAmount;
    this.listItemAmountInput = listItemAmountInput;
    this.listItemAmountInputEdittext = listItemAmountInputEdittext;
    this.listItemDollarIcon = listItemDollarIcon;
    this.listItemErrorIcon = listItemErrorIcon;
    this.paymentAmountError = paymentAmountError;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemUsCreditPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the order here decides
    // which missing id is reported. If both payment_amount_error and radio_button are absent, id
    // is R.id.payment_amount_error when the block is left, and only that name reaches the message.
    missingId: {
      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.list_item_amount;
      ListItem listItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (listItemAmount == null) {
        break missingId;
      }

      id = R.id.list_item_amount_input;
      TextInputLayout listItemAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountInput == null) {
        break missingId;
      }

      id = R.id.list_item_amount_input_edittext;
      TextInputEditText listItemAmountInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountInputEdittext == null) {
        break missingId;
      }

      id = R.id.list_item_dollar_icon;
      Icon listItemDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemDollarIcon == null) {
        break missingId;
      }

      id = R.id.list_item_error_icon;
      Icon listItemErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemErrorIcon == null) {
        break missingId;
      }

      id = R.id.payment_amount_error;
      SectionFooter paymentAmountError = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountError == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, matching the @NonNull marks
      // on the constructor parameters.
      return new ItemUsCreditPaymentOptionBinding((LinearLayout) rootView, listItem, listItemAmount,
          listItemAmountInput, listItemAmountInputEdittext, listItemDollarIcon, listItemErrorIcon,
          paymentAmountError, radioButton);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
