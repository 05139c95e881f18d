/*
 * Binds the fragment_onboarding_add_funding_source layout to one holder with twenty-six public
 * view fields. These include TextInputLayouts with separately fetched edit texts, two MaskEditText
 * fields, RadioButtons and a RadioGroup, buttons, a loading FrameLayout and the root. inflate
 * creates the tree and passes its root to bind, which fetches the required views by ID in a fixed
 * sequence. bind calls the private constructor only when all of them are present. The first absent
 * ID aborts the whole bind with a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingAddFundingSourceBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as onboardingAddFundingSourceRoot, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cardGeneratorOpenOptionChoiceButton;

  @NonNull
  public final MaterialButton cardGeneratorRadioGroupClearButton;

  /**
   * Looked up independently of the RadioButton fields; bind does not check that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup cardGeneratorRadioGroupOne;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final RadioButton fourtyTwoTestCard;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextInputEditText onboardingAddFundingSourceAddress;

  @NonNull
  public final TextInputLayout onboardingAddFundingSourceAddressLayout;

  @NonNull
  public final TextInputEditText onboardingAddFundingSourceCvc;

  @NonNull
  public final TextInputLayout onboardingAddFundingSourceCvcLayout;

  /**
   * Typed as MaskEditText rather than TextInputEditText, so a view of another class under this ID
   * fails the cast in bind.
   */
  @NonNull
  public final MaskEditText onboardingAddFundingSourceExpiry;

  @NonNull
  public final TextInputLayout onboardingAddFundingSourceExpiryLayout;

  @NonNull
  public final ButtonStack onboardingAddFundingSourceFooter;

  @NonNull
  public final SectionFooter onboardingAddFundingSourceFooterSaveCard;

  @NonNull
  public final TextInputEditText onboardingAddFundingSourceName;

  @NonNull
  public final TextInputLayout onboardingAddFundingSourceNameLayout;

  @NonNull
  public final MaskEditText onboardingAddFundingSourcePan;

  @NonNull
  public final TextInputLayout onboardingAddFundingSourcePanLayout;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout onboardingAddFundingSourceRoot;

  @NonNull
  public final Callout onboardingAddFundingSourceTitle;

  @NonNull
  public final RadioButton radioAmex;

  @NonNull
  public final RadioButton radioDiners;

  @NonNull
  public final RadioButton radioDiscover;

  @NonNull
  public final RadioButton radioMaster;

  @NonNull
  public final RadioButton radioVisa;

  @NonNull
  public final LinearLayout testCardGeneratorLayout;

  private FragmentOnboardingAddFundingSourceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cardGeneratorOpenOptionChoiceButton,
      @NonNull MaterialButton cardGeneratorRadioGroupClearButton,
      @NonNull RadioGroup cardGeneratorRadioGroupOne, @NonNull MaterialButton ctaContinue,
      @NonNull RadioButton fourtyTwoTestCard, @NonNull FrameLayout loadingView,
      @NonNull TextInputEditText onboardingAddFundingSourceAddress,
      @NonNull TextInputLayout onboardingAddFundingSourceAddressLayout,
      @NonNull TextInputEditText onboardingAddFundingSourceCvc,
      @NonNull TextInputLayout onboardingAddFundingSourceCvcLayout,
      @NonNull MaskEditText onboardingAddFundingSourceExpiry,
      @NonNull TextInputLayout onboardingAddFundingSourceExpiryLayout,
      @NonNull ButtonStack onboardingAddFundingSourceFooter,
      @NonNull SectionFooter onboardingAddFundingSourceFooterSaveCard,
      @NonNull TextInputEditText onboardingAddFundingSourceName,
      @NonNull TextInputLayout onboardingAddFundingSourceNameLayout,
      @NonNull MaskEditText onboardingAddFundingSourcePan,
      @NonNull TextInputLayout onboardingAddFundingSourcePanLayout,
      @NonNull CoordinatorLayout onboardingAddFundingSourceRoot,
      @NonNull Callout onboardingAddFundingSourceTitle, @NonNull RadioButton radioAmex,
      @NonNull RadioButton radioDiners, @NonNull RadioButton radioDiscover,
      @NonNull RadioButton radioMaster, @NonNull RadioButton radioVisa,
      @NonNull LinearLayout testCardGeneratorLayout) {
    this.rootView = rootView;
    this.cardGeneratorOpenOptionChoiceButton = cardGeneratorOpenOptionChoiceButton;
    this.cardGeneratorRadioGroupClearButton = cardGeneratorRadioGroupClearButton;
    this.cardGeneratorRadioGroupOne = cardGeneratorRadioGroupOne;
    this.ctaContinue = ctaContinue;
    this.fourtyTwoTestCard = fourtyTwoTestCard;
    this.loadingView = loadingView;
    this.onboardingAddFundingSourceAddress = onboardingAddFundingSourceAddress;
    this.onboardingAddFundingSourceAddressLayout = onboardingAddFundingSourceAddressLayout;
    this.onboardingAddFundingSourceCvc = onboardingAddFundingSourceCvc;
    this.onboardingAddFundingSourceCvcLayout = onboardingAddFundingSourceCvcLayout;
    this.onboardingAddFundingSourceExpiry = onboardingAddFundingSourceExpiry;
    this.onboardingAddFundingSourceExpiryLayout = onboardingAddFundingSourceExpiryLayout;
    this.onboardingAddFundingSourceFooter = onboardingAddFundingSourceFooter;
    this.onboardingAddFundingSourceFooterSaveCard = onboardingAddFundingSourceFooterSaveCard;
    this.onboardingAddFundingSourceName = onboardingAddFundingSourceName;
    this.onboardingAddFundingSourceNameLayout = onboardingAddFundingSourceNameLayout;
    this.onboardingAddFundingSourcePan = onboardingAddFundingSourcePan;
    this.onboardingAddFundingSourcePanLayout = onboardingAddFundingSourcePanLayout;
    this.onboardingAddFundingSourceRoot = onboardingAddFundingSourceRoot;
    this.onboardingAddFundingSourceTitle = onboardingAddFundingSourceTitle;
    this.radioAmex = radioAmex;
    this.radioDiners = radioDiners;
    this.radioDiscover = radioDiscover;
    this.radioMaster = radioMaster;
    this.radioVisa = radioVisa;
    this.testCardGeneratorLayout = testCardGeneratorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, which bind needs, and
    // attaching by hand afterwards gives the same tree. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_add_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block lets every failed lookup jump to the single error path below, with id still
    // holding the ID that failed. Success never falls out of the block, because the block ends in
    // a return.
    missingId: {
      id = R.id.card_generator_open_option_choice_button;
      // findChildViewById searches only below rootView, and on duplicate IDs the first match in
      // child order wins. The assignment casts the result, so a view of another class under this
      // ID throws ClassCastException instead of the missing-view error.
      MaterialButton cardGeneratorOpenOptionChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneratorOpenOptionChoiceButton == null) {
        break missingId;
      }

      id = R.id.card_generator_radio_group_clear_button;
      MaterialButton cardGeneratorRadioGroupClearButton = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneratorRadioGroupClearButton == null) {
        break missingId;
      }

      id = R.id.card_generator_radio_group_one;
      // The group and the RadioButton fields are each found from the root, not from inside this
      // group.
      RadioGroup cardGeneratorRadioGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneratorRadioGroupOne == null) {
        break missingId;
      }

      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.fourty_two_test_card;
      RadioButton fourtyTwoTestCard = ViewBindings.findChildViewById(rootView, id);
      if (fourtyTwoTestCard == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // bind has no optional views, so removing this or any other listed ID from the layout makes
      // every bind throw.
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_address;
      TextInputEditText onboardingAddFundingSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceAddress == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_address_layout;
      // Each TextInputLayout and its edit text are fetched by their own IDs, so both must exist,
      // and bind does not check that one is nested in the other.
      TextInputLayout onboardingAddFundingSourceAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceAddressLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_cvc;
      TextInputEditText onboardingAddFundingSourceCvc = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceCvc == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_cvc_layout;
      TextInputLayout onboardingAddFundingSourceCvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceCvcLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_expiry;
      // The expiry and pan views must be MaskEditText instances in the layout. A plain EditText
      // under these IDs would be found but would fail the cast.
      MaskEditText onboardingAddFundingSourceExpiry = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceExpiry == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_expiry_layout;
      TextInputLayout onboardingAddFundingSourceExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceExpiryLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_footer;
      ButtonStack onboardingAddFundingSourceFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceFooter == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_footer_save_card;
      // bind checks only that a view with this ID exists and is a SectionFooter; the same holds
      // for the ButtonStack and Callout lookups.
      SectionFooter onboardingAddFundingSourceFooterSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceFooterSaveCard == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_name;
      TextInputEditText onboardingAddFundingSourceName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceName == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_name_layout;
      TextInputLayout onboardingAddFundingSourceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceNameLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_pan;
      MaskEditText onboardingAddFundingSourcePan = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourcePan == null) {
        break missingId;
      }

      id = R.id.onboarding_add_funding_source_pan_layout;
      TextInputLayout onboardingAddFundingSourcePanLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourcePanLayout == null) {
        break missingId;
      }

      // The root supplies this field directly, because the lookup never inspects the root itself.
      // A root that is not a CoordinatorLayout throws ClassCastException here, before the title
      // lookup.
      CoordinatorLayout onboardingAddFundingSourceRoot = (CoordinatorLayout) rootView;

      id = R.id.onboarding_add_funding_source_title;
      Callout onboardingAddFundingSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddFundingSourceTitle == null) {
        break missingId;
      }

      id = R.id.radio_amex;
      // The five radio lookups run in this order, so if several are missing, only radio_amex's
      // name appears in the error.
      RadioButton radioAmex = ViewBindings.findChildViewById(rootView, id);
      if (radioAmex == null) {
        break missingId;
      }

      id = R.id.radio_diners;
      RadioButton radioDiners = ViewBindings.findChildViewById(rootView, id);
      if (radioDiners == null) {
        break missingId;
      }

      id = R.id.radio_discover;
      RadioButton radioDiscover = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscover == null) {
        break missingId;
      }

      id = R.id.radio_master;
      RadioButton radioMaster = ViewBindings.findChildViewById(rootView, id);
      if (radioMaster == null) {
        break missingId;
      }

      id = R.id.radio_visa;
      RadioButton radioVisa = ViewBindings.findChildViewById(rootView, id);
      if (radioVisa == null) {
        break missingId;
      }

      id = R.id.test_card_generator_layout;
      // This is the last check, so reaching the constructor means all twenty-five looked-up views
      // were found.
      LinearLayout testCardGeneratorLayout = ViewBindings.findChildViewById(rootView, id);
      if (testCardGeneratorLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so getRoot and onboardingAddFundingSourceRoot
      // return the same object.
      return new FragmentOnboardingAddFundingSourceBinding((CoordinatorLayout) rootView, cardGeneratorOpenOptionChoiceButton, cardGeneratorRadioGroupClearButton, cardGeneratorRadioGroupOne, ctaContinue, fourtyTwoTestCard, loadingView, onboardingAddFundingSourceAddress, onboardingAddFundingSourceAddressLayout, onboardingAddFundingSourceCvc, onboardingAddFundingSourceCvcLayout, onboardingAddFundingSourceExpiry, onboardingAddFundingSourceExpiryLayout, onboardingAddFundingSourceFooter, onboardingAddFundingSourceFooterSaveCard, onboardingAddFundingSourceName, onboardingAddFundingSourceNameLayout, onboardingAddFundingSourcePan, onboardingAddFundingSourcePanLayout, onboardingAddFundingSourceRoot, onboardingAddFundingSourceTitle, radioAmex, radioDiners, radioDiscover, radioMaster, radioVisa, testCardGeneratorLayout);
    }
    // For example, if loading_view is absent but the five views before it exist, id was last set
    // to R.id.loading_view. The message is then the prefix plus that full resource name, ending in
    // id/loading_view, and none of the later IDs are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
