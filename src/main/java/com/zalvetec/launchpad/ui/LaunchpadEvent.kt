/*
 * Defines the closed set of one-off events the launchpad screen can emit, as subtypes of
 * ViewEvent. Most are argument-free data objects naming one destination or action; a few carry
 * data: dialog content, an error value or a banner id. Being sealed, the hierarchy lets a `when`
 * over LaunchpadEvent be exhaustive, so a new subtype must be handled wherever such a `when`
 * exists.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewEvent

sealed class LaunchpadEvent : ViewEvent() {
    /**
     * A nested sealed group lets a consumer match both wallet variants with one `is
     * NavigateToWallet` branch, or still tell Default from Flex.
     */
    sealed class NavigateToWallet : LaunchpadEvent() {
        data object Default : NavigateToWallet()
        data object Flex : NavigateToWallet()
    }

    /**
     * Each action pairs an Int with a LaunchpadIntent; as a data class, dialogs with equal fields
     * compare equal.
     */
    data class OpenDialog(
        val title: Int,
        val message: Int,
        val positiveAction: Pair<Int, LaunchpadIntent>,
        val negativeAction: Pair<Int, LaunchpadIntent>
    ) : LaunchpadEvent()

    data class ShowError(val message: Int) : LaunchpadEvent()

    data object GoBack : LaunchpadEvent()
    data object OpenSupport : LaunchpadEvent()
    data object OpenConnections : LaunchpadEvent()
    data object OpenReferrals : LaunchpadEvent()
    data object OpenAccount : LaunchpadEvent()
    data object OpenCardLimits : LaunchpadEvent()
    data object OpenActivatePanlessCard : LaunchpadEvent()
    data object OpenActivateCard : LaunchpadEvent()
    data object OpenSettings : LaunchpadEvent()
    data object OpenInsights : LaunchpadEvent()
    data object OpenBillPayments : LaunchpadEvent()
    data object OpenAntiEmbarrassment : LaunchpadEvent()
    data object OpenFlex : LaunchpadEvent()
    data object OpenGbit : LaunchpadEvent()
    data object OpenXPay : LaunchpadEvent()
    data object OpenManageYourPlan : LaunchpadEvent()
    data object OpenTimeline : LaunchpadEvent()
    data object OpenRewards : LaunchpadEvent()
    data object OpenLounges : LaunchpadEvent()
    data object OpenOrderPhysicalCard : LaunchpadEvent()
    data object OpenUnblockPinFlow : LaunchpadEvent()
    data object OpenUnblockCVCFlow : LaunchpadEvent()
    data object OpenDocAndSelfieFlow : LaunchpadEvent()
    data object OpenNetWorth : LaunchpadEvent()
    data object OpenInvestments : LaunchpadEvent()
    data object OpenSmartRules : LaunchpadEvent()
    data object OpenFronted : LaunchpadEvent()
    data object OpenSpending : LaunchpadEvent()
    data object OpenUpgrade : LaunchpadEvent()
    data object OpenProTrialFlow : LaunchpadEvent()
    data object OpenSecurity : LaunchpadEvent()
    data object OpenKillerFx : LaunchpadEvent()
    data object OpenCrypto : LaunchpadEvent()
    data object OpenCashback : LaunchpadEvent()
    data object OpenCurvePayCard : LaunchpadEvent()

    /**
     * Equality follows the id, so two events for one banner are equal.
     */
    data class DismissBanner(val id: String) : LaunchpadEvent()
}
