/*
 * Maps the CashbackProgramType GraphQL enum to Kotlin constants, and UNKNOWN__ catches any raw
 * string that matches none of the listed values.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CashbackProgramType(val rawValue: String) {

  MCCDenyList("MCCDenyList"),

  ProgramMerchantList("ProgramMerchantList"),

  UserMerchantList("UserMerchantList"),

  /**
   * UNKNOWN__ is left out of the type's values and knownValues, so it only comes back from
   * safeValueOf.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "CashbackProgramType",
      values = listOf(
        "MCCDenyList",
        "ProgramMerchantList",
        "UserMerchantList"
      )
    )

    fun knownValues(): Array<CashbackProgramType> = arrayOf(
      MCCDenyList,
      ProgramMerchantList,
      UserMerchantList
    )

    /**
     * safeValueOf matches exactly and is case-sensitive, so "MCCDenyList" gives MCCDenyList and
     * "mccdenylist" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CashbackProgramType {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
