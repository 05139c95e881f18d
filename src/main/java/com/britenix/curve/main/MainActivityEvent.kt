/*
 * Defines the closed set of UI events, built on uniflow's UIEvent, that describe where the main
 * screen should navigate or what it should open. Events with parameters are data classes, so two
 * instances with equal fields compare equal. Events without parameters are singleton objects.
 * Because the hierarchy is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such `when` to handle it.
 */
package com.britenix.curve.main

import com.zalvetec.common.ui.HomeTab
import com.zalvetec.navigation.user.SettingsActivityContract
import io.uniflow.core.flow.data.UIEvent

sealed class MainActivityEvent : UIEvent() {

    data class SwitchBottomTab(val tab: HomeTab) : MainActivityEvent()

    data class OpenCreditPlanDetails(val merchantTransactionId: String) : MainActivityEvent()
    data class LaunchpadDeeplinkAction(val action: String) : MainActivityEvent()
    /**
     * articleId defaults to null, so OpenHelp() is valid without naming an article.
     */
    data class OpenHelp(val articleId: String? = null) : MainActivityEvent()
    /**
     * Carries both the settings parameters and an origin enum, so one event type can serve the
     * account tab and the account screen.
     */
    data class OpenSettings(
        val settingsParams: SettingsActivityContract.SettingsParams,
        val from: SettingsOrigin
    ) : MainActivityEvent() {
        enum class SettingsOrigin {
            AccountTab,
            AccountScreen,
        }
    }

    data class OpenMyMoneyScreen(val to: MyMoneyTarget) : MainActivityEvent() {
        enum class MyMoneyTarget {
            Timeline, Insights
        }
    }

    data class ShowManageSubscription(val from: SubscriptionSource) : MainActivityEvent() {
        enum class SubscriptionSource {
            AccountTab, LaunchpadTab
        }
    }

    data class OpenFlexLoanCalculator(val merchantTransactionId: String) : MainActivityEvent()

    /**
     * Each subclass passes its own origin up to the shared `from` property, so a handler can read
     * `from` on any OpenRewards without matching the subtype. Main adds isActiveSelected and
     * Details adds an id.
     */
    sealed class OpenRewards(val from: RewardsOrigin) : MainActivityEvent() {
        enum class RewardsOrigin {
            RewardsTab, RewardsScreen
        }

        data class Main(
            val origin: RewardsOrigin,
            val isActiveSelected: Boolean,
        ) : OpenRewards(origin)

        data class Details(val origin: RewardsOrigin, val id: String) : OpenRewards(origin)
        data class Pending(val origin: RewardsOrigin) : OpenRewards(origin)
    }

    /**
     * Follows the same pattern as OpenRewards: every subclass forwards its origin to `from`.
     */
    sealed class OpenAccount(val from: OpenAccountOrigin) : MainActivityEvent() {
        enum class OpenAccountOrigin {
            AccountTab, AccountScreen
        }

        data class Main(val origin: OpenAccountOrigin) : OpenAccount(origin)
        data class CardDetails(val origin: OpenAccountOrigin) : OpenAccount(origin)
        data class CardPin(val origin: OpenAccountOrigin) : OpenAccount(origin)
    }

    /**
     * These object events carry no data and have a single instance each, so matching with `is` or
     * `==` behaves the same.
     */
    object OpenChatWithUsFromAccount : MainActivityEvent()
    object OpenLiveChat : MainActivityEvent()
    object OpenChatWeb : MainActivityEvent()

    object OpenLinkCurve : MainActivityEvent()
    object OpenFronted : MainActivityEvent()
    object OpenCurvePay : MainActivityEvent()

    object OpenCreditBalanceDetails : MainActivityEvent()

    object OpenCommercialCard : MainActivityEvent()
    object OpenCurveFlex : MainActivityEvent()
    object OpenFlexAccountTermsAndConditions : MainActivityEvent()
    object OpenFlexSettings : MainActivityEvent()

    object OpenCreditIbl : MainActivityEvent()
    object OpenCreditIblOnboarding : MainActivityEvent()
    object OpenCreditIblOnboardingNotEnoughData : MainActivityEvent()
    object OpenCreditIblOnboardingRejected : MainActivityEvent()
    object OpenCreditIblOnboardingUnderReview : MainActivityEvent()
    object OpenCreditIblOnboardingApproved : MainActivityEvent()

    object OpenCreditLimitAdjustment : MainActivityEvent()

    object OpenCreditApplicationOutcomeSuccessful : MainActivityEvent()
    object OpenCreditApplicationOutcomeFailure : MainActivityEvent()

    object OpenLoungeAccess : MainActivityEvent()

    object OpenReplaceCard : MainActivityEvent()

    object OpenFlexOpenBankingAccountConnections : MainActivityEvent()

    object OpenMyCurveCredit : MainActivityEvent()

    object OpenConnections : MainActivityEvent()

    object OpenShareCurve : MainActivityEvent()

    object OpenUpgradeSubscription : MainActivityEvent()

    object OpenDebitToCreditOnboarding: MainActivityEvent()

    object OpenCardLimits : MainActivityEvent()

    object OpenForeignCardConsent : MainActivityEvent()

    /**
     * This is a parameterless object, unlike OpenHelp, so no article id is passed with it.
     */
    object ShowOfflineTxSupportArticle : MainActivityEvent()
    object OpenSmartRules : MainActivityEvent()
}
