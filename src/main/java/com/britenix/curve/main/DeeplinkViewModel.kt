/*
 * Turns incoming deep-link URIs into ordered navigation events for the main screen, and offers the
 * same navigation as public methods for callers outside the deep-link path. onUriReceived accepts
 * only the curve scheme and dispatches on the host. Most handlers then run inside an action block:
 * they first emit a bottom-tab switch and then the event for the destination screen. The tab and
 * the origin labels depend on isNonUsMarket, which asks GetUserMarketUseCase again at every call.
 * Credit and Flex routes also read the current FlexUserState and emit the final screen event, plus
 * an analytics event, only when the user is in the state that the route expects.
 */
package com.britenix.curve.main

import android.net.Uri

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.common.ui.HomeTab
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.model.CreditNotificationMetaData
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.navigation.user.SettingsActivityContract.SettingsParams
import com.zalvetec.wallet.tabbed.ui.WalletTabs
import com.britenix.curve.main.MainActivityEvent.LaunchpadDeeplinkAction
import com.britenix.curve.main.MainActivityEvent.OpenAccount
import com.britenix.curve.main.MainActivityEvent.OpenCardLimits
import com.britenix.curve.main.MainActivityEvent.OpenChatWithUsFromAccount
import com.britenix.curve.main.MainActivityEvent.OpenCommercialCard
import com.britenix.curve.main.MainActivityEvent.OpenConnections
import com.britenix.curve.main.MainActivityEvent.OpenCreditApplicationOutcomeFailure
import com.britenix.curve.main.MainActivityEvent.OpenCreditApplicationOutcomeSuccessful
import com.britenix.curve.main.MainActivityEvent.OpenCreditBalanceDetails
import com.britenix.curve.main.MainActivityEvent.OpenCreditIbl
import com.britenix.curve.main.MainActivityEvent.OpenCreditIblOnboarding
import com.britenix.curve.main.MainActivityEvent.OpenCreditIblOnboardingApproved
import com.britenix.curve.main.MainActivityEvent.OpenCreditIblOnboardingNotEnoughData
import com.britenix.curve.main.MainActivityEvent.OpenCreditIblOnboardingRejected
import com.britenix.curve.main.MainActivityEvent.OpenCreditIblOnboardingUnderReview
import com.britenix.curve.main.MainActivityEvent.OpenCreditLimitAdjustment
import com.britenix.curve.main.MainActivityEvent.OpenCurveFlex
import com.britenix.curve.main.MainActivityEvent.OpenCurvePay
import com.britenix.curve.main.MainActivityEvent.OpenDebitToCreditOnboarding
import com.britenix.curve.main.MainActivityEvent.OpenFlexAccountTermsAndConditions
import com.britenix.curve.main.MainActivityEvent.OpenFlexLoanCalculator
import com.britenix.curve.main.MainActivityEvent.OpenFlexOpenBankingAccountConnections
import com.britenix.curve.main.MainActivityEvent.OpenFlexSettings
import com.britenix.curve.main.MainActivityEvent.OpenForeignCardConsent
import com.britenix.curve.main.MainActivityEvent.OpenLinkCurve
import com.britenix.curve.main.MainActivityEvent.OpenLiveChat
import com.britenix.curve.main.MainActivityEvent.OpenLoungeAccess
import com.britenix.curve.main.MainActivityEvent.OpenMyCurveCredit
import com.britenix.curve.main.MainActivityEvent.OpenMyMoneyScreen
import com.britenix.curve.main.MainActivityEvent.OpenReplaceCard
import com.britenix.curve.main.MainActivityEvent.OpenRewards
import com.britenix.curve.main.MainActivityEvent.OpenSettings
import com.britenix.curve.main.MainActivityEvent.OpenShareCurve
import com.britenix.curve.main.MainActivityEvent.OpenSmartRules
import com.britenix.curve.main.MainActivityEvent.OpenUpgradeSubscription
import com.britenix.curve.main.MainActivityEvent.ShowManageSubscription
import com.britenix.curve.main.MainActivityEvent.ShowOfflineTxSupportArticle
import com.britenix.curve.main.MainActivityEvent.SwitchBottomTab

import java.util.Locale

import io.uniflow.android.AndroidDataFlow

/**
 * ViewModel responsible for parsing deep-link [Uri] values and emitting the matching navigation events.
 */
