/*
 * Assembles one flat list of the feature dependency-injection modules the app loads. The list is
 * built once, when the class initialises, and is exposed through a singleton getter. It is formed
 * by nesting CollectionsKt.plus calls: the innermost call joins the first two module sources, and
 * each enclosing call appends the next argument to the list returned inside it. So the last
 * argument written is the last element, and the innermost getter is the first one called. Nothing
 * in the class changes the list after it is built.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import com.zalvetec.about.di.About_curve_moduleKt;
import com.zalvetec.activatecard.di.Activate_card_modulesKt;
import com.zalvetec.addcard.di.Add_card_modulesKt;
import com.zalvetec.amazon_provisioning.di.Amazon_provisioning_modulesKt;
import com.zalvetec.balanceBreakdown.di.Curve_cash_balance_breakdown_moduleKt;
import com.zalvetec.carddetails.di.Carddetails_modulesKt;
import com.zalvetec.cardlimits.di.Card_limits_moduleKt;
import com.zalvetec.cardpay.di.CardpayKt;
import com.zalvetec.cardpin.di.Cardpin_modulesKt;
import com.zalvetec.cardselector.di.Card_selector_modulesKt;
import com.zalvetec.cardselectorintro.di.Card_selector_intro_modulesKt;
import com.zalvetec.cashback.di.CashbackModule;
import com.zalvetec.commercial.di.Commercial_card_navigation_moduleKt;
import com.zalvetec.curve_credit_balance_details.di.Curve_credit_balance_details_moduleKt;
import com.zalvetec.curvepay.di.Curve_pay_modulesKt;
import com.zalvetec.customersupport.di.Customer_support_modulesKt;
import com.zalvetec.deleteAccount.di.Delete_account_moduleKt;
import com.zalvetec.features.address.di.Address_moduleKt;
import com.zalvetec.features.promocode.di.Promo_code_moduleKt;
import com.zalvetec.foreign_card_consent.di.ForeignCardConsentModule;
import com.zalvetec.fronted.di.Curve_fronted_modulesKt;
import com.zalvetec.fundingSource.add.di.AddFundingSourceModule;
import com.zalvetec.fundingSource.addCard.chooseOption.di.AddCardChooseOptionModule;
import com.zalvetec.fundingSource.addPayPal.di.AddPayPalModule;
import com.zalvetec.fundingSource.details.di.FundingSourceDetailsModule;
import com.zalvetec.fundingSource.di.FundingSourceModule;
import com.zalvetec.funding_card_education.di.Education_moduleKt;
import com.zalvetec.fundingcard.select.di.Select_funding_card_moduleKt;
import com.zalvetec.gbit.di.Gbit_moduleKt;
import com.zalvetec.inapp_review.di.Inapp_review_moduleKt;
import com.zalvetec.loungeAccess.di.Lounge_access_modulesKt;
import com.zalvetec.loyalty_cards.di.ModulesKt;
import com.zalvetec.modularonboarding.carousel.di.CarouselIntroModule;
import com.zalvetec.modularonboarding.countrypicker.di.CountryPickerModule;
import com.zalvetec.notifications.di.Curve_notifications_moduleKt;
import com.zalvetec.open_banking.link_curve.di.Card_linking_moduleKt;
import com.zalvetec.oscilar.di.OscilarModule;
import com.zalvetec.passcodereset.di.Passcode_reset_modulesKt;
import com.zalvetec.select_transfer_amount.di.Select_transfer_amoun_moduleKt;
import com.zalvetec.select_transfer_card.di.Select_transfer_card_moduleKt;
import com.zalvetec.settings.di.Settings_moduleKt;
import com.zalvetec.smartrules.di.Smart_rules_moduleKt;
import com.zalvetec.subscribe.di.Subscribe_moduleKt;
import com.zalvetec.subscription.di.Subscription_moduleKt;
import com.zalvetec.transactionChallenge.di.Transaction_challenge_moduleKt;
import com.zalvetec.transactionDetail.di.Transaction_detail_moduleKt;
import com.zalvetec.transactions.list.di.TransactionsListModule;
import com.zalvetec.trial_information.di.Trial_information_navigation_moduleKt;
import com.zalvetec.unblockPinCvc.di.UnblockPinCvcModule;
import com.zalvetec.updateEmail.di.EmailUpdateModule;
import com.zalvetec.update_mobile_number.di.Mobile_number_update_moduleKt;
import com.zalvetec.wallet.tabbed.di.WalletTabbedModule;
import com.zalvetec.xpayprovision.di.Xpay_provision_moduleKt;

import com.zalvetec.credit.di.Common_credit_modulesKt;
import com.zalvetec.credit.ibl.di.Common_credit_ibl_modulesKt;
import com.zalvetec.credit.faafs.di.Common_faafs_modulesKt;
import com.zalvetec.credit.affordabilityassessment.di.Common_credit_affordability_assessment_moduleKt;
import com.zalvetec.credit.debittocredit.di.Debit_to_credit_moduleKt;
import com.zalvetec.open_banking.balances.di.Balances_moduleKt;
import com.zalvetec.open_banking.manage_accounts.di.ManageAccountModuleKt;
import com.zalvetec.due_diligence.di.Due_diligence_moduleKt;
import com.zalvetec.cardreissue.di.Card_reissue_moduleKt;
import com.zalvetec.request_physical_card.splash.di.Request_physical_card_moduleKt;
import com.zalvetec.confirmaddress.di.Confirm_address_moduleKt;
import com.zalvetec.wallet.payment.di.WalletPaymentModule;
import com.zalvetec.killerFx.di.KillerFxModule;

import com.zalvetec.directcredit.di.Direct_credit_modulesKt;
import com.zalvetec.referral.di.Share_curve_modulesKt;
import com.zalvetec.refi.di.RefiModules;
import com.zalvetec.launchpad.di.Launchpad_moduleKt;
import com.zalvetec.onboarding_v2.common.di.Onboarding_moduleKt;
import com.zalvetec.samplemodule.di.SampleModule;
import com.zalvetec.subscription.planSummary.di.PlanSummaryModule;
import com.zalvetec.subscription.productSelector.di.ProductSelectorModule;

import java.util.List;

import org.koin.core.module.Module;

/**
 * Keeps no instance state; the singleton and the getter only give object-style access to the
 * static list, so both paths reach the same object. Several module holders share the simple name
 * ModulesKt. Only the loyalty one is imported, so the others, and any new holder with that name,
 * must be written with their full package. The lounge access entry is read as a static field
 * rather than through a getter, so a new entry has to use whichever form its holder offers.
 */
