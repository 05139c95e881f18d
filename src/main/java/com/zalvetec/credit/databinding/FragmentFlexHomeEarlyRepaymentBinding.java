/*
 * Binds the fragment_flex_home_early_repayment layout, whose root must be a FrameLayout, to final
 * typed references for its 16 required child views. The inflate overloads inflate the layout
 * without attaching, add it to a parent only when asked, and hand the root to bind. bind looks the
 * ids up in a fixed order and returns a binding only once all are found; otherwise it throws a
 * NullPointerException naming the first missing id. A returned instance therefore holds no null
 * view, and its references are never reassigned.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeEarlyRepaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListItem flexRepaymentAmountInputItem;

  /**
   * The text field's TextInputLayout and its TextInputEditText are bound as two separate fields,
   * each found by its own id, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout flexRepaymentAmountInputLayout;

  @NonNull
  public final Panel flexRepaymentAmountPanel;

  @NonNull
  public final ListItem flexRepaymentBalanceItem;

  @NonNull
  public final ListItemLabel flexRepaymentBalanceItemLabel;

  @NonNull
  public final ButtonStack flexRepaymentConfirmButtonStack;

  @NonNull
  public final MaterialButton flexRepaymentConfirmCta;

  /**
   * A Material CircularProgressIndicator, separate from the FrameLayout flexRepaymentLoader; this
   * class changes the visibility of neither.
   */
  @NonNull
  public final CircularProgressIndicator flexRepaymentConfirmCtaLoader;

  @NonNull
  public final ListItem flexRepaymentCurrencyItem;

  @NonNull
  public final MaterialTextView flexRepaymentDesc;

  @NonNull
  public final TextInputEditText flexRepaymentInputEdittext;

  /**
   * Typed only as FrameLayout, so any view it contains is not reachable through this binding.
   */
  @NonNull
  public final FrameLayout flexRepaymentLoader;

  @NonNull
  public final SectionHeader flexRepaymentPaymentCardHeader;

  @NonNull
  public final ListItemIcon flexRepaymentRepaymentCardImage;

  @NonNull
  public final ListItem flexRepaymentRepaymentCardItem;

  @NonNull
  public final MaterialToolbar flexRepaymentToolbar;

  /**
   * Private, so only bind creates instances, and it passes views it has already checked for null;
   * the constructor only stores them.
   */
  private FragmentFlexHomeEarlyRepaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ListItem flexRepaymentAmountInputItem,
      @NonNull TextInputLayout flexRepaymentAmountInputLayout,
      @NonNull Panel flexRepaymentAmountPanel, @NonNull ListItem flexRepaymentBalanceItem,
      @NonNull ListItemLabel flexRepaymentBalanceItemLabel,
      @NonNull ButtonStack flexRepaymentConfirmButtonStack,
      @NonNull MaterialButton flexRepaymentConfirmCta,
      @NonNull CircularProgressIndicator flexRepaymentConfirmCtaLoader,
      @NonNull ListItem flexRepaymentCurrencyItem, @NonNull MaterialTextView flexRepaymentDesc,
      @NonNull TextInputEditText flexRepaymentInputEdittext, @NonNull FrameLayout flexRepaymentLoader,
      @NonNull SectionHeader flexRepaymentPaymentCardHeader,
      @NonNull ListItemIcon flexRepaymentRepaymentCardImage,
      @NonNull ListItem flexRepaymentRepaymentCardItem,
      @NonNull MaterialToolbar flexRepaymentToolbar) {
    this.rootView = rootView;
    this.flexRepaymentAmountInputItem = flexRepaymentAmountInputItem;
    this.flexRepaymentAmountInputLayout = flexRepaymentAmountInputLayout;
    this.flexRepaymentAmountPanel = flexRepaymentAmountPanel;
    this.flexRepaymentBalanceItem = flexRepaymentBalanceItem;
    this.flexRepaymentBalanceItemLabel = flexRepaymentBalanceItemLabel;
    this.flexRepaymentConfirmButtonStack = flexRepaymentConfirmButtonStack;
    this.flexRepaymentConfirmCta = flexRepaymentConfirmCta;
    this.flexRepaymentConfirmCtaLoader = flexRepaymentConfirmCtaLoader;
    this.flexRepaymentCurrencyItem = flexRepaymentCurrencyItem;
    this.flexRepaymentDesc = flexRepaymentDesc;
    this.flexRepaymentInputEdittext = flexRepaymentInputEdittext;
    this.flexRepaymentLoader = flexRepaymentLoader;
    this.flexRepaymentPaymentCardHeader = flexRepaymentPaymentCardHeader;
    this.flexRepaymentRepaymentCardImage = flexRepaymentRepaymentCardImage;
    this.flexRepaymentRepaymentCardItem = flexRepaymentRepaymentCardItem;
    this.flexRepaymentToolbar = flexRepaymentToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type from View to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFlexHomeEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back parentless and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexHomeEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the parent only provides layout params, and the
    // result stays the layout's own root, which bind requires, rather than the parent
    // LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_flex_home_early_repayment, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, adding the root as the parent's last child.
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexHomeEarlyRepaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still naming the view that was missing.
    missingId: {
      id = R.id.flex_repayment_amount_input_item;
      // findChildViewById searches rootView's descendants; null means no view with this id exists
      // there.
      ListItem flexRepaymentAmountInputItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentAmountInputItem == null) {
        break missingId;
      }

      id = R.id.flex_repayment_amount_input_layout;
      // A view with this id that is not a TextInputLayout throws ClassCastException here rather
      // than the missing-view error.
      TextInputLayout flexRepaymentAmountInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.flex_repayment_amount_panel;
      Panel flexRepaymentAmountPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentAmountPanel == null) {
        break missingId;
      }

      id = R.id.flex_repayment_balance_item;
      ListItem flexRepaymentBalanceItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBalanceItem == null) {
        break missingId;
      }

      id = R.id.flex_repayment_balance_item_label;
      ListItemLabel flexRepaymentBalanceItemLabel = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBalanceItemLabel == null) {
        break missingId;
      }

      id = R.id.flex_repayment_confirm_button_stack;
      ButtonStack flexRepaymentConfirmButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentConfirmButtonStack == null) {
        break missingId;
      }

      id = R.id.flex_repayment_confirm_cta;
      MaterialButton flexRepaymentConfirmCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentConfirmCta == null) {
        break missingId;
      }

      id = R.id.flex_repayment_confirm_cta_loader;
      CircularProgressIndicator flexRepaymentConfirmCtaLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentConfirmCtaLoader == null) {
        break missingId;
      }

      id = R.id.flex_repayment_currency_item;
      ListItem flexRepaymentCurrencyItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentCurrencyItem == null) {
        break missingId;
      }

      id = R.id.flex_repayment_desc;
      MaterialTextView flexRepaymentDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentDesc == null) {
        break missingId;
      }

      id = R.id.flex_repayment_input_edittext;
      TextInputEditText flexRepaymentInputEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentInputEdittext == null) {
        break missingId;
      }

      id = R.id.flex_repayment_loader;
      FrameLayout flexRepaymentLoader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentLoader == null) {
        break missingId;
      }

      id = R.id.flex_repayment_payment_card_header;
      SectionHeader flexRepaymentPaymentCardHeader = (SectionHeader) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentPaymentCardHeader == null) {
        break missingId;
      }

      id = R.id.flex_repayment_repayment_card_image;
      ListItemIcon flexRepaymentRepaymentCardImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentRepaymentCardImage == null) {
        break missingId;
      }

      id = R.id.flex_repayment_repayment_card_item;
      ListItem flexRepaymentRepaymentCardItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentRepaymentCardItem == null) {
        break missingId;
      }

      id = R.id.flex_repayment_toolbar;
      MaterialToolbar flexRepaymentToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentToolbar == null) {
        break missingId;
      }

      // Reached only after all 16 lookups found views; the FrameLayout cast of the root comes
      // last, so a wrong root type fails only after every child was found.
      return new FragmentFlexHomeEarlyRepaymentBinding((FrameLayout) rootView,
          flexRepaymentAmountInputItem, flexRepaymentAmountInputLayout, flexRepaymentAmountPanel,
          flexRepaymentBalanceItem, flexRepaymentBalanceItemLabel, flexRepaymentConfirmButtonStack,
          flexRepaymentConfirmCta, flexRepaymentConfirmCtaLoader, flexRepaymentCurrencyItem,
          flexRepaymentDesc, flexRepaymentInputEdittext, flexRepaymentLoader,
          flexRepaymentPaymentCardHeader, flexRepaymentRepaymentCardImage,
          flexRepaymentRepaymentCardItem, flexRepaymentToolbar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name such as one ending in id/flex_repayment_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if flex_repayment_desc and flex_repayment_toolbar are both absent, desc is looked
    // up earlier, so only its name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
