package com.zalvetec.launchpad.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem

/**
 * Turns a tapped item into at most one event. Most actions map directly to an event; a few need
 * extra handling.
 */
suspend fun LaunchpadViewModel.onOpenLaunchpadAction(item: LaunchpadItem) {
    when (item.action) {
        LaunchpadAction.OPEN_ID_VERIFICATION_FLOW -> sendEvent(LaunchpadEvent.OpenDocAndSelfieFlow)
        LaunchpadAction.OPEN_UNBLOCK_CVC_FLOW -> sendEvent(LaunchpadEvent.OpenUnblockCVCFlow)
        LaunchpadAction.OPEN_X_PAY -> sendEvent(LaunchpadEvent.OpenXPay)
        LaunchpadAction.OPEN_FLEX -> openFlex()
        LaunchpadAction.OPEN_ANTI_EMBARRASSMENT -> sendEvent(LaunchpadEvent.OpenAntiEmbarrassment)
        LaunchpadAction.OPEN_GBIT -> sendEvent(LaunchpadEvent.OpenGbit)
        LaunchpadAction.OPEN_REFERRALS -> sendEvent(LaunchpadEvent.OpenReferrals)
        LaunchpadAction.OPEN_REWARDS -> sendEvent(LaunchpadEvent.OpenRewards)
        LaunchpadAction.OPEN_UPGRADE_PLAN -> sendEvent(LaunchpadEvent.OpenUpgrade)
        LaunchpadAction.OPEN_MANAGE_PLAN -> sendEvent(LaunchpadEvent.OpenManageYourPlan)
        LaunchpadAction.OPEN_FRONTED -> sendEvent(LaunchpadEvent.OpenFronted)
        LaunchpadAction.OPEN_SUPPORT -> sendEvent(LaunchpadEvent.OpenSupport)
        LaunchpadAction.OPEN_SETTINGS -> sendEvent(LaunchpadEvent.OpenSettings)
        LaunchpadAction.OPEN_ACCOUNT -> sendEvent(LaunchpadEvent.OpenAccount)
        LaunchpadAction.OPEN_SMART_RULES -> sendEvent(LaunchpadEvent.OpenSmartRules)
        LaunchpadAction.OPEN_UNBLOCK_PIN_FLOW -> sendEvent(LaunchpadEvent.OpenUnblockPinFlow)
        LaunchpadAction.OPEN_LOUNGE_ACCESS -> sendEvent(LaunchpadEvent.OpenLounges)
        LaunchpadAction.OPEN_TIMELINE -> sendEvent(LaunchpadEvent.OpenTimeline)
        LaunchpadAction.OPEN_INSIGHTS -> sendEvent(LaunchpadEvent.OpenInsights)
        LaunchpadAction.OPEN_CASHBACK -> sendEvent(LaunchpadEvent.OpenCashback)
        LaunchpadAction.OPEN_SPENDING_POWER -> sendEvent(LaunchpadEvent.OpenSpending)
        LaunchpadAction.OPEN_PRO_TRIAL_FLOW -> sendEvent(LaunchpadEvent.OpenProTrialFlow)
        LaunchpadAction.OPEN_ORDER_PHYSICAL_CARD_FLOW -> sendEvent(LaunchpadEvent.OpenOrderPhysicalCard)
        LaunchpadAction.OPEN_CURVE_CARD -> sendEvent(LaunchpadEvent.OpenCurvePayCard)
        // This action does not navigate. It dismisses the banner identified by item.id.
        LaunchpadAction.OPEN_WELCOME_TO_LAUNCHPAD_FLOW -> sendEvent(LaunchpadEvent.DismissBanner(item.id))
        LaunchpadAction.OPEN_KILLER_FX -> sendEvent(LaunchpadEvent.OpenKillerFx)
        // Only ActivateCard items carry designID. Any other item with this action is logged and
        // nothing is sent.
        LaunchpadAction.OPEN_ACTIVATE_CARD_FLOW -> (item as? LaunchpadItem.ActivateCard)?.let {
            onOpenActivateCardFlow(it.designID)
        } ?: LOG.e("LaunchpadViewModel - item is not of type ActivateCard. Got ${item::class}")

        // UNKNOWN and NONE are accepted but do nothing, so tapping such an item has no effect.
        LaunchpadAction.UNKNOWN -> {}
        LaunchpadAction.NONE -> {}
    }
}