internal class DeeplinkViewModel(
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val sessionProperties: SessionProperties,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : AndroidDataFlow() {

    /**
     * Entry point for a received deep link. A null URI, or any scheme other than curve, produces
     * no event. Otherwise the host alone picks the handler, and some handlers then read the path
     * or the query parameters of the same URI.
     */
    fun onUriReceived(uri: Uri?) {
        // isCurveScheme returns false for null, so the uri!! calls in the branches below cannot
        // see a null.
        if (uri.isCurveScheme()) {
            // Hosts are matched exactly and case-sensitively. Any host not listed here falls to
            // else and is ignored without a log entry.
            when (uri?.host) {
                "credit" -> navigateToMyCurveCredit()
                "flex" -> navigateToFlex()
                "creditIblOnboarding" -> navigateToCreditIblOnboarding()

                "creditLoanApplicationSuccess" -> navigateToCreditApplicationSuccess()
                "creditLoanApplicationFailure" -> navigateToCreditApplicationFailure()
                "creditIblOnboardingApproved" -> navigateToCreditIblOnboardingApproved()
                "creditIblOnboardingUnderReview" -> navigateToCreditIblOnboardingUnderReview()
                "creditIblOnboardingRejected" -> navigateToCreditIblOnboardingRejected()

                "flexLoanCalculator" -> navigateToFlexLoanCalculator(uri!!)
                "flexOpenBankingAccountConnections" -> navigateToFlexOpenBankingConnections()
                "flexSettings" -> navigateToFlexSettings()
                "creditLimitAdjustment" -> navigateToCreditLimitAdjustment()
                "creditBalanceDetails" -> navigateToCreditBalanceDetails()
                "flexAccountTermsAndConditions" -> navigateToFlexAccountTerms()
                "creditIblOnboardingNotEnoughData" -> navigateToCreditIblOnboardingNotEnoughData()

                "debitToCreditOnboarding" -> navigateToDebitToCreditOnboarding()

                "wallet_view", "wallet" -> {
                    val walletRoute = parseWalletRoute(uri!!)
                    navigateToWallet(walletRoute.first, walletRoute.second)
                }
                "rewards" -> navigateToRewards(parseRewardsRoute(uri!!))
                "subscription" -> navigateToSubscription()
                "account" -> action { navigateToAccount(resolveAccountUri(uri!!)) }
                "addCard" -> navigateToAddCard()
                "refer" -> navigateToShareCurve()
                "smartRules" -> navigateToSmartRules()
                "send" -> navigateToSend()
                "backupCard" -> navigateToBackupCard()
                "curvePay" -> navigateToCurvePay()
                "replaceCard" -> navigateToReplaceCard()
                "loungeAccess" -> navigateToLoungeAccess()
                "commercialCardsConsent" -> navigateToCommercialCard()
                "foreigncardconsent" -> navigateToForeignCardConsent()
                "limits" -> navigateToLimits()
                "openBanking" -> navigateToOpenBanking()
                "offlineTxSupportArticle" -> navigateToOfflineTxSupport()
                "liveChat" -> navigateToLiveChat()
                "profile" -> navigateToProfile()

                "upgradeSubscription" -> navigateToUpgradeSubscription()

                "insights" -> navigateToMyMoney(
                    target = OpenMyMoneyScreen.MyMoneyTarget.Insights,
                    event = MyMoneyFragmentEvent.OpenInsightsTab
                )

                "timeline" -> navigateToMyMoney(
                    target = OpenMyMoneyScreen.MyMoneyTarget.Timeline,
                    event = MyMoneyFragmentEvent.OpenTimelineTab
                )

                "community" -> navigateToProfile(SettingsParams.OpenCommunity)
                "launchpad" -> navigateToLaunchpad(uri!!.lastPathSegment)
                "cashbackRetailers" -> navigateToCashbackRetailers()
                "cardPin" -> action { navigateToAccount(OpenAccount.CardPin(resolveAccountTab())) }
                "frontedSettings" -> navigateToFronted()
                "help" -> navigateToHelp(uri!!)


                else -> Unit
            }
        }
    }

    /**
     * US users get the My Money bottom tab and then the tab event for that fragment. Any other
     * market has no such tab here, so those users go to the launchpad and then to a separate My
     * Money screen that opens on the given target.
     */
    fun navigateToMyMoney(target: OpenMyMoneyScreen.MyMoneyTarget, event: MyMoneyFragmentEvent) {
        action {
            if (!isNonUsMarket()) {
                sendEvent { SwitchBottomTab(HomeTab.MY_MONEY) }
                sendEvent { event }
            } else {
                // This call is made only when isNonUsMarket is true, so it always emits the
                // LAUNCHPAD tab switch in this branch.
                navigateToLaunchpadDeeplink()
                sendEvent(OpenMyMoneyScreen(target))
            }
        }
    }

    /**
     * Goes to the My Money tab in every market, with no market check. navigateToOpenBanking calls
     * it only on its US path.
     */
    fun navigateToMyMoneyBalance() {
        action {
            sendEvent { SwitchBottomTab(HomeTab.MY_MONEY) }
            sendEvent { MyMoneyFragmentEvent.OpenBalanceTab }
        }
    }

    /**
     * The tab switch goes first, so the upgrade screen opens over the launchpad (non-US) or the
     * account tab (US).
     */
    fun navigateToUpgradeSubscription() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            sendEvent(OpenUpgradeSubscription)
        }
    }

    /**
     * Non-US users only land on the launchpad, with no Fronted screen. US users get the settings
     * screen with the OpenFronted parameter.
     */
    private fun navigateToFronted() {
        action {
            if (isNonUsMarket()) {
                // navigateToLaunchpadDeeplink is a suspend function, so it runs in a nested
                // action, here with no launchpad action attached.
                action { navigateToLaunchpadDeeplink() }
            } else {
                navigateToProfile(SettingsParams.OpenFronted)
            }
        }
    }

    fun navigateToCurveFlex() {
        action {
            sendEvent(OpenCurveFlex)
        }
    }

    /**
     * The events are sent in this order: bottom tab, wallet sub-tab, then the optional in-wallet
     * event such as a scroll to a card. A null event leaves the wallet at its default position.
     */
    fun navigateToWallet(tab: WalletTabs, event: WalletFragmentEvent? = null) {
        action {
            sendEvent { SwitchBottomTab(HomeTab.WALLET) }
            sendEvent { TabbedWalletFragmentEvent.SwitchWalletTab(tab) }
            if (event != null) {
                sendEvent { event }
            }
        }
    }

    fun navigateToCurveCashCard() {
        navigateToWallet(WalletTabs.PAYMENT, WalletFragmentEvent.ScrollToCurveCashCard)
    }

    fun navigateToFlexCard() {
        navigateToWallet(WalletTabs.PAYMENT, WalletFragmentEvent.ScrollToFlexCard)
    }

    fun navigateToPaymentWallet() {
        navigateToWallet(WalletTabs.PAYMENT)
    }

    /**
     * Sends the same sequence as navigateToWallet(WalletTabs.PAYMENT,
     * WalletFragmentEvent.ScrollToAddCard): wallet tab, payment sub-tab, then a scroll to the
     * add-card entry.
     */
    private fun navigateToAddCard() {
        action {
            sendEvent { SwitchBottomTab(HomeTab.WALLET) }
            sendEvent { TabbedWalletFragmentEvent.SwitchWalletTab(WalletTabs.PAYMENT) }
            sendEvent { WalletFragmentEvent.ScrollToAddCard }
        }
    }

    fun navigateToLaunchpad(deeplink: String?) {
        action {
            navigateToLaunchpadDeeplink(deeplink)
        }
    }

    fun navigateToHelp(uri: Uri) {
        action {
            if (isCurveHelpWeb(uri)) {
                action { sendEvent(MainActivityEvent.OpenChatWeb) }
            } else {
                navigateToProfile(SettingsParams.OpenHelp)
            }
        }
    }

    /**
     * Only the source label depends on the market. No tab switch is emitted before the
     * manage-subscription event.
     */
    fun navigateToSubscription() {
        action {
            val source = if (isNonUsMarket()) {
                ShowManageSubscription.SubscriptionSource.LaunchpadTab
            } else {
                ShowManageSubscription.SubscriptionSource.AccountTab
            }
            sendEvent(ShowManageSubscription(source))
        }
    }

    fun navigateToOpenBanking() {
        action {
            // The flag is read before the market check, even though only the US branch uses it.
            val isOpenBankingBalancesEnabled = isFeatureFlagEnabled(OpenBankingBalancesFlag)
            // Non-US goes to connections. US goes to the My Money balance tab only when the flag
            // is on, and a US user with the flag off gets no event.
            if (isNonUsMarket()) {
                navigateToConnections()
            } else if (isOpenBankingBalancesEnabled) {
                navigateToMyMoneyBalance()
            }
        }
    }

    /**
     * In the US market navigateToLaunchpadDeeplink emits nothing, so only OpenConnections is sent.
     * Non-US users get the LAUNCHPAD switch first.
     */
    private fun navigateToConnections() {
        action {
            navigateToLaunchpadDeeplink()
            sendEvent { OpenConnections }
        }
    }

    /**
     * The origin tells the rewards screen whether it was opened as a standalone screen (non-US) or
     * as a tab (US). For example, a Details("x") destination for a US user sends
     * OpenRewards.Details(RewardsTab, "x").
     */
    fun navigateToRewards(destination: DetailsDestination) {
        action {
            val origin = if (isNonUsMarket()) {
                OpenRewards.RewardsOrigin.RewardsScreen
            } else {
                OpenRewards.RewardsOrigin.RewardsTab
            }

            // The else branch covers Empty and any other DetailsDestination subtype.
            when (destination) {
                is DetailsDestination.Summary -> sendEvent(OpenRewards.Pending(origin))
                is DetailsDestination.Details -> sendEvent(OpenRewards.Details(origin, destination.id))
                is DetailsDestination.Overview -> sendEvent(OpenRewards.Main(origin, true))
                else -> sendEvent(OpenRewards.Main(origin, false))
            }
        }
    }

    /**
     * Switches to the launchpad (non-US) or the wallet (US) before asking the wallet fragment to
     * open cashback.
     */
    fun navigateToCashbackRetailers() {
        action {
            sendEvent(resolveLaunchpadOrWalletTab())
            sendEvent(WalletFragmentEvent.NavigateToCashback)
        }
    }

    /**
     * Same pattern as smart rules and limits: a launchpad switch that happens only outside the US,
     * then the target screen event.
     */
    fun navigateToShareCurve() {
        action {
            navigateToLaunchpadDeeplink()
            sendEvent(OpenShareCurve)
        }
    }

    /**
     * Used both by hosts such as profile, community and help and by public callers. For example, a
     * US user with default params gets the ACCOUNT switch and then OpenSettings(None, AccountTab).
     */
    fun navigateToProfile(params: SettingsParams = SettingsParams.None) {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val origin = if (isNonUsMarket()) {
                OpenSettings.SettingsOrigin.AccountScreen
            } else {
                OpenSettings.SettingsOrigin.AccountTab
            }

            sendEvent(OpenSettings(params, origin))
        }
    }

    fun navigateToMyCurveCredit() {
        action {
            sendEvent(OpenMyCurveCredit)
        }
    }

    /**
     * The tab for this path is not switched here; only the origin carried with the notification
     * data depends on the market.
     */
    fun navigateToCreditNotification(data: CreditNotificationMetaData) {
        action {
            val origin = if (isNonUsMarket()) {
                CreditNotificationEvent.NotificationOrigin.LaunchpadTab
            } else {
                CreditNotificationEvent.NotificationOrigin.CreditPlanTab
            }

            sendEvent(CreditNotificationEvent(data, origin))
        }
    }

    fun navigateToLinkCurve() {
        action {
            sendEvent(OpenLinkCurve)
        }
    }

    /**
     * The tab switch is always emitted. The credit screen opens, with its analytics event, only
     * for a Flex user who has no pending terms. Any other state leaves the user on the tab with no
     * further event.
     */
    private fun navigateToFlex() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Flex && !flexState.shouldShowTermsAndConditions) {
                trackCurveEvent(CreditEvents.creditIblCurveCreditDeeplink)
                sendEvent(OpenCreditIbl)
            }
        }
    }

    fun navigateToFlexLoanCalculator(uri: Uri) {
        action {
            // Switches to WALLET in every market, and does so before the checks, so a rejected
            // link still leaves the user on the wallet tab.
            sendEvent(SwitchBottomTab(HomeTab.WALLET))

            // Only absence counts as missing here; a present but empty value is passed on
            // unchanged.
            val merchantTransactionId = uri.getQueryParameter("merchantTransactionId")
            if (merchantTransactionId == null) {
                LOG.w("Curve Flex: Couldn't navigate to Flex loan Calculator, user didn't met criteria")
                // Returns early, before the Flex state is fetched, so no use-case call or
                // analytics event happens.
                return@action
            }
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Flex) {
                trackCurveEvent(FlexLoanCalculatorEvents.flexLoanCalculatorDeeplink)
                sendEvent(OpenFlexLoanCalculator(merchantTransactionId))
            } else {
                LOG.w("Curve Flex: Couldn't navigate to Flex loan Calculator, user didn't met criteria")
            }
        }
    }

    /**
     * The failure outcome goes over the launchpad or account tab, while the success outcome below
     * goes over the launchpad or wallet tab.
     */
    private fun navigateToCreditApplicationFailure() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            sendEvent(OpenCreditApplicationOutcomeFailure)
        }
    }

    private fun navigateToCreditApplicationSuccess() {
        action {
            sendEvent(resolveLaunchpadOrWalletTab())
            sendEvent(OpenCreditApplicationOutcomeSuccessful)
        }
    }

    /**
     * Neither the Flex state nor the market is checked, and no tab switch is sent. The analytics
     * event and the onboarding screen always go out together.
     */
    private fun navigateToDebitToCreditOnboarding() {
        action {
            trackCurveEvent(CreditBinEvents.creditBinOnboardingDeeplink)
            sendEvent(OpenDebitToCreditOnboarding)
        }
    }

    /**
     * The onboarding screen opens only in the Onboarding state. Any other state stops after the
     * tab switch.
     */
    private fun navigateToCreditIblOnboarding() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Onboarding) {
                // The onboarding type enters the analytics event as its lowercase enum name, taken
                // from toCreditAnalytics.
                trackCurveEvent(CreditFlexOnboardingEvents.onboardingDeeplink(flexState.type.toCreditAnalytics()))
                sendEvent(OpenCreditIblOnboarding)
            }
        }
    }

    /**
     * The screen event is sent only when the state is UnderReview; every other state leaves the
     * user on the tab with no further event.
     */
    private fun navigateToCreditIblOnboardingUnderReview() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.UnderReview) {
                sendEvent(OpenCreditIblOnboardingUnderReview)
            }
        }
    }

    private fun navigateToCreditIblOnboardingNotEnoughData() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.UnderReview) {
                sendEvent(OpenCreditIblOnboardingNotEnoughData)
            }
        }
    }

    /**
     * The state is read before any tab switch, because the tab depends on it. A non-Flex user gets
     * only the launchpad or account switch, and a Flex user gets the launchpad or wallet switch
     * and then the approved screen.
     */
    private fun navigateToCreditIblOnboardingApproved() {
        action {
            val flexState = getFlexStateUseCase()
            if (flexState !is FlexUserState.Flex) {
                sendEvent(resolveLaunchpadOrAccountTab())
            } else {
                sendEvent(resolveLaunchpadOrWalletTab())
                sendEvent(OpenCreditIblOnboardingApproved)
            }
        }
    }

    private fun navigateToCreditIblOnboardingRejected() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Rejected) {
                sendEvent(OpenCreditIblOnboardingRejected)
            }
        }
    }

    /**
     * Unlike the other Flex routes, a non-Flex user gets no event at all, not even a tab switch.
     */
    private fun navigateToFlexAccountTerms() {
        action {
            val flexState = getFlexStateUseCase()
            if (flexState !is FlexUserState.Flex) {
                return@action
            }

            sendEvent(resolveLaunchpadOrAccountTab())

            // Pending terms open the terms screen with its analytics event. Otherwise the user
            // goes straight to the credit screen, with no analytics event.
            if (flexState.shouldShowTermsAndConditions) {
                trackCurveEvent(FlexRunningAccountEvents.termsAndConditionsDeeplink)
                sendEvent(OpenFlexAccountTermsAndConditions)
            } else {
                sendEvent(OpenCreditIbl)
            }
        }
    }

    private fun navigateToCreditLimitAdjustment() {
        action {
            sendEvent(OpenCreditLimitAdjustment)
        }
    }

    private fun navigateToCreditBalanceDetails() {
        action {
            sendEvent(OpenCreditBalanceDetails)
        }
    }

    /**
     * The tab switch comes first and is always sent. Flex settings and their analytics event
     * follow only for a Flex user.
     */
    private fun navigateToFlexSettings() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Flex) {
                trackCurveEvent(CreditEvents.creditIblCurveCreditSettingsDeeplink)
                sendEvent(OpenFlexSettings)
            }
        }
    }

    /**
     * Same gate as flex settings: the tab switch is always sent, and the connections screen and
     * its analytics event follow only in the Flex state.
     */
    private fun navigateToFlexOpenBankingConnections() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())

            val flexState = getFlexStateUseCase()
            if (flexState is FlexUserState.Flex) {
                trackCurveEvent(CreditEvents.creditIblCurveCreditOpenBankingAccountConnectionsDeeplink)
                sendEvent(OpenFlexOpenBankingAccountConnections)
            }
        }
    }

    private fun navigateToCommercialCard() {
        action {
            sendEvent(OpenCommercialCard)
        }
    }

    private fun navigateToForeignCardConsent() {
        action {
            sendEvent(OpenForeignCardConsent)
        }
    }

    /**
     * The tab switch comes before the lounge screen, so closing that screen returns to the
     * launchpad (non-US) or the account tab (US).
     */
    private fun navigateToLoungeAccess() {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            sendEvent(OpenLoungeAccess)
        }
    }

    fun navigateToOfflineTxSupport() {
        action {
            sendEvent(ShowOfflineTxSupportArticle)
        }
    }

    /**
     * The tab is resolved once and reused. The market check after it then picks the chat event:
     * OpenLiveChat outside the US, OpenChatWithUsFromAccount in the US.
     */
    fun navigateToLiveChat() {
        action {
            val tab = resolveLaunchpadOrAccountTab()
            sendEvent { tab }
            if (isNonUsMarket()) {
                sendEvent(OpenLiveChat)
            } else {
                sendEvent { OpenChatWithUsFromAccount }
            }
        }
    }

    /**
     * Only selects the wallet tab, in every market, with no further event.
     */
    fun navigateToSend() {
        action {
            sendEvent(SwitchBottomTab(HomeTab.WALLET))
        }
    }

    fun navigateToAccountTab() {
        action {
            sendEvent(SwitchBottomTab(HomeTab.ACCOUNT))
        }
    }

    /**
     * Outside the US the launchpad is selected first. In the US only OpenSmartRules is sent.
     */
    private fun navigateToSmartRules() {
        action {
            navigateToLaunchpadDeeplink()
            sendEvent(OpenSmartRules)
        }
    }

    /**
     * Same sequence as smart rules, with OpenCardLimits as the screen event.
     */
    private fun navigateToLimits() {
        action {
            navigateToLaunchpadDeeplink()
            sendEvent(OpenCardLimits)
        }
    }

    private fun navigateToReplaceCard() {
        action {
            sendEvent(OpenReplaceCard)
        }
    }

    /**
     * Opens settings with the OpenAntiEmbarrassmentMode parameter, through the same tab and origin
     * rules as navigateToProfile.
     */
    fun navigateToBackupCard() {
        navigateToProfile(SettingsParams.OpenAntiEmbarrassmentMode)
    }

    private fun navigateToCurvePay() {
        action {
            sendEvent(OpenCurvePay)
        }
    }

    /**
     * Switches to the launchpad tab for non-US markets and forwards the optional launchpad action.
     */
    suspend fun navigateToLaunchpadDeeplink(deeplink: String? = null) {
        // Callers depend on this early return. Their next event is then sent without any tab
        // switch for US users.
        if (!isNonUsMarket()) return
        sendEvent(SwitchBottomTab(HomeTab.LAUNCHPAD))
        if (deeplink != null) {
            sendEvent(LaunchpadDeeplinkAction(deeplink))
        }
    }

    /**
     * Builds the event without sending it, so callers choose when it goes out relative to the
     * screen event.
     */
    suspend fun resolveLaunchpadOrWalletTab(): SwitchBottomTab {
        return if (isNonUsMarket()) {
            SwitchBottomTab(HomeTab.LAUNCHPAD)
        } else {
            SwitchBottomTab(HomeTab.WALLET)
        }
    }

    /**
     * Same pattern as resolveLaunchpadOrWalletTab, with ACCOUNT as the US tab.
     */
    suspend fun resolveLaunchpadOrAccountTab(): SwitchBottomTab {
        return if (isNonUsMarket()) {
            SwitchBottomTab(HomeTab.LAUNCHPAD)
        } else {
            SwitchBottomTab(HomeTab.ACCOUNT)
        }
    }

    /**
     * Wraps the two sends in its own action, which lets callers pass an OpenAccount that they
     * resolved inside their own action.
     */
    private fun navigateToAccount(event: OpenAccount) {
        action {
            sendEvent(resolveLaunchpadOrAccountTab())
            sendEvent(event)
        }
    }

    /**
     * The outer action is needed because resolveCardDetails is a suspend function and this method
     * is not.
     */
    fun navigateToCardDetails() {
        action {
            navigateToAccount(resolveCardDetails())
        }
    }

    /**
     * Each call asks the market use case again, so an OpenAccount built from it reflects the
     * market at the moment of the call.
     */
    suspend fun resolveAccountTab(): OpenAccount.OpenAccountOrigin {
        return if (isNonUsMarket()) {
            OpenAccount.OpenAccountOrigin.AccountScreen
        } else {
            OpenAccount.OpenAccountOrigin.AccountTab
        }
    }

    suspend fun resolveCardDetails(): OpenAccount {
        return OpenAccount.CardDetails(resolveAccountTab())
    }

    suspend fun resolveAccountUri(uri: Uri): OpenAccount {
        return when (uri.lastPathSegment) {
            "cardDetails" -> resolveCardDetails()
            else -> OpenAccount.Main(resolveAccountTab())
        }
    }

    /**
     * A loyalty last segment wins over any card query parameter. Every other URI targets the
     * PAYMENT tab, with a scroll event only when a card parameter is present.
     */
    fun parseWalletRoute(uri: Uri): Pair<WalletTabs, WalletFragmentEvent?> {
        return if (uri.lastPathSegment == "loyalty") {
            WalletTabs.LOYALTY to null
        } else {
            val card = uri.getQueryParameter("card")
            val event: WalletFragmentEvent? = if (card != null) {
                if (card == "cash") WalletFragmentEvent.ScrollToCurveCashCard else WalletFragmentEvent.ScrollToCard(card)
            } else {
                null
            }
            WalletTabs.PAYMENT to event
        }
    }

    fun parseRewardsRoute(uri: Uri): DetailsDestination {
        return when (uri.lastPathSegment) {
            "details" -> {
                val offerId = uri.getQueryParameter("offerId")
                // A missing or blank offerId falls back to Empty, which navigateToRewards turns
                // into Main(origin, false).
                if (offerId != null && !offerId.isBlank()) {
                    DetailsDestination.Details(offerId)
                } else {
                    DetailsDestination.Empty
                }
            }
            "pending" -> DetailsDestination.Summary
            "active" -> DetailsDestination.Overview
            else -> DetailsDestination.Empty
        }
    }

    /**
     * A null URI or a null scheme reaches String?.equals with a null receiver, which returns
     * false. The comparison is case-sensitive, so a scheme of CURVE does not match.
     */
    fun Uri?.isCurveScheme(): Boolean = this?.scheme.equals("curve")

    /**
     * Locale.ROOT keeps the lowercase analytics label the same on every device locale, so
     * locale-specific casing rules do not change it.
     */
    fun FlexUserState.Type.toCreditAnalytics(): String = name.lowercase(Locale.ROOT)

    /**
     * A stored session value that is blank counts as signed out, and the default of "" covers the
     * case where nothing is stored; only a non-blank value sends OpenLinkCurve.
     */
    fun linkCurveIfSignedIn() {
        val session = sessionProperties.getString(SessionProperty.SESSION_SECRET, "")
        if (session.isNotBlank()) {
            navigateToLinkCurve()
        }
    }

    /**
     * Any market other than US, whatever market type the use case returns, takes the
     * launchpad-based navigation.
     */
    suspend fun isNonUsMarket(): Boolean = getUserMarketUseCase() != UserMarketType.US

    /** curve://help/web: the help link asks for the web chat rather than the in-app help. */
    private fun isCurveHelpWeb(uri: Uri): Boolean = uri.lastPathSegment == "web"
}
