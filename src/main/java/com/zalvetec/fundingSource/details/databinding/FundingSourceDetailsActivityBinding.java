/*
 * Binds one inflated funding-source details screen to typed references for its toolbar, title,
 * icon, list items, toggles, progress loaders, panels, section headers and a loading overlay.
 * Callers either inflate the layout through inflate, or hand an already inflated root to bind;
 * both paths end in bind. bind looks up every child id in turn and stops at the first one it
 * cannot find, throwing with that id's resource name. When every lookup succeeds, the private
 * constructor stores each view once in a public final field, so the binding is a fixed snapshot of
 * that one view tree.
 */
package com.zalvetec.fundingSource.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.fundingSource.details.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances exist only through bind, directly or by way of inflate, so every field holds a view
 * that was really found under the root. A partial binding with some fields null cannot be built.
 * The object keeps references to views and nothing else; it neither creates nor changes them.
 */
public final class FundingSourceDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type instead
   * of the plain View that the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * detailsAntiEmbarrassmentItem, detailsAntiEmbarrassmentLoader and
   * detailsAntiEmbarrassmentToggle form one item, loader and toggle trio. The auto-use and email
   * settings below follow the same three-part pattern.
   */
  @NonNull
  public final ListItem detailsAntiEmbarrassmentItem;

  @NonNull
  public final CircularProgressIndicator detailsAntiEmbarrassmentLoader;

  @NonNull
  public final ListItemToggle detailsAntiEmbarrassmentToggle;

  /**
   * The auto-use trio is this field together with detailsAutoUseLoader and detailsAutoUseToggle,
   * which bind looks up one after another in that same order.
   */
  @NonNull
  public final ListItem detailsAutoUseItem;

  @NonNull
  public final CircularProgressIndicator detailsAutoUseLoader;

  @NonNull
  public final ListItemToggle detailsAutoUseToggle;

  @NonNull
  public final ListItem detailsAutomaticPaymentItem;

  /**
   * A LinearLayout found by id below the root. It is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ListItem detailsCurrencyItem;

  @NonNull
  public final ListItem detailsEmailItem;

  /**
   * The email trio's CircularProgressIndicator. It sits between detailsEmailItem and
   * detailsEmailToggle in both the field order and the lookup order.
   */
  @NonNull
  public final CircularProgressIndicator detailsEmailLoader;

  @NonNull
  public final ListItemToggle detailsEmailToggle;

  @NonNull
  public final SectionHeader detailsFeaturesHeader;

  /**
   * The fields typed Panel and SectionHeader are held beside the items they group, but the binding
   * itself records no parent-child link between them. Which panel holds which item is set by the
   * layout resource only.
   */
  @NonNull
  public final Panel detailsFeaturesPanel;

  @NonNull
  public final Icon detailsIcon;

  @NonNull
  public final ListItem detailsImageItem;

  @NonNull
  public final ListItem detailsNicknameItem;

  @NonNull
  public final ListItem detailsPaypalChangePaymentPreferencesItem;

  @NonNull
  public final ListItem detailsRemoveFundingSourceItem;

  @NonNull
  public final Panel detailsRemoveFundingSourcePanel;

  @NonNull
  public final SectionHeader detailsSettingsHeader;

  @NonNull
  public final Panel detailsSettingsPanel;

  @NonNull
  public final Callout detailsTitle;

  @NonNull
  public final MaterialToolbar detailsToolbar;

  /**
   * Each detailsUsDirectCreditCard value appears twice: once as a ListItemCurrency field and once
   * as a plain ListItem field. Apr, Available, Balance and Limit all follow this pattern, and both
   * views must be present for bind to succeed.
   */
  @NonNull
  public final ListItemCurrency detailsUsDirectCreditCardAprCurrencyItem;

  @NonNull
  public final ListItem detailsUsDirectCreditCardAprItem;

  @NonNull
  public final ListItemCurrency detailsUsDirectCreditCardAvailableCurrencyItem;

  @NonNull
  public final ListItem detailsUsDirectCreditCardAvailableItem;

  @NonNull
  public final ListItemCurrency detailsUsDirectCreditCardBalanceCurrencyItem;

  @NonNull
  public final ListItem detailsUsDirectCreditCardBalanceItem;

  @NonNull
  public final SectionHeader detailsUsDirectCreditCardHeader;

  @NonNull
  public final ListItemCurrency detailsUsDirectCreditCardLimitCurrencyItem;

  @NonNull
  public final ListItem detailsUsDirectCreditCardLimitItem;

  @NonNull
  public final Panel detailsUsDirectCreditCardPanel;

  /**
   * Looked up last in bind. If it is absent, the error names this id only after every earlier
   * lookup has already passed.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * Private so that bind stays the only entry point. Its parameter order must match the argument
   * order in bind's final call exactly, because many neighboring parameters share a type. A
   * swapped pair of ListItem arguments would still compile, but it would put the wrong view in a
   * field.
   */
  private FundingSourceDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem detailsAntiEmbarrassmentItem,
      @NonNull CircularProgressIndicator detailsAntiEmbarrassmentLoader,
      @NonNull ListItemToggle detailsAntiEmbarrassmentToggle, @NonNull ListItem detailsAutoUseItem,
      @NonNull CircularProgressIndicator detailsAutoUseLoader,
      @NonNull ListItemToggle detailsAutoUseToggle,
      @NonNull ListItem detailsAutomaticPaymentItem, @NonNull LinearLayout detailsContainer,
      @NonNull ListItem detailsCurrencyItem, @NonNull ListItem detailsEmailItem,
      @NonNull CircularProgressIndicator detailsEmailLoader,
      @NonNull ListItemToggle detailsEmailToggle, @NonNull SectionHeader detailsFeaturesHeader,
      @NonNull Panel detailsFeaturesPanel, @NonNull Icon detailsIcon,
      @NonNull ListItem detailsImageItem, @NonNull ListItem detailsNicknameItem,
      @NonNull ListItem detailsPaypalChangePaymentPreferencesItem,
      @NonNull ListItem detailsRemoveFundingSourceItem,
      @NonNull Panel detailsRemoveFundingSourcePanel, @NonNull SectionHeader detailsSettingsHeader,
      @NonNull Panel detailsSettingsPanel, @NonNull Callout detailsTitle,
      @NonNull MaterialToolbar detailsToolbar,
      @NonNull ListItemCurrency detailsUsDirectCreditCardAprCurrencyItem,
      @NonNull ListItem detailsUsDirectCreditCardAprItem,
      @NonNull ListItemCurrency detailsUsDirectCreditCardAvailableCurrencyItem,
      @NonNull ListItem detailsUsDirectCreditCardAvailableItem,
      @NonNull ListItemCurrency detailsUsDirectCreditCardBalanceCurrencyItem,
      @NonNull ListItem detailsUsDirectCreditCardBalanceItem,
      @NonNull SectionHeader detailsUsDirectCreditCardHeader,
      @NonNull ListItemCurrency detailsUsDirectCreditCardLimitCurrencyItem,
      @NonNull ListItem detailsUsDirectCreditCardLimitItem,
      @NonNull Panel detailsUsDirectCreditCardPanel, @NonNull FrameLayout loadingView) {
    // Plain one-to-one assignments with no checks. The non-null guarantee comes entirely from the
    // null tests in bind, not from anything done here.
    this.rootView = rootView;
    this.detailsAntiEmbarrassmentItem = detailsAntiEmbarrassmentItem;
    this.detailsAntiEmbarrassmentLoader = detailsAntiEmbarrassmentLoader;
    this.detailsAntiEmbarrassmentToggle = detailsAntiEmbarrassmentToggle;
    this.detailsAutoUseItem = detailsAutoUseItem;
    this.detailsAutoUseLoader = detailsAutoUseLoader;
    this.detailsAutoUseToggle = detailsAutoUseToggle;
    this.detailsAutomaticPaymentItem = detailsAutomaticPaymentItem;
    this.detailsContainer = detailsContainer;
    this.detailsCurrencyItem = detailsCurrencyItem;
    this.detailsEmailItem = detailsEmailItem;
    this.detailsEmailLoader = detailsEmailLoader;
    this.detailsEmailToggle = detailsEmailToggle;
    this.detailsFeaturesHeader = detailsFeaturesHeader;
    this.detailsFeaturesPanel = detailsFeaturesPanel;
    this.detailsIcon = detailsIcon;
    this.detailsImageItem = detailsImageItem;
    this.detailsNicknameItem = detailsNicknameItem;
    this.detailsPaypalChangePaymentPreferencesItem = detailsPaypalChangePaymentPreferencesItem;
    this.detailsRemoveFundingSourceItem = detailsRemoveFundingSourceItem;
    this.detailsRemoveFundingSourcePanel = detailsRemoveFundingSourcePanel;
    this.detailsSettingsHeader = detailsSettingsHeader;
    this.detailsSettingsPanel = detailsSettingsPanel;
    this.detailsTitle = detailsTitle;
    this.detailsToolbar = detailsToolbar;
    this.detailsUsDirectCreditCardAprCurrencyItem = detailsUsDirectCreditCardAprCurrencyItem;
    this.detailsUsDirectCreditCardAprItem = detailsUsDirectCreditCardAprItem;
    this.detailsUsDirectCreditCardAvailableCurrencyItem = detailsUsDirectCreditCardAvailableCurrencyItem;
    this.detailsUsDirectCreditCardAvailableItem = detailsUsDirectCreditCardAvailableItem;
    this.detailsUsDirectCreditCardBalanceCurrencyItem = detailsUsDirectCreditCardBalanceCurrencyItem;
    this.detailsUsDirectCreditCardBalanceItem = detailsUsDirectCreditCardBalanceItem;
    this.detailsUsDirectCreditCardHeader = detailsUsDirectCreditCardHeader;
    this.detailsUsDirectCreditCardLimitCurrencyItem = detailsUsDirectCreditCardLimitCurrencyItem;
    this.detailsUsDirectCreditCardLimitItem = detailsUsDirectCreditCardLimitItem;
    this.detailsUsDirectCreditCardPanel = detailsUsDirectCreditCardPanel;
    this.loadingView = loadingView;
  }

  /**
   * Returns the same view that was passed to bind and cast there, so this is the view an Activity
   * would hand to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout params are
   * therefore not resolved against any container.
   */
  @NonNull
  public static FundingSourceDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given so that the root's layout parameters are created for that container.
   * When attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check.
   */
  @NonNull
  public static FundingSourceDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so LayoutInflater returns the layout's own
    // root rather than the parent. bind needs that root, since it casts it to LinearLayout and
    // searches below it.
    View root = inflater.inflate(R.layout.funding_source_details_activity, parent, false);
    // Attaching is done by hand after inflating, so the result is the same as attaching during
    // inflation, while root still refers to the inflated view and not to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one code path, so views inflated here face the same missing-id
    // check as views passed straight to bind.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree inflated elsewhere, such as a view that is already
   * attached. rootView must be a LinearLayout, or the cast before construction fails with
   * ClassCastException. It must also contain every id listed below, or the method throws
   * NullPointerException.
   */
  @NonNull
  public static FundingSourceDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id being looked up when a
    // break leaves the block. The error message after the block reads it there.
    int id;
    // Each lookup below first stores its id, then searches, then breaks out on null. Control
    // reaches the code after the block only through such a break. A full run instead returns from
    // inside the block.
    missingId: {
      // Lookups run in field order, and the first miss ends the search. For example, if
      // details_email_loader is absent, the nine lookups before it succeed. id then holds
      // R.id.details_email_loader, nothing after it is searched, and the exception names that id
      // even if later ids are missing too.
      id = R.id.details_anti_embarrassment_item;
      // ViewBindings.findChildViewById returns the view cast to the declared type. A view with the
      // right id but a different class would therefore fail with a ClassCastException, not with
      // the missing-id error.
      ListItem detailsAntiEmbarrassmentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsAntiEmbarrassmentItem == null) {
        break missingId;
      }

      id = R.id.details_anti_embarrassment_loader;
      CircularProgressIndicator detailsAntiEmbarrassmentLoader = ViewBindings.findChildViewById(rootView, id);
      if (detailsAntiEmbarrassmentLoader == null) {
        break missingId;
      }

      id = R.id.details_anti_embarrassment_toggle;
      ListItemToggle detailsAntiEmbarrassmentToggle = ViewBindings.findChildViewById(rootView, id);
      if (detailsAntiEmbarrassmentToggle == null) {
        break missingId;
      }

      id = R.id.details_auto_use_item;
      ListItem detailsAutoUseItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsAutoUseItem == null) {
        break missingId;
      }

      id = R.id.details_auto_use_loader;
      CircularProgressIndicator detailsAutoUseLoader = ViewBindings.findChildViewById(rootView, id);
      if (detailsAutoUseLoader == null) {
        break missingId;
      }

      id = R.id.details_auto_use_toggle;
      ListItemToggle detailsAutoUseToggle = ViewBindings.findChildViewById(rootView, id);
      if (detailsAutoUseToggle == null) {
        break missingId;
      }

      id = R.id.details_automatic_payment_item;
      ListItem detailsAutomaticPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsAutomaticPaymentItem == null) {
        break missingId;
      }

      // Finding this container does not narrow the search. Every lookup still starts from
      // rootView, so an id only has to be unique somewhere under the root, not inside any one
      // panel.
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_currency_item;
      ListItem detailsCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsCurrencyItem == null) {
        break missingId;
      }

      id = R.id.details_email_item;
      ListItem detailsEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsEmailItem == null) {
        break missingId;
      }

      id = R.id.details_email_loader;
      CircularProgressIndicator detailsEmailLoader = ViewBindings.findChildViewById(rootView, id);
      if (detailsEmailLoader == null) {
        break missingId;
      }

      id = R.id.details_email_toggle;
      ListItemToggle detailsEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (detailsEmailToggle == null) {
        break missingId;
      }

      id = R.id.details_features_header;
      SectionHeader detailsFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.details_features_panel;
      Panel detailsFeaturesPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsFeaturesPanel == null) {
        break missingId;
      }

      id = R.id.details_icon;
      Icon detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.details_image_item;
      ListItem detailsImageItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsImageItem == null) {
        break missingId;
      }

      id = R.id.details_nickname_item;
      ListItem detailsNicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsNicknameItem == null) {
        break missingId;
      }

      id = R.id.details_paypal_change_payment_preferences_item;
      ListItem detailsPaypalChangePaymentPreferencesItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsPaypalChangePaymentPreferencesItem == null) {
        break missingId;
      }

      id = R.id.details_remove_funding_source_item;
      ListItem detailsRemoveFundingSourceItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsRemoveFundingSourceItem == null) {
        break missingId;
      }

      id = R.id.details_remove_funding_source_panel;
      Panel detailsRemoveFundingSourcePanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsRemoveFundingSourcePanel == null) {
        break missingId;
      }

      id = R.id.details_settings_header;
      SectionHeader detailsSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsSettingsHeader == null) {
        break missingId;
      }

      id = R.id.details_settings_panel;
      Panel detailsSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsSettingsPanel == null) {
        break missingId;
      }

      id = R.id.details_title;
      Callout detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.details_toolbar;
      MaterialToolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      // From here the ListItemCurrency and ListItem views for the same value are looked up in
      // pairs. Each one is checked on its own, so a missing currency view is reported even when
      // its plain ListItem partner exists.
      id = R.id.details_us_direct_credit_card_apr_currency_item;
      ListItemCurrency detailsUsDirectCreditCardAprCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardAprCurrencyItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_apr_item;
      ListItem detailsUsDirectCreditCardAprItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardAprItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_available_currency_item;
      ListItemCurrency detailsUsDirectCreditCardAvailableCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardAvailableCurrencyItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_available_item;
      ListItem detailsUsDirectCreditCardAvailableItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardAvailableItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_balance_currency_item;
      ListItemCurrency detailsUsDirectCreditCardBalanceCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardBalanceCurrencyItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_balance_item;
      ListItem detailsUsDirectCreditCardBalanceItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardBalanceItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_header;
      SectionHeader detailsUsDirectCreditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardHeader == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_limit_currency_item;
      ListItemCurrency detailsUsDirectCreditCardLimitCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardLimitCurrencyItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_limit_item;
      ListItem detailsUsDirectCreditCardLimitItem = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardLimitItem == null) {
        break missingId;
      }

      id = R.id.details_us_direct_credit_card_panel;
      Panel detailsUsDirectCreditCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsUsDirectCreditCardPanel == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, id is never read again, and construction
      // follows.
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only after all 35 lookups have returned non-null. The cast is applied to the
      // original rootView, not to any of the children that were found.
      return new FundingSourceDetailsActivityBinding((LinearLayout) rootView,
          detailsAntiEmbarrassmentItem, detailsAntiEmbarrassmentLoader,
          detailsAntiEmbarrassmentToggle, detailsAutoUseItem, detailsAutoUseLoader,
          detailsAutoUseToggle, detailsAutomaticPaymentItem, detailsContainer, detailsCurrencyItem,
          detailsEmailItem, detailsEmailLoader, detailsEmailToggle, detailsFeaturesHeader,
          detailsFeaturesPanel, detailsIcon, detailsImageItem, detailsNicknameItem,
          detailsPaypalChangePaymentPreferencesItem, detailsRemoveFundingSourceItem,
          detailsRemoveFundingSourcePanel, detailsSettingsHeader, detailsSettingsPanel,
          detailsTitle, detailsToolbar, detailsUsDirectCreditCardAprCurrencyItem,
          detailsUsDirectCreditCardAprItem, detailsUsDirectCreditCardAvailableCurrencyItem,
          detailsUsDirectCreditCardAvailableItem, detailsUsDirectCreditCardBalanceCurrencyItem,
          detailsUsDirectCreditCardBalanceItem, detailsUsDirectCreditCardHeader,
          detailsUsDirectCreditCardLimitCurrencyItem, detailsUsDirectCreditCardLimitItem,
          detailsUsDirectCreditCardPanel, loadingView);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, which has the
    // form package:id/entry, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // object when any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
