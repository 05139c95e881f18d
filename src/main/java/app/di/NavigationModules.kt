/*
 * Collects the app's Koin navigation modules into one list, which getAllModules returns. Each
 * module defined here binds a string qualifier to an activity's fully qualified class name, so
 * code that asks Koin for a String under that qualifier learns which screen to open. Feature
 * modules imported from other packages are joined with these local ones, and walletModules adds
 * about fifty named entries, most of which resolve to MainActivity. The class names come from
 * private top-level getters at the end of the file, and each getter is read only when Koin first
 * resolves its single.
 */
package app.di

import com.zalvetec.about.di.about_curve_navigation_module
import com.zalvetec.activatecard.di.activate_card_navigation_module
import com.zalvetec.addcard.di.verification_navigation_module
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningActivity
import com.zalvetec.authentication.di.authenticationNavigationModule
import com.zalvetec.backup_card.di.backup_card_navigation_module
import com.zalvetec.balanceBreakdown.di.curve_cash_balance_breakdown_navigation_module
import com.zalvetec.carddetails.di.account_education_navigation_module
import com.zalvetec.carddetails.di.account_navigation_module
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationActivity
import com.zalvetec.cardlimits.di.card_limits_navigation_module
import com.zalvetec.cardpay.di.card_pay_navigation_module
import com.zalvetec.cardpin.di.card_pin_navigation_module
import com.zalvetec.cardreissue.di.card_reissue_navigation_module
import com.zalvetec.cardselector.di.card_selector_navigation_module
import com.zalvetec.cardselectorintro.di.card_selector_intro_navigation_module
import com.zalvetec.cashback.di.CashbackModule
import com.zalvetec.card_verification.di.cardRetokenisationNavigationModule
import com.zalvetec.commercial.di.commercial_card_navigation_module
import com.zalvetec.confirmaddress.di.confirm_address_navigation_module
import com.zalvetec.credit.debittocredit.di.debit_to_credit_navigation_module
import com.zalvetec.credit.di.credit_navigation_module
import com.zalvetec.credit.faafs.di.faafs_navigation_module
import com.zalvetec.credit.ibl.di.flex_navigation_module
import com.zalvetec.curve_credit_balance_details.di.curve_credit_balance_details_navigation_module
import com.zalvetec.curvepay.di.curve_pay_navigation_module
import com.zalvetec.deleteAccount.di.delete_account_navigation_module
import com.zalvetec.directcredit.di.direct_credit_navigation_module
import com.zalvetec.due_diligence.addressconfirmation.CddAddressConfirmationActivity
import com.zalvetec.features.address.di.address_navigation_module
import com.zalvetec.features.promocode.di.promo_code_navigation_module
import com.zalvetec.foreign_card_consent.di.ForeignCardConsentModule
import com.zalvetec.fronted.di.curve_fronted_navigation_module
import com.zalvetec.fundingSource.add.di.AddFundingSourceModule
import com.zalvetec.fundingSource.addCard.chooseOption.di.AddCardChooseOptionModule
import com.zalvetec.fundingSource.addPayPal.di.AddPayPalModule
import com.zalvetec.fundingSource.details.di.FundingSourceDetailsModule
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsActivity
import com.zalvetec.funding_card_education.di.education_navigation_module
import com.zalvetec.fundingcard.select.di.select_funding_card_navigation_module
import com.zalvetec.gbit.di.gbit_navigation_module
import com.zalvetec.killerFx.di.KillerFxModule
import com.zalvetec.launchpad.di.launchpad_navigation_module
import com.zalvetec.loungeAccess.di.lounge_access_navigation_module
import com.zalvetec.modularonboarding.countrypicker.di.CountryPickerModule
import com.zalvetec.navigation.currency.CurrencySelectionActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.navigation.onboarding_carousel.CarouselIntroActivityContract
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract
import com.zalvetec.onboarding_v2.common.di.onboarding_navigation_module
import com.zalvetec.open_banking.link_curve.di.link_curve_navigation_module
import com.zalvetec.open_banking.manage_accounts.di.manage_account_connection_navigation_module
import com.zalvetec.passcodereset.di.passcode_reset_navigation_module
import com.zalvetec.referral.di.referral_navigation_module
import com.zalvetec.refi.di.RefiModules
import com.zalvetec.request_physical_card.splash.di.request_physical_card_navigation_module
import com.zalvetec.rewards.reward_detail_navigation_module
import com.zalvetec.rewards.rewards_navigation_module
import com.zalvetec.samplemodule.di.SampleModule
import com.zalvetec.settings.di.settings_navigation_module
import com.zalvetec.smartrules.di.smart_rules_navigation_module
import com.zalvetec.subscribe.di.subscribe_navigation_module
import com.zalvetec.subscription.di.subscription_navigation_module
import com.zalvetec.subscription.productSelector.di.ProductSelectorModule
import com.zalvetec.transactionChallenge.di.touch_tech_navigation_module
import com.zalvetec.transactionDetail.di.transaction_detail_navigation_module
import com.zalvetec.trial_information.di.trail_information_navigation_module
import com.zalvetec.unblockPinCvc.di.UnblockPinCvcModule
import com.zalvetec.update_address.update_address_navigation_module
import com.zalvetec.update_mobile_number.di.update_mobile_number_navigation_module
import com.zalvetec.updateEmail.di.EmailUpdateModule
import com.zalvetec.upgradesubscription.di.upgrade_subscription_plan_navigation_module
import com.zalvetec.xpayprovision.di.xpay_provision_navigation_module
import com.britenix.curve.addcard.currency.CurrencySelectActivity
import com.britenix.curve.main.MainActivity
import com.britenix.curve.startup.carousel.CarouselActivity
import com.britenix.curve.transaction.TransactionDetailsActivity
import com.britenix.curve.v2.walletlist.views.WalletListActivity
import featurenavigation.featureNavigationModule
import modules.NavigationModuleProvider
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