public final class AppModuleList {
    /**
     * This is created in the same class initialisation as the module list, so the first use of
     * INSTANCE also runs every module getter in the list below.
     */
    public static final AppModuleList INSTANCE = new AppModuleList();

    /**
     * Read it from the inside out: the loyalty modules come first, then authentication, and each
     * later argument is appended in written order, down to the sample module at the end. Java
     * evaluates each call's arguments left to right, and a call's first argument is the nested
     * call, so the getters also run top to bottom, each once, during class initialisation. A
     * getter that throws makes the whole class fail to initialise. Each plus returns a new list
     * and leaves its inputs unchanged. To add a module, wrap the expression in one more plus call
     * and pass the module as its last argument, keeping the opening calls and closing parentheses
     * equal in number.
     */
    public static final List<Module> modules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            ModulesKt.getLoyalty_modules(),
            com.zalvetec.authentication.di.ModulesKt.getAuthenticationModules()),
            com.zalvetec.card_verification.di.ModulesKt.getCardRetokenisationModule()),
            com.zalvetec.backup_card.di.ModulesKt.getBackup_card_modules()),
            com.zalvetec.pendingActions.di.ModulesKt.getPending_actions_module()),
            Education_moduleKt.getEducation_module()),
            Settings_moduleKt.getSettings_module()),
            Amazon_provisioning_modulesKt.getAmazon_provisioning_module()),
            Subscription_moduleKt.getSubscription_module()),
            com.zalvetec.update_address.ModulesKt.getUpdate_address_modules()),
            EmailUpdateModule.INSTANCE.getModule()),
            Mobile_number_update_moduleKt.getMobile_number_update_module()),
            Activate_card_modulesKt.getActivate_card_module()),
            Add_card_modulesKt.getAdd_funding_card_modules()),
            Cardpin_modulesKt.getCard_pin_module()),
            Curve_fronted_modulesKt.getCurve_fronted_module()),
            Inapp_review_moduleKt.getInapp_review_module()),
            com.zalvetec.rewards.ModulesKt.getRewards_modules()),
            Carddetails_modulesKt.getCard_details_module()),
            Card_limits_moduleKt.getCard_limits_module()),
            Transaction_challenge_moduleKt.getTouch_tech_module()),
            Curve_cash_balance_breakdown_moduleKt.getCurve_cash_balance_breakdown_module()),
            Lounge_access_modulesKt.lounge_access_module),
            Transaction_detail_moduleKt.getTransaction_detail()),
            Subscribe_moduleKt.getSubscribe_module()),
            Curve_pay_modulesKt.getCurve_pay_module()),
            Curve_credit_balance_details_moduleKt.getCurve_credit_balance_details_module()),
            Smart_rules_moduleKt.getSmart_rules_module()),
            About_curve_moduleKt.getAbout_curve_module()),
            Promo_code_moduleKt.getPromo_code_module()),
            Select_funding_card_moduleKt.getSelect_funding_card_module()),
            Select_transfer_amoun_moduleKt.getSelect_card_module()),
            CashbackModule.INSTANCE.getModule()),
            Select_transfer_card_moduleKt.getSelect_transfer_card_module()),
            Gbit_moduleKt.getGbit_module()),
            Customer_support_modulesKt.getCustomer_support_module()),
            Card_linking_moduleKt.getLink_curve_module()),
            Passcode_reset_modulesKt.getPasscode_reset_modules()),
            Delete_account_moduleKt.getDelete_account_module()),
            Address_moduleKt.getAddress_module()),
            Card_selector_modulesKt.getCard_selector_module()),
            Card_selector_intro_modulesKt.getCard_selector_intro_module()),
            Xpay_provision_moduleKt.getXpay_provision_module()),
            Curve_notifications_moduleKt.getCurve_notifications_module()),
            ForeignCardConsentModule.INSTANCE.getModule()),
            CardpayKt.getCard_pay_module()),
            Commercial_card_navigation_moduleKt.getCommercial_card_module()),
            Trial_information_navigation_moduleKt.getTrail_information_module()),
            UnblockPinCvcModule.INSTANCE.getModule()),
            AddFundingSourceModule.INSTANCE.getModule()),
            OscilarModule.INSTANCE.getModule()),
            WalletTabbedModule.INSTANCE.getModule()),
            TransactionsListModule.INSTANCE.getModule()),
            CountryPickerModule.INSTANCE.getModule()),
            CarouselIntroModule.INSTANCE.getModule()),
            Common_credit_modulesKt.getCommon_credit_modules()),
            Common_credit_ibl_modulesKt.getCommon_credit_ibl_modules()),
            Common_faafs_modulesKt.getCommon_credit_faafs_modules()),
            Common_credit_affordability_assessment_moduleKt.getCommon_credit_affordability_assessment_modules()),
            Debit_to_credit_moduleKt.getDebit_to_credit_module()),
            Balances_moduleKt.getBalances_common_modules()),
            ManageAccountModuleKt.getManage_connection_common_modules()),
            Due_diligence_moduleKt.getDue_diligence_module()),
            Card_reissue_moduleKt.getCard_reissue_module()),
            Request_physical_card_moduleKt.getRequest_physical_card_module()),
            Confirm_address_moduleKt.getConfirm_address_module()),
            WalletPaymentModule.INSTANCE.getModule()),
            KillerFxModule.INSTANCE.getModule()),
            Direct_credit_modulesKt.getDirect_credit_module()),
            com.zalvetec.upgradesubscription.di.ModulesKt.getUpgrade_subscription_plan_modules()),
            Share_curve_modulesKt.getShare_curve_module()),
            ProductSelectorModule.INSTANCE.getModule()), PlanSummaryModule.INSTANCE.getModule()),
            RefiModules.INSTANCE.getModule()), FundingSourceModule.INSTANCE.getModule()),
            AddCardChooseOptionModule.INSTANCE.getModule()), AddPayPalModule.INSTANCE.getModule()),
            FundingSourceDetailsModule.INSTANCE.getModule()), Launchpad_moduleKt.getLaunchpad_module()),
            Onboarding_moduleKt.getOnboarding_module()), SampleModule.INSTANCE.getModule());

    /**
     * Returns the static list itself rather than a copy. Any change a caller makes through it is
     * seen by every other caller and by later reads of the field. The first call also triggers the
     * one-time build if the class has not yet initialised.
     */
    public final List<Module> getModules() {
        return modules;
    }
}
