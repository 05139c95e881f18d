/*
 * Maps the GraphQL enum SubscriptionBenefitType to Kotlin constants, each carrying the exact wire
 * string in rawValue. Decoding goes through safeValueOf, which scans every constant and falls back
 * to UNKNOWN__ so an unrecognised server value never throws. The companion also publishes an
 * EnumType descriptor and a knownValues array. Both hold the same 46 entries in the same order,
 * and both leave out UNKNOWN__. When a value is added, it must go into the constant list, the
 * EnumType values list and knownValues; otherwise the three disagree even though safeValueOf would
 * still match it.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the string matched against server data; for every constant here it is spelled
 * exactly like the constant's own name.
 */
enum class SubscriptionBenefitType(
  val rawValue: String,
) {
  /**
   * Entries run alphabetically by raw value. The order is repeated in the EnumType values list and
   * in knownValues, so keep the three lists aligned when inserting.
   */
  FEATURE_0FX("FEATURE_0FX"),
  /**
   * This value and the next one are distinct wire strings. Matching is exact, so a server sending
   * one is never decoded as the other.
   */
  FEATURE_AIRPORT_LOUNGES("FEATURE_AIRPORT_LOUNGES"),
  FEATURE_AIRPORT_LOUNGE_ACCESS("FEATURE_AIRPORT_LOUNGE_ACCESS"),
  FEATURE_ALL_CARDS_IN_ONE("FEATURE_ALL_CARDS_IN_ONE"),
  FEATURE_AMEX("FEATURE_AMEX"),
  FEATURE_ANTI_EMBARRASSMENT_MODE("FEATURE_ANTI_EMBARRASSMENT_MODE"),
  FEATURE_APPLE_PAY("FEATURE_APPLE_PAY"),
  FEATURE_BANK_LEVEL_SECURITY("FEATURE_BANK_LEVEL_SECURITY"),
  FEATURE_CAR_HIRE_EXCESS_INSURANCE("FEATURE_CAR_HIRE_EXCESS_INSURANCE"),
  FEATURE_CASHBACK("FEATURE_CASHBACK"),
  FEATURE_COMMERCIAL_CARD_FEES("FEATURE_COMMERCIAL_CARD_FEES"),
  FEATURE_CURVE_CARD("FEATURE_CURVE_CARD"),
  FEATURE_CURVE_CASHBACK("FEATURE_CURVE_CASHBACK"),
  FEATURE_CURVE_CREDIT("FEATURE_CURVE_CREDIT"),
  FEATURE_CURVE_FLEX("FEATURE_CURVE_FLEX"),
  FEATURE_DOUBLE_UP_CASHBACK("FEATURE_DOUBLE_UP_CASHBACK"),
  FEATURE_DOUBLE_UP_REWARDS("FEATURE_DOUBLE_UP_REWARDS"),
  FEATURE_EVERYDAY_CASHBACK("FEATURE_EVERYDAY_CASHBACK"),
  FEATURE_EXTENDED_WARRANTY("FEATURE_EXTENDED_WARRANTY"),
  FEATURE_FEE_FREE_COMMERCIAL_CARDS("FEATURE_FEE_FREE_COMMERCIAL_CARDS"),
  FEATURE_FEE_FREE_INTERNATIONAL_CARDS("FEATURE_FEE_FREE_INTERNATIONAL_CARDS"),
  FEATURE_FIVE_WALLET_FUNDING_SOURCES("FEATURE_FIVE_WALLET_FUNDING_SOURCES"),
  FEATURE_FOREIGN_ATM("FEATURE_FOREIGN_ATM"),
  FEATURE_FOREIGN_CARD_FEES("FEATURE_FOREIGN_CARD_FEES"),
  FEATURE_FRONTED("FEATURE_FRONTED"),
  FEATURE_GADGET_INSURANCE("FEATURE_GADGET_INSURANCE"),
  FEATURE_GBIT("FEATURE_GBIT"),
  FEATURE_GOOGLE_PAY("FEATURE_GOOGLE_PAY"),
  FEATURE_GROUP_MORE_BENEFITS("FEATURE_GROUP_MORE_BENEFITS"),
  FEATURE_GROUP_REWARDS("FEATURE_GROUP_REWARDS"),
  FEATURE_GROUP_RULE_MONEY("FEATURE_GROUP_RULE_MONEY"),
  FEATURE_GROUP_SECURE("FEATURE_GROUP_SECURE"),
  FEATURE_GROUP_SUPERCHARGE_MONEY("FEATURE_GROUP_SUPERCHARGE_MONEY"),
  FEATURE_GROUP_TRAVEL("FEATURE_GROUP_TRAVEL"),
  FEATURE_GROUP_WALLET("FEATURE_GROUP_WALLET"),
  FEATURE_KILLER_FX("FEATURE_KILLER_FX"),
  FEATURE_LIMITED_CARDS_IN_ONE("FEATURE_LIMITED_CARDS_IN_ONE"),
  FEATURE_LIVE_LOAD("FEATURE_LIVE_LOAD"),
  FEATURE_METAL_CARD("FEATURE_METAL_CARD"),
  FEATURE_PHONE_INSURANCE("FEATURE_PHONE_INSURANCE"),
  FEATURE_PRIORITY_SUPPORT("FEATURE_PRIORITY_SUPPORT"),
  FEATURE_SECTION_75("FEATURE_SECTION_75"),
  FEATURE_SMART_RULES("FEATURE_SMART_RULES"),
  FEATURE_TICKET_CANCELLATION("FEATURE_TICKET_CANCELLATION"),
  FEATURE_TRAVEL_INSURANCE("FEATURE_TRAVEL_INSURANCE"),
  /**
   * This is the last known value. UNKNOWN__ follows it and is deliberately absent from both the
   * EnumType values list and knownValues.
   */
  FEATURE_UNLIMITED_WALLET("FEATURE_UNLIMITED_WALLET"),
  /**
   * Fallback enum value to support unknown values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The companion object's members belong to the enum itself, so callers use them without an
   * instance, for example SubscriptionBenefitType.safeValueOf(raw).
   */
  companion object {
    /**
     * This descriptor lists only the 46 real raw values as plain strings, with UNKNOWN__ excluded.
     * Its strings must match the rawValue fields exactly, since nothing here derives one from the
     * other.
     */
    val type: EnumType = EnumType(
      name = "SubscriptionBenefitType",
      values = listOf(
        "FEATURE_0FX",
        "FEATURE_AIRPORT_LOUNGES",
        "FEATURE_AIRPORT_LOUNGE_ACCESS",
        "FEATURE_ALL_CARDS_IN_ONE",
        "FEATURE_AMEX",
        "FEATURE_ANTI_EMBARRASSMENT_MODE",
        "FEATURE_APPLE_PAY",
        "FEATURE_BANK_LEVEL_SECURITY",
        "FEATURE_CAR_HIRE_EXCESS_INSURANCE",
        "FEATURE_CASHBACK",
        "FEATURE_COMMERCIAL_CARD_FEES",
        "FEATURE_CURVE_CARD",
        "FEATURE_CURVE_CASHBACK",
        "FEATURE_CURVE_CREDIT",
        "FEATURE_CURVE_FLEX",
        "FEATURE_DOUBLE_UP_CASHBACK",
        "FEATURE_DOUBLE_UP_REWARDS",
        "FEATURE_EVERYDAY_CASHBACK",
        "FEATURE_EXTENDED_WARRANTY",
        "FEATURE_FEE_FREE_COMMERCIAL_CARDS",
        "FEATURE_FEE_FREE_INTERNATIONAL_CARDS",
        "FEATURE_FIVE_WALLET_FUNDING_SOURCES",
        "FEATURE_FOREIGN_ATM",
        "FEATURE_FOREIGN_CARD_FEES",
        "FEATURE_FRONTED",
        "FEATURE_GADGET_INSURANCE",
        "FEATURE_GBIT",
        "FEATURE_GOOGLE_PAY",
        "FEATURE_GROUP_MORE_BENEFITS",
        "FEATURE_GROUP_REWARDS",
        "FEATURE_GROUP_RULE_MONEY",
        "FEATURE_GROUP_SECURE",
        "FEATURE_GROUP_SUPERCHARGE_MONEY",
        "FEATURE_GROUP_TRAVEL",
        "FEATURE_GROUP_WALLET",
        "FEATURE_KILLER_FX",
        "FEATURE_LIMITED_CARDS_IN_ONE",
        "FEATURE_LIVE_LOAD",
        "FEATURE_METAL_CARD",
        "FEATURE_PHONE_INSURANCE",
        "FEATURE_PRIORITY_SUPPORT",
        "FEATURE_SECTION_75",
        "FEATURE_SMART_RULES",
        "FEATURE_TICKET_CANCELLATION",
        "FEATURE_TRAVEL_INSURANCE",
        "FEATURE_UNLIMITED_WALLET"
      )
    )

    /**
     * The list of all known enum values
     */
    fun knownValues(): Array<SubscriptionBenefitType> = arrayOf(
      SubscriptionBenefitType.FEATURE_0FX,
      SubscriptionBenefitType.FEATURE_AIRPORT_LOUNGES,
      SubscriptionBenefitType.FEATURE_AIRPORT_LOUNGE_ACCESS,
      SubscriptionBenefitType.FEATURE_ALL_CARDS_IN_ONE,
      SubscriptionBenefitType.FEATURE_AMEX,
      SubscriptionBenefitType.FEATURE_ANTI_EMBARRASSMENT_MODE,
      SubscriptionBenefitType.FEATURE_APPLE_PAY,
      SubscriptionBenefitType.FEATURE_BANK_LEVEL_SECURITY,
      SubscriptionBenefitType.FEATURE_CAR_HIRE_EXCESS_INSURANCE,
      SubscriptionBenefitType.FEATURE_CASHBACK,
      SubscriptionBenefitType.FEATURE_COMMERCIAL_CARD_FEES,
      SubscriptionBenefitType.FEATURE_CURVE_CARD,
      SubscriptionBenefitType.FEATURE_CURVE_CASHBACK,
      SubscriptionBenefitType.FEATURE_CURVE_CREDIT,
      SubscriptionBenefitType.FEATURE_CURVE_FLEX,
      SubscriptionBenefitType.FEATURE_DOUBLE_UP_CASHBACK,
      SubscriptionBenefitType.FEATURE_DOUBLE_UP_REWARDS,
      SubscriptionBenefitType.FEATURE_EVERYDAY_CASHBACK,
      SubscriptionBenefitType.FEATURE_EXTENDED_WARRANTY,
      SubscriptionBenefitType.FEATURE_FEE_FREE_COMMERCIAL_CARDS,
      SubscriptionBenefitType.FEATURE_FEE_FREE_INTERNATIONAL_CARDS,
      SubscriptionBenefitType.FEATURE_FIVE_WALLET_FUNDING_SOURCES,
      SubscriptionBenefitType.FEATURE_FOREIGN_ATM,
      SubscriptionBenefitType.FEATURE_FOREIGN_CARD_FEES,
      SubscriptionBenefitType.FEATURE_FRONTED,
      SubscriptionBenefitType.FEATURE_GADGET_INSURANCE,
      SubscriptionBenefitType.FEATURE_GBIT,
      SubscriptionBenefitType.FEATURE_GOOGLE_PAY,
      SubscriptionBenefitType.FEATURE_GROUP_MORE_BENEFITS,
      SubscriptionBenefitType.FEATURE_GROUP_REWARDS,
      SubscriptionBenefitType.FEATURE_GROUP_RULE_MONEY,
      SubscriptionBenefitType.FEATURE_GROUP_SECURE,
      SubscriptionBenefitType.FEATURE_GROUP_SUPERCHARGE_MONEY,
      SubscriptionBenefitType.FEATURE_GROUP_TRAVEL,
      SubscriptionBenefitType.FEATURE_GROUP_WALLET,
      SubscriptionBenefitType.FEATURE_KILLER_FX,
      SubscriptionBenefitType.FEATURE_LIMITED_CARDS_IN_ONE,
      SubscriptionBenefitType.FEATURE_LIVE_LOAD,
      SubscriptionBenefitType.FEATURE_METAL_CARD,
      SubscriptionBenefitType.FEATURE_PHONE_INSURANCE,
      SubscriptionBenefitType.FEATURE_PRIORITY_SUPPORT,
      SubscriptionBenefitType.FEATURE_SECTION_75,
      SubscriptionBenefitType.FEATURE_SMART_RULES,
      SubscriptionBenefitType.FEATURE_TICKET_CANCELLATION,
      SubscriptionBenefitType.FEATURE_TRAVEL_INSURANCE,
      SubscriptionBenefitType.FEATURE_UNLIMITED_WALLET,
    )

    /**
     * Returns the enum value corresponding to the given raw value, or [SubscriptionBenefitType.UNKNOWN__] if `rawValue` doesn't match any known value
     */
    fun safeValueOf(rawValue: String): SubscriptionBenefitType {
      // values() returns a new array of all 47 constants on each call, including UNKNOWN__. The
      // lookup is a linear scan, so the cost grows with the number of constants rather than being
      // a map hit.
      val allValues = SubscriptionBenefitType.values()
      // The comparison is an exact, case-sensitive equality. For example, "FEATURE_AMEX" yields
      // FEATURE_AMEX, while "feature_amex" finds no match and yields UNKNOWN__. Because UNKNOWN__
      // is among the scanned values, the raw string "UNKNOWN__" also resolves to UNKNOWN__.
      return allValues.firstOrNull { it.rawValue == rawValue } ?: SubscriptionBenefitType.UNKNOWN__
    }
  }
}