/**
 * Modules to bootstrap Navigation between Launchers and Activities
 */
object NavigationModules {

    /**
     * The key comes from a constant in MainActivityContract rather than a literal, so the
     * qualifier text is kept with the contract. The value is the import's package plus the simple
     * name: "com.britenix.curve.main.MainActivity".
     */
    private val mainActivityModule = module {
        // single keeps the first result, so the class name is computed once per Koin context and
        // the same String is returned to every later lookup under this qualifier.
        single(qualifier(MainActivityContract.ACTIVITY_NAME)) {
            MainActivity::class.java.name
        }
    }

    /**
     * The intro carousel's contract names the screen that hosts its navigation graph
     * (carousel_intro_navigation): the launch's carousel.
     */
    private val carouselIntroModule = module {
        single(qualifier(CarouselIntroActivityContract.ACTIVITY_NAME)) {
            CarouselActivity::class.java.name
        }
    }

    /**
     * This follows the mainActivityModule pattern. Code that resolves
     * CurrencySelectionActivityContract.ACTIVITY_NAME receives only a String, so it needs no
     * reference to CurrencySelectActivity's type.
     */
    private val currencySelectionModule = module {
        single(qualifier(CurrencySelectionActivityContract.ACTIVITY_NAME)) {
            CurrencySelectActivity::class.java.name
        }
    }

    /**
     * The contract constant and this String are the only link between code that resolves the
     * transaction-details qualifier and TransactionDetailsActivity.
     */
    private val transactionDetailsModule = module {
        single(qualifier(TransactionDetailsActivityContract.ACTIVITY_NAME)) {
            TransactionDetailsActivity::class.java.name
        }
    }

