/*
 * Maps the LaunchpadAction schema enum to constants whose rawValue equals their name. The
 * companion's type descriptor and knownValues list the same 30 values in the same order.
 * safeValueOf turns server strings into constants and falls back to UNKNOWN__, which neither list
 * includes.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LaunchpadAction(
  val rawValue: String,
) {
  /**
   * None is an ordinary schema value, not Kotlin null; safeValueOf("None") returns this constant.
   */
  None("None"),
  OpenAccount("OpenAccount"),
  OpenActivateCardFlow("OpenActivateCardFlow"),
  OpenAntiEmbarrassment("OpenAntiEmbarrassment"),
  OpenCashback("OpenCashback"),
  OpenCurveCard("OpenCurveCard"),
  OpenDeliveryCardBanner("OpenDeliveryCardBanner"),
  OpenFlex("OpenFlex"),
  OpenFronted("OpenFronted"),
  OpenGBiT("OpenGBiT"),
  OpenGetCurveProFlow("OpenGetCurveProFlow"),
  OpenIDVerificationFlow("OpenIDVerificationFlow"),
  OpenInsights("OpenInsights"),
  OpenInsurance("OpenInsurance"),
  OpenKillerFX("OpenKillerFX"),
  OpenLoungeAccess("OpenLoungeAccess"),
  OpenManagePlan("OpenManagePlan"),
  OpenOrderPhysicalCardFlow("OpenOrderPhysicalCardFlow"),
  OpenReferrals("OpenReferrals"),
  OpenRewards("OpenRewards"),
  OpenSettings("OpenSettings"),
  OpenSmartRules("OpenSmartRules"),
  OpenSpendingPower("OpenSpendingPower"),
  OpenSupport("OpenSupport"),
  OpenTimeline("OpenTimeline"),
  OpenUnblockCVCFlow("OpenUnblockCVCFlow"),
  OpenUnblockPINFlow("OpenUnblockPINFlow"),
  OpenUpgradePlan("OpenUpgradePlan"),
  OpenWelcomeToLaunchpadFlow("OpenWelcomeToLaunchpadFlow"),
  OpenXPay("OpenXPay"),
  /**
   * Client-side fallback for strings this enum does not know; it is left out of type and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema name plus the 30 known raw values, in the same order as the constants above.
     */
    val type: EnumType =
        EnumType(
            "LaunchpadAction",
            listOf("None", "OpenAccount", "OpenActivateCardFlow", "OpenAntiEmbarrassment", "OpenCashback", "OpenCurveCard", "OpenDeliveryCardBanner", "OpenFlex", "OpenFronted", "OpenGBiT", "OpenGetCurveProFlow", "OpenIDVerificationFlow", "OpenInsights", "OpenInsurance", "OpenKillerFX", "OpenLoungeAccess", "OpenManagePlan", "OpenOrderPhysicalCardFlow", "OpenReferrals", "OpenRewards", "OpenSettings", "OpenSmartRules", "OpenSpendingPower", "OpenSupport", "OpenTimeline", "OpenUnblockCVCFlow", "OpenUnblockPINFlow", "OpenUpgradePlan", "OpenWelcomeToLaunchpadFlow", "OpenXPay")
    )

    /**
     * Builds a new array on each call, so callers may change it without affecting the enum;
     * UNKNOWN__ is excluded.
     */
    fun knownValues(): Array<LaunchpadAction> = arrayOf(
      None,
      OpenAccount,
      OpenActivateCardFlow,
      OpenAntiEmbarrassment,
      OpenCashback,
      OpenCurveCard,
      OpenDeliveryCardBanner,
      OpenFlex,
      OpenFronted,
      OpenGBiT,
      OpenGetCurveProFlow,
      OpenIDVerificationFlow,
      OpenInsights,
      OpenInsurance,
      OpenKillerFX,
      OpenLoungeAccess,
      OpenManagePlan,
      OpenOrderPhysicalCardFlow,
      OpenReferrals,
      OpenRewards,
      OpenSettings,
      OpenSmartRules,
      OpenSpendingPower,
      OpenSupport,
      OpenTimeline,
      OpenUnblockCVCFlow,
      OpenUnblockPINFlow,
      OpenUpgradePlan,
      OpenWelcomeToLaunchpadFlow,
      OpenXPay
    )

    /**
     * Scans every constant, UNKNOWN__ included, with a case-sensitive match: "OpenXPay" gives
     * OpenXPay, "openxpay" gives UNKNOWN__, and "UNKNOWN__" maps to itself; unlike valueOf, it
     * never throws.
     */
    fun safeValueOf(rawValue: String): LaunchpadAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
