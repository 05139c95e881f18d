package com.zalvetec.graphql.apolloGateway.type

import ra.c0_2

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
    /**
     * Omits UNKNOWN__, matching knownValues(); add new types to both.
     */
    val type: c0_2 = c0_2("InsuranceType", listOf("Car", "Device", "Ticket", "Travel", "Warranty"))

    fun knownValues(): Array<InsuranceType> = arrayOf(Car, Device, Ticket, Travel, Warranty)

    /**
     * Case-sensitive: "car" or "CAR" yields UNKNOWN__, not Car.
     */
    fun safeValueOf(rawValue: String): InsuranceType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__  }
}