    /**
     * Kotlin runs an object's property initializers in declaration order. This list reads
     * mainActivityModule, carouselIntroModule, currencySelectionModule and
     * transactionDetailsModule, so all four must stay declared above it, or they would still be
     * null when the list is built. The middle operand joined with plus is added by Kotlin's plus
     * as one element if it is a module, or entry by entry if it is a collection.
     * featureNavigationModule() and NavigationModuleProvider.navigationModule() are called once,
     * when the object initializes.
     */
    private val navigationModules = listOf(
        SampleModule.navigation,
        authenticationNavigationModule,
        cardRetokenisationNavigationModule,
        education_navigation_module,
        onboarding_navigation_module,
        update_address_navigation_module,
        promo_code_navigation_module,
        settings_navigation_module,
        CountryPickerModule.country_picker_navigation_module,
        touch_tech_navigation_module,
        credit_navigation_module,
        flex_navigation_module,
        faafs_navigation_module,
        backup_card_navigation_module,
        manage_account_connection_navigation_module,
        mainActivityModule,
        carouselIntroModule,
        subscription_navigation_module,
        select_funding_card_navigation_module,
        referral_navigation_module,
        rewards_navigation_module,
        upgrade_subscription_plan_navigation_module,
        reward_detail_navigation_module
    ) + activate_card_navigation_module + listOf(
        EmailUpdateModule.navigation,
        update_mobile_number_navigation_module,
        card_pin_navigation_module,
        curve_fronted_navigation_module,
        curve_cash_balance_breakdown_navigation_module,
        lounge_access_navigation_module,
        transaction_detail_navigation_module,
        subscribe_navigation_module,
        curve_pay_navigation_module,
        curve_credit_balance_details_navigation_module,
        smart_rules_navigation_module,
        card_limits_navigation_module,
        about_curve_navigation_module,
        gbit_navigation_module,
        card_pay_navigation_module,
        CashbackModule.navigation,
        account_education_navigation_module,
        link_curve_navigation_module,
        passcode_reset_navigation_module,
        request_physical_card_navigation_module,
        delete_account_navigation_module,
        verification_navigation_module,
        address_navigation_module,
        account_navigation_module,
        card_reissue_navigation_module,
        direct_credit_navigation_module,
        card_selector_navigation_module,
        card_selector_intro_navigation_module,
        xpay_provision_navigation_module,
        ForeignCardConsentModule.navigation,
        commercial_card_navigation_module,
        trail_information_navigation_module,
        confirm_address_navigation_module,
        launchpad_navigation_module,
        UnblockPinCvcModule.navigation,
        AddFundingSourceModule.navigation,
        AddCardChooseOptionModule.navigation,
        AddPayPalModule.navigation,
        featureNavigationModule(),
        debit_to_credit_navigation_module,
        FundingSourceDetailsModule.navigation,
        currencySelectionModule,
        transactionDetailsModule,
        NavigationModuleProvider.navigationModule(),
        ProductSelectorModule.navigationModule,
        KillerFxModule.navigationModule,
        RefiModules.navigationModule
    )

