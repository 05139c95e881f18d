/*
 * Binds the views of the KYB onboarding layout to typed final fields, so calling code reaches each
 * input without doing its own lookups. Callers either go through inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up every required child by id in a fixed order, and the private constructor runs only
 * once all of them are found, so every public field is non-null once an instance exists. A missing
 * child ends in a NullPointerException naming its resource, and a root that is not a
 * CoordinatorLayout ends in a ClassCastException.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding describes one
 * inflated view tree for its whole life.
 */
public final class FragmentOnboardingKybBinding implements ViewBinding {

  public final MaterialButton ctaContinue;

  public final ButtonStack kybFooter;

  public final FrameLayout loadingView;

  /**
   * Each text input comes as an edit field plus a TextInputLayout field of the same name with
   * Layout appended; bind looks the two up by separate ids, so both must exist in the layout.
   */
  public final TextInputEditText onboardingKybAddress;

  public final TextInputLayout onboardingKybAddressLayout;

  public final TextInputEditText onboardingKybCompanyName;

  public final TextInputLayout onboardingKybCompanyNameLayout;

  /**
   * Currency and industry are AutoCompleteTextView rather than TextInputEditText, so the views
   * carrying these ids must be of that type or the cast in bind throws.
   */
  public final AutoCompleteTextView onboardingKybCurrency;

  public final TextInputLayout onboardingKybCurrencyLayout;

  public final AutoCompleteTextView onboardingKybIndustry;

  public final TextInputLayout onboardingKybIndustryLayout;

  public final TextInputEditText onboardingKybMonthlySpend;

  public final TextInputLayout onboardingKybMonthlySpendLayout;

  public final TextInputEditText onboardingKybRegistrationId;

  public final TextInputLayout onboardingKybRegistrationIdLayout;

  /**
   * This is the same object as rootView: bind casts the root itself instead of searching for a
   * child, so no id lookup can fail for it.
   */
  public final CoordinatorLayout onboardingKybRoot;

  public final TextInputEditText onboardingKybTaxNumber;

  public final TextInputLayout onboardingKybTaxNumberLayout;

  public final Callout onboardingKybTitle;

  public final TextInputEditText onboardingKybTurnover;

  public final TextInputLayout onboardingKybTurnoverLayout;

  public final ScrollView scrollView;

