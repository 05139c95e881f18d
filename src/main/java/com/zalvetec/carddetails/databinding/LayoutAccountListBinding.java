/*
 * Gives typed, direct access to the views of the account list layout so callers need no repeated
 * ID lookups. The inflate methods build the view tree from R.layout.layout_account_list and pass
 * its root to bind. bind finds every required child by ID and throws if any is absent. Only after
 * all children are found does the private constructor store them, so a binding exists only for a
 * complete tree. Each instance holds nothing but final references, so it stays tied to the one
 * view tree it was bound from; binding a new tree needs a new instance.
 */
package com.zalvetec.carddetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.carddetails.R;
import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.SectionFooter;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is assigned once in the constructor, and each is non-null because
 * bind refuses to construct an instance otherwise.
 */
public final class LayoutAccountListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private while the children are public
   * final, so callers can reach every child directly but cannot reassign any of them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem aboutCurve;

  @NonNull
  public final ListItem activateCard;

  @NonNull
  public final ListItem activateWithoutPan;

  @NonNull
  public final MaterialButton buttonDocAndSelfie;

  @NonNull
  public final MaterialButton buttonOpenCurvePay;

  @NonNull
  public final MaterialButton buttonOpenSamsungPay;

  @NonNull
  public final MaterialButton buttonProvisionGoogle;

  @NonNull
  public final MaterialButton buttonProvisionSamsung;

  @NonNull
  public final MaterialButton buttonProvisionSetDefaultGoogle;

  @NonNull
  public final MaterialButton buttonRequestPhysicalCard;

  @NonNull
  public final ListItem cardLimits;

  @NonNull
  public final Panel cardPromotion;

  @NonNull
  public final Panel cardSecurity;

  @NonNull
  public final Panel cardSubscription;

  @NonNull
  public final Panel cardSupport;

  @NonNull
  public final ListItem chatWithUs;

  @NonNull
  public final InfoBadge cvvBlockedInfoBadge;

  @NonNull
  public final ListItem deleteAccountListItem;

  @NonNull
  public final Panel deleteAccountPanel;

  @NonNull
  public final InfoBadge educationCvvExpiryChange;

  @NonNull
  public final ListItem iblCurveCredit;

  @NonNull
  public final ListItem listItemOrderSamsungPayCard;

  @NonNull
  public final ListItem logoutListItem;

  @NonNull
  public final Panel logoutPanel;

  @NonNull
  public final ListItem loungeAccessDetails;

  @NonNull
  public final ListItem manageSubscription;

  @NonNull
  public final Panel panelDocAndSelfie;

  /**
   * The binding only holds a reference to this container; nothing here places a fragment in it, so
   * whatever it hosts is up to the caller.
   */
  @NonNull
  public final FragmentContainerView personalDetailsContainer;

  @NonNull
  public final InfoBadge pinBlockedInfoBadge;

  @NonNull
  public final ListItem settings;

  @NonNull
  public final ListItem shareCurve;

  @NonNull
  public final SectionFooter tvDescriptionDocAndSelfie;

  @NonNull
  public final ListItem upgradeYourPlan;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree. The argument order in bind must match this list exactly. Many parameters share a type,
   * such as the ListItem and Panel ones, so swapping two of them would still compile but would
   * wire a field to the wrong view.
   */
  private LayoutAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem aboutCurve, @NonNull ListItem activateCard,
      @NonNull ListItem activateWithoutPan, @NonNull MaterialButton buttonDocAndSelfie,
      @NonNull MaterialButton buttonOpenCurvePay, @NonNull MaterialButton buttonOpenSamsungPay,
      @NonNull MaterialButton buttonProvisionGoogle, @NonNull MaterialButton buttonProvisionSamsung,
      @NonNull MaterialButton buttonProvisionSetDefaultGoogle,
      @NonNull MaterialButton buttonRequestPhysicalCard, @NonNull ListItem cardLimits,
      @NonNull Panel cardPromotion, @NonNull Panel cardSecurity, @NonNull Panel cardSubscription,
      @NonNull Panel cardSupport, @NonNull ListItem chatWithUs,
      @NonNull InfoBadge cvvBlockedInfoBadge, @NonNull ListItem deleteAccountListItem,
      @NonNull Panel deleteAccountPanel, @NonNull InfoBadge educationCvvExpiryChange,
      @NonNull ListItem iblCurveCredit, @NonNull ListItem listItemOrderSamsungPayCard,
      @NonNull ListItem logoutListItem, @NonNull Panel logoutPanel,
      @NonNull ListItem loungeAccessDetails, @NonNull ListItem manageSubscription,
      @NonNull Panel panelDocAndSelfie, @NonNull FragmentContainerView personalDetailsContainer,
      @NonNull InfoBadge pinBlockedInfoBadge, @NonNull ListItem settings,
      @NonNull ListItem shareCurve, @NonNull SectionFooter tvDescriptionDocAndSelfie,
      @NonNull ListItem upgradeYourPlan) {
    this.rootView = rootView;
    this.aboutCurve = aboutCurve;
    this.activateCard = activateCard;
    this.activateWithoutPan = activateWithoutPan;
    this.buttonDocAndSelfie = buttonDocAndSelfie;
    this.buttonOpenCurvePay = buttonOpenCurvePay;
    this.buttonOpenSamsungPay = buttonOpenSamsungPay;
    this.buttonProvisionGoogle = buttonProvisionGoogle;
    this.buttonProvisionSamsung = buttonProvisionSamsung;
    this.buttonProvisionSetDefaultGoogle = buttonProvisionSetDefaultGoogle;
    this.buttonRequestPhysicalCard = buttonRequestPhysicalCard;
    this.cardLimits = cardLimits;
    this.cardPromotion = cardPromotion;
    this.cardSecurity = cardSecurity;
    this.cardSubscription = cardSubscription;
    this.cardSupport = cardSupport;
    this.chatWithUs = chatWithUs;
    this.cvvBlockedInfoBadge = cvvBlockedInfoBadge;
    this.deleteAccountListItem = deleteAccountListItem;
    this.deleteAccountPanel = deleteAccountPanel;
    this.educationCvvExpiryChange = educationCvvExpiryChange;
    this.iblCurveCredit = iblCurveCredit;
    this.listItemOrderSamsungPayCard = listItemOrderSamsungPayCard;
    this.logoutListItem = logoutListItem;
    this.logoutPanel = logoutPanel;
    this.loungeAccessDetails = loungeAccessDetails;
    this.manageSubscription = manageSubscription;
    this.panelDocAndSelfie = panelDocAndSelfie;
    this.personalDetailsContainer = personalDetailsContainer;
    this.pinBlockedInfoBadge = pinBlockedInfoBadge;
    this.settings = settings;
    this.shareCurve = shareCurve;
    this.tvDescriptionDocAndSelfie = tvDescriptionDocAndSelfie;
    this.upgradeYourPlan = upgradeYourPlan;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers can use the
   * root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes are not resolved
   * against any parent; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the
   * parent.addView call below would otherwise throw a NullPointerException.
   */
  @NonNull
  public static LayoutAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, because LayoutInflater.inflate with
    // true would return parent rather than the layout root, and bind needs the layout root. A
    // non-null parent is still passed so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.layout_account_list, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, using the layout params the inflater generated from
      // parent in the step above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains all 33 IDs below. It throws
   * NullPointerException naming the first missing ID, and ClassCastException if the root or any
   * found child has a different class than its field expects, since the generic lookup result is
   * cast on assignment.
   */
  @NonNull
  public static LayoutAccountListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: any break jumps past the return to the error code after the block, with id
    // still holding the ID that failed; falling through to the return means every lookup
    // succeeded.
    missingId: {
      // id is overwritten just before each lookup so that, at any break, it names the view that
      // was being searched for. For example, if settings is absent, id equals R.id.settings when
      // the break runs, and the 29 views already found before it are discarded.
      id = R.id.about_curve;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when no descendant has the ID.
      ListItem aboutCurve = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurve == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name. When several views are missing, only the
      // first in this order is reported, so reordering these steps changes which ID the exception
      // names but not whether bind fails.
      id = R.id.activate_card;
      ListItem activateCard = ViewBindings.findChildViewById(rootView, id);
      if (activateCard == null) {
        break missingId;
      }

      id = R.id.activate_without_pan;
      ListItem activateWithoutPan = ViewBindings.findChildViewById(rootView, id);
      if (activateWithoutPan == null) {
        break missingId;
      }

      id = R.id.button_doc_and_selfie;
      MaterialButton buttonDocAndSelfie = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocAndSelfie == null) {
        break missingId;
      }

      id = R.id.button_open_curve_pay;
      MaterialButton buttonOpenCurvePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCurvePay == null) {
        break missingId;
      }

      id = R.id.button_open_samsung_pay;
      MaterialButton buttonOpenSamsungPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSamsungPay == null) {
        break missingId;
      }

      id = R.id.button_provision_google;
      MaterialButton buttonProvisionGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvisionGoogle == null) {
        break missingId;
      }

      id = R.id.button_provision_samsung;
      MaterialButton buttonProvisionSamsung = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvisionSamsung == null) {
        break missingId;
      }

      id = R.id.button_provision_set_default_google;
      MaterialButton buttonProvisionSetDefaultGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvisionSetDefaultGoogle == null) {
        break missingId;
      }

      id = R.id.button_request_physical_card;
      MaterialButton buttonRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPhysicalCard == null) {
        break missingId;
      }

      id = R.id.card_limits;
      ListItem cardLimits = ViewBindings.findChildViewById(rootView, id);
      if (cardLimits == null) {
        break missingId;
      }

      id = R.id.card_promotion;
      Panel cardPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cardPromotion == null) {
        break missingId;
      }

      id = R.id.card_security;
      Panel cardSecurity = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurity == null) {
        break missingId;
      }

      id = R.id.card_subscription;
      Panel cardSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscription == null) {
        break missingId;
      }

      id = R.id.card_support;
      Panel cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.chat_with_us;
      ListItem chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.cvv_blocked_info_badge;
      InfoBadge cvvBlockedInfoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvvBlockedInfoBadge == null) {
        break missingId;
      }

      id = R.id.delete_account_list_item;
      ListItem deleteAccountListItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountListItem == null) {
        break missingId;
      }

      id = R.id.delete_account_panel;
      Panel deleteAccountPanel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPanel == null) {
        break missingId;
      }

      id = R.id.education_cvv_expiry_change;
      InfoBadge educationCvvExpiryChange = ViewBindings.findChildViewById(rootView, id);
      if (educationCvvExpiryChange == null) {
        break missingId;
      }

      id = R.id.ibl_curve_credit;
      ListItem iblCurveCredit = ViewBindings.findChildViewById(rootView, id);
      if (iblCurveCredit == null) {
        break missingId;
      }

      id = R.id.list_item_order_samsung_pay_card;
      ListItem listItemOrderSamsungPayCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemOrderSamsungPayCard == null) {
        break missingId;
      }

      id = R.id.logout_list_item;
      ListItem logoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutListItem == null) {
        break missingId;
      }

      id = R.id.logout_panel;
      Panel logoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (logoutPanel == null) {
        break missingId;
      }

      id = R.id.lounge_access_details;
      ListItem loungeAccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessDetails == null) {
        break missingId;
      }

      id = R.id.manage_subscription;
      ListItem manageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscription == null) {
        break missingId;
      }

      id = R.id.panel_doc_and_selfie;
      Panel panelDocAndSelfie = ViewBindings.findChildViewById(rootView, id);
      if (panelDocAndSelfie == null) {
        break missingId;
      }

      // A FragmentContainerView is found like any other view; this lookup checks only that the
      // container exists and is of the right type.
      id = R.id.personal_details_container;
      FragmentContainerView personalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pin_blocked_info_badge;
      InfoBadge pinBlockedInfoBadge = ViewBindings.findChildViewById(rootView, id);
      if (pinBlockedInfoBadge == null) {
        break missingId;
      }

      id = R.id.settings;
      ListItem settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share_curve;
      ListItem shareCurve = ViewBindings.findChildViewById(rootView, id);
      if (shareCurve == null) {
        break missingId;
      }

      id = R.id.tv_description_doc_and_selfie;
      SectionFooter tvDescriptionDocAndSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDocAndSelfie == null) {
        break missingId;
      }

      id = R.id.upgrade_your_plan;
      ListItem upgradeYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (upgradeYourPlan == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root itself is not looked up by
      // ID: the passed view is used as it is, and the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutAccountListBinding((LinearLayout) rootView, aboutCurve, activateCard,
          activateWithoutPan, buttonDocAndSelfie, buttonOpenCurvePay, buttonOpenSamsungPay,
          buttonProvisionGoogle, buttonProvisionSamsung, buttonProvisionSetDefaultGoogle,
          buttonRequestPhysicalCard, cardLimits, cardPromotion, cardSecurity, cardSubscription,
          cardSupport, chatWithUs, cvvBlockedInfoBadge, deleteAccountListItem, deleteAccountPanel,
          educationCvvExpiryChange, iblCurveCredit, listItemOrderSamsungPayCard, logoutListItem,
          logoutPanel, loungeAccessDetails, manageSubscription, panelDocAndSelfie,
          personalDetailsContainer, pinBlockedInfoBadge, settings, shareCurve,
          tvDescriptionDocAndSelfie, upgradeYourPlan);
    }
    // Turns the numeric ID into its full name, such as "com.zalvetec.carddetails:id/settings", so the
    // message names the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the ID name appended, e.g. "Missing required view with
    // ID: com.zalvetec.carddetails:id/settings".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