    /**
     * Every definition here is keyed by a plain string qualifier, and a lookup must use exactly
     * the same text. For example, "wallet" and "wallet_view" are separate keys, even though both
     * resolve to MainActivity's name.
     */
    private val walletModules = module {

        // "wallet" resolves to the same class name as the MainActivityContract entry, through a
        // different getter.
        single(qualifier("wallet")) {
            walletMainName
        }

        // "cardList" is one of the entries that does not point at MainActivity. It yields
        // WalletListActivity's class name.
        single(qualifier("cardList")) {
            walletListName
        }

        single(qualifier("addCard")) {
            addCardName
        }

        // The qualifier says "fundingCard", but the getter says "fundingSource". Search by the
        // qualifier string when tracing which code opens FundingSourceDetailsActivity.
        single(qualifier("fundingCardDetails")) {
            fundingSourceDetailsName
        }

        single(qualifier("account")) {
            accountName
        }

        single(qualifier("cardPin")) {
            cardPinName
        }

        single(qualifier("subscription")) {
            subscriptionName
        }

        single(qualifier("profile")) {
            profileName
        }

        single(qualifier("frontedSettings")) {
            frontedSettingsName
        }

        single(qualifier("help")) {
            helpName
        }

        single(qualifier("community")) {
            communityName
        }

        single(qualifier("send")) {
            sendName
        }

        single(qualifier("offlineTxSupportArticle")) {
            offlineTxSupportArticleName
        }

        single(qualifier("backupCard")) {
            backupCardName
        }

        single(qualifier("timeline")) {
            timelineName
        }

        single(qualifier("insights")) {
            insightsName
        }

        single(qualifier("openBanking")) {
            openBankingName
        }

        single(qualifier("liveChat")) {
            liveChatName
        }

        single(qualifier("rewards")) {
            rewardsName
        }

        single(qualifier("refer")) {
            referName
        }

        // "provisionAmazon" resolves to AmazonProvisioningActivity, not MainActivity, so it opens
        // its own screen.
        single(qualifier("provisionAmazon")) {
            provisionAmazonName
        }

        single(qualifier("upgradeSubscription")) {
            upgradeSubscriptionName
        }

        single(qualifier("credit")) {
            creditName
        }

        single(qualifier("creditIblOnboarding")) {
            creditIblOnboardingName
        }

        single(qualifier("creditIblOnboardingUnderReview")) {
            creditIblOnboardingUnderReviewName
        }

        single(qualifier("creditIblOnboardingApproved")) {
            creditIblOnboardingApprovedName
        }

        single(qualifier("creditIblOnboardingRejected")) {
            creditIblOnboardingRejectedName
        }

        single(qualifier("creditIblOnboardingNotEnoughData")) {
            creditIblOnboardingNotEnoughDataName
        }

        single(qualifier("flex")) {
            flexName
        }

        single(qualifier("flexOpenBankingAccountConnections")) {
            flexOpenBankingAccountConnectionsName
        }

        single(qualifier("flexSettings")) {
            flexSettingsName
        }

        single(qualifier("flexLoanCalculator")) {
            flexLoanCalculatorName
        }

        single(qualifier("flexAccountTermsAndConditions")) {
            flexAccountTermsAndConditionsName
        }

        single(qualifier("limits")) {
            limitsName
        }

        single(qualifier("cashbackRetailers")) {
            cashbackRetailersName
        }

        single(qualifier("creditLoanApplicationSuccess")) {
            creditLoanApplicationSuccessName
        }

        single(qualifier("creditLoanApplicationFailure")) {
            creditLoanApplicationFailureName
        }

        single(qualifier("curvePay")) {
            curvePayName
        }

        single(qualifier("loungeAccess")) {
            loungeAccessName
        }

        // "accountEducation" resolves to AccountEducationActivity, the same class that is imported
        // from the carddetails package.
        single(qualifier("accountEducation")) {
            accountEducationName
        }

        // "cddAddressConfirmation" resolves to CddAddressConfirmationActivity, which is imported
        // from the due_diligence package.
        single(qualifier("cddAddressConfirmation")) {
            cddAddressConfirmationName
        }

        single(qualifier("sharingInformation")) {
            sharingInformationName
        }

        single(qualifier("smartRules")) {
            smartRulesName
        }

        single(qualifier("creditBalanceDetails")) {
            creditBalanceDetailsName
        }

        single(qualifier("commercialCardsConsent")) {
            commercialCardsConsentName
        }

        single(qualifier("replaceCard")) {
            replaceCardName
        }

        single(qualifier("debitToCreditOnboarding")) {
            debitToCreditOnboardingName
        }

        single(qualifier("launchpad")) {
            launchpadName
        }

        // This key is in snake case, unlike the camel-case keys around it, so a lookup must spell
        // it with the underscore.
        single(qualifier("wallet_view")) {
            walletViewName
        }

        single(qualifier("creditLimitAdjustment")) {
            creditLimitAdjustmentName
        }

    }

    /**
     * allModules must be declared after both navigationModules and walletModules, for the same
     * initialization-order reason as above. plus appends the single walletModules module as the
     * last element.
     */
    private val allModules = navigationModules + walletModules

    /**
     * The list is built the first time NavigationModules is accessed, and every call returns that
     * same instance.
     */
    fun getAllModules() = allModules
}

/**
 * These getters have no backing field, so each one computes its value on every read. That is why
 * they can sit after the object without the null risk its own vals have. Reading walletMainName
 * yields "com.britenix.curve.main.MainActivity".
 */
private val walletMainName: String
    get() = MainActivity::class.java.name

private val walletListName: String
    get() = WalletListActivity::class.java.name

/**
 * addCardName returns the same value as walletMainName. Because each destination has its own
 * getter, pointing "addCard" at another activity only means editing this getter, and the other
 * MainActivity entries are unaffected.
 */
private val addCardName: String
    get() = MainActivity::class.java.name

private val fundingSourceDetailsName: String
    get() = FundingSourceDetailsActivity::class.java.name

private val accountName: String
    get() = MainActivity::class.java.name