  /**
   * Backs getRoot, which returns it as a CoordinatorLayout rather than a plain View.
   */
  private final CoordinatorLayout rootView;

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentOnboardingKybBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  public static FragmentOnboardingKybBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root; attaching stays
    // false here and is done by hand below, so bind always receives this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_kyb, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every lookup has succeeded; the arguments are stored as
   * given, with no checks of their own.
   */
  private FragmentOnboardingKybBinding(CoordinatorLayout rootView,
      MaterialButton ctaContinue, ButtonStack kybFooter,
      FrameLayout loadingView, TextInputEditText onboardingKybAddress,
      TextInputLayout onboardingKybAddressLayout,
      TextInputEditText onboardingKybCompanyName,
      TextInputLayout onboardingKybCompanyNameLayout,
      AutoCompleteTextView onboardingKybCurrency,
      TextInputLayout onboardingKybCurrencyLayout,
      AutoCompleteTextView onboardingKybIndustry,
      TextInputLayout onboardingKybIndustryLayout,
      TextInputEditText onboardingKybMonthlySpend,
      TextInputLayout onboardingKybMonthlySpendLayout,
      TextInputEditText onboardingKybRegistrationId,
      TextInputLayout onboardingKybRegistrationIdLayout,
      CoordinatorLayout onboardingKybRoot, TextInputEditText onboardingKybTaxNumber,
      TextInputLayout onboardingKybTaxNumberLayout, Callout onboardingKybTitle,
      TextInputEditText onboardingKybTurnover,
      TextInputLayout onboardingKybTurnoverLayout, ScrollView scrollView) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.kybFooter = kybFooter;
    this.loadingView = loadingView;
    this.onboardingKybAddress = onboardingKybAddress;
    this.onboardingKybAddressLayout = onboardingKybAddressLayout;
    this.onboardingKybCompanyName = onboardingKybCompanyName;
    this.onboardingKybCompanyNameLayout = onboardingKybCompanyNameLayout;
    this.onboardingKybCurrency = onboardingKybCurrency;
    this.onboardingKybCurrencyLayout = onboardingKybCurrencyLayout;
    this.onboardingKybIndustry = onboardingKybIndustry;
    this.onboardingKybIndustryLayout = onboardingKybIndustryLayout;
    this.onboardingKybMonthlySpend = onboardingKybMonthlySpend;
    this.onboardingKybMonthlySpendLayout = onboardingKybMonthlySpendLayout;
    this.onboardingKybRegistrationId = onboardingKybRegistrationId;
    this.onboardingKybRegistrationIdLayout = onboardingKybRegistrationIdLayout;
    this.onboardingKybRoot = onboardingKybRoot;
    this.onboardingKybTaxNumber = onboardingKybTaxNumber;
    this.onboardingKybTaxNumberLayout = onboardingKybTaxNumberLayout;
    this.onboardingKybTitle = onboardingKybTitle;
    this.onboardingKybTurnover = onboardingKybTurnover;
    this.onboardingKybTurnoverLayout = onboardingKybTurnoverLayout;
    this.scrollView = scrollView;
  }

  /**
   * Reads the required children of rootView by id, in the order below, and returns a binding that
   * holds them all. The search runs below rootView and never matches rootView itself, so rootView
   * must be the inflated root of this layout.
   */
  public static FragmentOnboardingKybBinding bind(View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed; the only normal exit
    // is the return at its end, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      // id is reassigned before each lookup so that it names the view being sought when a break
      // happens; for example, if cta_continue is found but kyb_footer is not, the second break
      // fires and id holds kyb_footer for the message.
      id = R.ViewId.cta_continue;
      // The cast runs on whatever view carries this id, so a view of another type throws
      // ClassCastException here instead of producing the missing-view error.
      MaterialButton ctaContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.ViewId.kyb_footer;
      ButtonStack kybFooter = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (kybFooter == null) {
        break missingId;
      }

      id = R.ViewId.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_address;
      TextInputEditText onboardingKybAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybAddress == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_address_layout;
      TextInputLayout onboardingKybAddressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybAddressLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_company_name;
      TextInputEditText onboardingKybCompanyName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybCompanyName == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_company_name_layout;
      TextInputLayout onboardingKybCompanyNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybCompanyNameLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_currency;
      AutoCompleteTextView onboardingKybCurrency = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybCurrency == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_currency_layout;
      TextInputLayout onboardingKybCurrencyLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybCurrencyLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_industry;
      AutoCompleteTextView onboardingKybIndustry = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybIndustry == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_industry_layout;
      TextInputLayout onboardingKybIndustryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybIndustryLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_monthly_spend;
      TextInputEditText onboardingKybMonthlySpend = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybMonthlySpend == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_monthly_spend_layout;
      TextInputLayout onboardingKybMonthlySpendLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybMonthlySpendLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_registration_id;
      TextInputEditText onboardingKybRegistrationId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybRegistrationId == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_registration_id_layout;
      TextInputLayout onboardingKybRegistrationIdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybRegistrationIdLayout == null) {
        break missingId;
      }

      // This is not a lookup, so id keeps the registration-id layout value; if rootView is not a
      // CoordinatorLayout, this line throws ClassCastException after the first fifteen checks have
      // passed.
      CoordinatorLayout onboardingKybRoot = (CoordinatorLayout) rootView;

      id = R.ViewId.onboarding_kyb_tax_number;
      TextInputEditText onboardingKybTaxNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybTaxNumber == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_tax_number_layout;
      TextInputLayout onboardingKybTaxNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybTaxNumberLayout == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_title;
      Callout onboardingKybTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybTitle == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_turnover;
      TextInputEditText onboardingKybTurnover = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybTurnover == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_kyb_turnover_layout;
      TextInputLayout onboardingKybTurnoverLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybTurnoverLayout == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only when it succeeds.
      id = R.ViewId.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so getRoot() and
      // onboardingKybRoot return the same object.
      return new FragmentOnboardingKybBinding((CoordinatorLayout) rootView, ctaContinue, kybFooter,
          loadingView, onboardingKybAddress, onboardingKybAddressLayout, onboardingKybCompanyName,
          onboardingKybCompanyNameLayout, onboardingKybCurrency, onboardingKybCurrencyLayout,
          onboardingKybIndustry, onboardingKybIndustryLayout, onboardingKybMonthlySpend,
          onboardingKybMonthlySpendLayout, onboardingKybRegistrationId,
          onboardingKybRegistrationIdLayout, onboardingKybRoot, onboardingKybTaxNumber,
          onboardingKybTaxNumberLayout, onboardingKybTitle, onboardingKybTurnover,
          onboardingKybTurnoverLayout, scrollView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
