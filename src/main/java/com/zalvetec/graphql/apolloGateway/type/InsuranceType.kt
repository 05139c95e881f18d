/*
 * Turns raw insurance-kind strings into constants. The schema EnumType and knownValues both list
 * the five values and leave out UNKNOWN__.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class InsuranceType(
  val rawValue: String,
) {
  Car("Car"),
  Device("Device"),
  Ticket("Ticket"),
  Travel("Travel"),
  Warranty("Warranty"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InsuranceType", listOf("Car", "Device", "Ticket", "Travel", "Warranty"))

    fun knownValues(): Array<InsuranceType> = arrayOf(Car, Device, Ticket, Travel, Warranty)

    /**
     * The match is case-sensitive, so "car" yields UNKNOWN__ rather than Car.
     */
    fun safeValueOf(rawValue: String): InsuranceType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__  }
}