private val cardPinName: String
    get() = MainActivity::class.java.name

private val subscriptionName: String
    get() = MainActivity::class.java.name

private val profileName: String
    get() = MainActivity::class.java.name

private val frontedSettingsName: String
    get() = MainActivity::class.java.name

private val helpName: String
    get() = MainActivity::class.java.name

private val communityName: String
    get() = MainActivity::class.java.name

private val sendName: String
    get() = MainActivity::class.java.name

private val offlineTxSupportArticleName: String
    get() = MainActivity::class.java.name

private val backupCardName: String
    get() = MainActivity::class.java.name

private val timelineName: String
    get() = MainActivity::class.java.name

private val insightsName: String
    get() = MainActivity::class.java.name

private val openBankingName: String
    get() = MainActivity::class.java.name

private val liveChatName: String
    get() = MainActivity::class.java.name

private val rewardsName: String
    get() = MainActivity::class.java.name

private val referName: String
    get() = MainActivity::class.java.name

/**
 * For a top-level class, Class.name is the package plus the simple name, so this yields
 * "com.zalvetec.amazon_provisioning.ui.AmazonProvisioningActivity".
 */
private val provisionAmazonName: String
    get() = AmazonProvisioningActivity::class.java.name

private val upgradeSubscriptionName: String
    get() = MainActivity::class.java.name

private val creditName: String
    get() = MainActivity::class.java.name

private val creditIblOnboardingName: String
    get() = MainActivity::class.java.name

private val creditIblOnboardingUnderReviewName: String
    get() = MainActivity::class.java.name

private val creditIblOnboardingApprovedName: String
    get() = MainActivity::class.java.name

private val creditIblOnboardingRejectedName: String
    get() = MainActivity::class.java.name

private val creditIblOnboardingNotEnoughDataName: String
    get() = MainActivity::class.java.name

private val flexName: String
    get() = MainActivity::class.java.name

private val flexOpenBankingAccountConnectionsName: String
    get() = MainActivity::class.java.name

private val flexSettingsName: String
    get() = MainActivity::class.java.name

private val flexLoanCalculatorName: String
    get() = MainActivity::class.java.name

private val flexAccountTermsAndConditionsName: String
    get() = MainActivity::class.java.name

private val limitsName: String
    get() = MainActivity::class.java.name

private val cashbackRetailersName: String
    get() = MainActivity::class.java.name

private val creditLoanApplicationSuccessName: String
    get() = MainActivity::class.java.name

private val creditLoanApplicationFailureName: String
    get() = MainActivity::class.java.name

private val curvePayName: String
    get() = MainActivity::class.java.name

private val loungeAccessName: String
    get() = MainActivity::class.java.name

/**
 * This yields "com.zalvetec.carddetails.presentation.accounteducation.AccountEducationActivity",
 * the package from the import plus the class name.
 */
private val accountEducationName: String
    get() = AccountEducationActivity::class.java.name

/**
 * This yields "com.zalvetec.due_diligence.addressconfirmation.CddAddressConfirmationActivity",
 * which walletModules binds to "cddAddressConfirmation".
 */
private val cddAddressConfirmationName: String
    get() = CddAddressConfirmationActivity::class.java.name

private val sharingInformationName: String
    get() = MainActivity::class.java.name

private val smartRulesName: String
    get() = MainActivity::class.java.name

private val creditBalanceDetailsName: String
    get() = MainActivity::class.java.name

private val commercialCardsConsentName: String
    get() = MainActivity::class.java.name

private val replaceCardName: String
    get() = MainActivity::class.java.name

private val debitToCreditOnboardingName: String
    get() = MainActivity::class.java.name

private val launchpadName: String
    get() = MainActivity::class.java.name

/**
 * This backs the "wallet_view" qualifier. Its value is the same MainActivity name that
 * walletMainName supplies for "wallet".
 */
private val walletViewName: String
    get() = MainActivity::class.java.name

/**
 * This is the last getter and backs "creditLimitAdjustment". As with the other MainActivity
 * entries, every lookup under that key receives "com.britenix.curve.main.MainActivity".
 */
private val creditLimitAdjustmentName: String
    get() = MainActivity::class.java.name
