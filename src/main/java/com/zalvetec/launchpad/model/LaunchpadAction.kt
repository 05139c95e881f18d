/*
 * Lists the launchpad actions the app knows, pairs each with the raw string the gateway sends, and
 * resolves raw strings back to entries.
 */
package com.zalvetec.launchpad.model

enum class LaunchpadAction(val action: String) {

    // region Current action types
    OPEN_ID_VERIFICATION_FLOW(action = "OpenIDVerificationFlow"),
    OPEN_UNBLOCK_CVC_FLOW(action = "OpenUnblockCVCFlow"),
    OPEN_X_PAY(action = "OpenXPay"),
    OPEN_FLEX(action = "OpenFlex"),
    OPEN_INSIGHTS(action = "OpenInsights"),
    OPEN_TIMELINE(action = "OpenTimeline"),
    OPEN_ANTI_EMBARRASSMENT(action = "OpenAntiEmbarrassment"),
    OPEN_GBIT(action = "OpenGBiT"),
    OPEN_REFERRALS(action = "OpenReferrals"),
    OPEN_REWARDS(action = "OpenRewards"),
    OPEN_UPGRADE_PLAN(action = "OpenUpgradePlan"),
    OPEN_CASHBACK(action = "OpenCashback"),
    OPEN_MANAGE_PLAN(action = "OpenManagePlan"),
    OPEN_FRONTED(action = "OpenFronted"),
    OPEN_SETTINGS(action = "OpenSettings"),
    OPEN_SUPPORT(action = "OpenSupport"),
    OPEN_ACCOUNT(action = "OpenAccount"),
    OPEN_SMART_RULES(action = "OpenSmartRules"),
    OPEN_UNBLOCK_PIN_FLOW(action = "OpenUnblockPINFlow"),
    OPEN_LOUNGE_ACCESS(action = "OpenLoungeAccess"),
    OPEN_ORDER_PHYSICAL_CARD_FLOW(action = "OpenOrderPhysicalCardFlow"),
    OPEN_WELCOME_TO_LAUNCHPAD_FLOW(action = "OpenWelcomeToLaunchpadFlow"),
    OPEN_ACTIVATE_CARD_FLOW(action = "OpenActivateCardFlow"),
    OPEN_KILLER_FX(action = "OpenKillerFX"),
    OPEN_SPENDING_POWER(action = "OpenSpendingPower"),
    OPEN_CURVE_CARD(action = "OpenCurveCard"),
    /**
     * The entry name differs from its raw string, so lookups must use the action value and not the
     * enum name.
     */
    OPEN_PRO_TRIAL_FLOW(action = "OpenGetCurveProFlow"),

    // endregion

    NONE(action = "None"),

    // Fallback for actions that match no known value
    UNKNOWN(action = "Unknown");

    companion object {

        /**
         * Does a linear search over entries with an exact, case-sensitive comparison: "OpenXPay"
         * gives OPEN_X_PAY, while "openxpay" or any other unmatched string falls back to UNKNOWN,
         * so the result is never null.
         */
        fun findByAction(action: String): LaunchpadAction {
            return entries.firstOrNull { it.action == action } ?: UNKNOWN
        }
    }
}
