/*
 * Gives typed access to the views of the early-payment layout, whose root is a ConstraintLayout
 * holding design-library list items, a panel, a callout, a text input and a Material confirm
 * button with its own progress indicator. The inflate overloads build the view tree and hand its
 * root to bind. bind resolves the eighteen required children by ID in a fixed order and constructs
 * the binding only after all are found. Because every field is final and set once, the references
 * stay tied to the tree returned by getRoot, and a new inflation needs a new binding.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only path to an instance and every public field is
 * non-null once one exists.
 */
public final class FragmentFlexPayEarlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionFooter payEarlyAmountFooter;

  /**
   * Four fields share the ListItem type, so only their IDs tell them apart; bind would accept the
   * layout even if two of these IDs were swapped.
   */
  @NonNull
  public final ListItem payEarlyAmountInputItem;

  /**
   * The Material wrapper around a text field; the entered text itself belongs to
   * payEarlyInputEdittext, which is bound as its own field.
   */
  @NonNull
  public final TextInputLayout payEarlyAmountInputLayout;

  @NonNull
  public final Panel payEarlyAmountPanel;

  @NonNull
  public final Callout payEarlyCallout;

  /**
   * A plain ProgressBar, separate from the Material indicator bound as payEarlyConfirmCtaLoader.
   */
  @NonNull
  public final ProgressBar payEarlyCardItemLoader;

  @NonNull
  public final ButtonStack payEarlyConfirmButtonStack;

  /**
   * The button and its loader are distinct views, so showing one and hiding the other is left to
   * the caller.
   */
  @NonNull
  public final MaterialButton payEarlyConfirmCta;

  @NonNull
  public final CircularProgressIndicator payEarlyConfirmCtaLoader;

  @NonNull
  public final ListItem payEarlyCurrencyItem;

  @NonNull
  public final TextInputEditText payEarlyInputEdittext;

  /**
   * Two ListItemIcon fields exist; like the ListItem fields they differ only by ID.
   */
  @NonNull
  public final ListItemIcon payEarlyLoanIcon;

  @NonNull
  public final ListItem payEarlyLoanItem;

  @NonNull
  public final ListItemLabel payEarlyLoanRemaining;

  @NonNull
  public final SectionHeader payEarlyPaymentCardHeader;

  @NonNull
  public final ListItemIcon payEarlyRepaymentCardImage;

  @NonNull
  public final ListItem payEarlyRepaymentCardItem;

  @NonNull
  public final MaterialToolbar payEarlyToolbar;

  /**
   * Stores each argument unchanged; parameter order matches bind's lookup order, and since several
   * parameters share a type, a misordered argument in bind would still compile and assign the
   * wrong view.
   */
  private FragmentFlexPayEarlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionFooter payEarlyAmountFooter, @NonNull ListItem payEarlyAmountInputItem,
      @NonNull TextInputLayout payEarlyAmountInputLayout, @NonNull Panel payEarlyAmountPanel,
      @NonNull Callout payEarlyCallout, @NonNull ProgressBar payEarlyCardItemLoader,
      @NonNull ButtonStack payEarlyConfirmButtonStack, @NonNull MaterialButton payEarlyConfirmCta,
      @NonNull CircularProgressIndicator payEarlyConfirmCtaLoader,
      @NonNull ListItem payEarlyCurrencyItem, @NonNull TextInputEditText payEarlyInputEdittext,
      @NonNull ListItemIcon payEarlyLoanIcon, @NonNull ListItem payEarlyLoanItem,
      @NonNull ListItemLabel payEarlyLoanRemaining, @NonNull SectionHeader payEarlyPaymentCardHeader,
      @NonNull ListItemIcon payEarlyRepaymentCardImage, @NonNull ListItem payEarlyRepaymentCardItem,
      @NonNull MaterialToolbar payEarlyToolbar) {
    this.rootView = rootView;
    this.payEarlyAmountFooter = payEarlyAmountFooter;
    this.payEarlyAmountInputItem = payEarlyAmountInputItem;
    this.payEarlyAmountInputLayout = payEarlyAmountInputLayout;
    this.payEarlyAmountPanel = payEarlyAmountPanel;
    this.payEarlyCallout = payEarlyCallout;
    this.payEarlyCardItemLoader = payEarlyCardItemLoader;
    this.payEarlyConfirmButtonStack = payEarlyConfirmButtonStack;
    this.payEarlyConfirmCta = payEarlyConfirmCta;
    this.payEarlyConfirmCtaLoader = payEarlyConfirmCtaLoader;
    this.payEarlyCurrencyItem = payEarlyCurrencyItem;
    this.payEarlyInputEdittext = payEarlyInputEdittext;
    this.payEarlyLoanIcon = payEarlyLoanIcon;
    this.payEarlyLoanItem = payEarlyLoanItem;
    this.payEarlyLoanRemaining = payEarlyLoanRemaining;
    this.payEarlyPaymentCardHeader = payEarlyPaymentCardHeader;
    this.payEarlyRepaymentCardImage = payEarlyRepaymentCardImage;
    this.payEarlyRepaymentCardItem = payEarlyRepaymentCardItem;
    this.payEarlyToolbar = payEarlyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexPayEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexPayEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params, and
    // the return value is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_flex_pay_early, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexPayEarlyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break skips the return and lands on the exception code below, with id
    // naming the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, at a break, it already names the failed view.
      id = R.id.pay_early_amount_footer;
      // findChildViewById is generic, so the assignment to SectionFooter inserts a cast; a view
      // with this ID but of another class throws ClassCastException here instead of reaching the
      // missing-view message.
      SectionFooter payEarlyAmountFooter = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyAmountFooter == null) {
        break missingId;
      }

      id = R.id.pay_early_amount_input_item;
      ListItem payEarlyAmountInputItem = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyAmountInputItem == null) {
        break missingId;
      }

      id = R.id.pay_early_amount_input_layout;
      TextInputLayout payEarlyAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.pay_early_amount_panel;
      Panel payEarlyAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyAmountPanel == null) {
        break missingId;
      }

      id = R.id.pay_early_callout;
      Callout payEarlyCallout = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyCallout == null) {
        break missingId;
      }

      id = R.id.pay_early_card_item_loader;
      ProgressBar payEarlyCardItemLoader = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyCardItemLoader == null) {
        break missingId;
      }

      id = R.id.pay_early_confirm_button_stack;
      ButtonStack payEarlyConfirmButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyConfirmButtonStack == null) {
        break missingId;
      }

      id = R.id.pay_early_confirm_cta;
      MaterialButton payEarlyConfirmCta = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyConfirmCta == null) {
        break missingId;
      }

      id = R.id.pay_early_confirm_cta_loader;
      CircularProgressIndicator payEarlyConfirmCtaLoader = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyConfirmCtaLoader == null) {
        break missingId;
      }

      id = R.id.pay_early_currency_item;
      ListItem payEarlyCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyCurrencyItem == null) {
        break missingId;
      }

      id = R.id.pay_early_input_edittext;
      TextInputEditText payEarlyInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyInputEdittext == null) {
        break missingId;
      }

      id = R.id.pay_early_loan_icon;
      ListItemIcon payEarlyLoanIcon = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyLoanIcon == null) {
        break missingId;
      }

      id = R.id.pay_early_loan_item;
      ListItem payEarlyLoanItem = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyLoanItem == null) {
        break missingId;
      }

      id = R.id.pay_early_loan_remaining;
      ListItemLabel payEarlyLoanRemaining = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyLoanRemaining == null) {
        break missingId;
      }

      id = R.id.pay_early_payment_card_header;
      SectionHeader payEarlyPaymentCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyPaymentCardHeader == null) {
        break missingId;
      }

      id = R.id.pay_early_repayment_card_image;
      ListItemIcon payEarlyRepaymentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyRepaymentCardImage == null) {
        break missingId;
      }

      id = R.id.pay_early_repayment_card_item;
      ListItem payEarlyRepaymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyRepaymentCardItem == null) {
        break missingId;
      }

      id = R.id.pay_early_toolbar;
      MaterialToolbar payEarlyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payEarlyToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; passing any other root type throws
      // ClassCastException after all eighteen lookups succeed.
      return new FragmentFlexPayEarlyBinding((ConstraintLayout) rootView, payEarlyAmountFooter,
          payEarlyAmountInputItem, payEarlyAmountInputLayout, payEarlyAmountPanel, payEarlyCallout,
          payEarlyCardItemLoader, payEarlyConfirmButtonStack, payEarlyConfirmCta,
          payEarlyConfirmCtaLoader, payEarlyCurrencyItem, payEarlyInputEdittext, payEarlyLoanIcon,
          payEarlyLoanItem, payEarlyLoanRemaining, payEarlyPaymentCardHeader,
          payEarlyRepaymentCardImage, payEarlyRepaymentCardItem, payEarlyToolbar);
    }
    // Example: with pay_early_toolbar absent, all earlier lookups pass, id holds
    // R.id.pay_early_toolbar, and the message is the fixed prefix followed by a
    // package:id/pay_early_toolbar style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
