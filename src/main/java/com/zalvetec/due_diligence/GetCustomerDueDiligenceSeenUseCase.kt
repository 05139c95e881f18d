/*
 * Looks up when the customer last saw a given due diligence alert in application preferences and
 * turns it into a date-time in the Clock's zone.
 */
package com.zalvetec.due_diligence

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import java.time.Instant
import java.time.ZonedDateTime

class GetCustomerDueDiligenceSeenUseCase(
  private val applicationPreferences: ApplicationPreferences,
  private val clock: Clock
) {
  operator fun invoke(type: CustomerDueDiligenceType): ZonedDateTime {
    val seenTime = when (type) {
      is CustomerDueDiligenceType.Address -> applicationPreferences.customerDueDiligenceAddressSeenTime
      is CustomerDueDiligenceType.DocAndSelfie ->
        applicationPreferences.customerDueDiligenceDocAndSelfieSeenTime
    }
    // The stored number is read as milliseconds since the epoch, then placed in the zone the Clock
    // reports.
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(seenTime), clock.zoneId())
  }
}
