/*
 * Formats tracking data for display: an optional date as long localized text in the device's time
 * zone, and an address as up to two comma-joined lines.
 */
@file:JvmName("CardNotArrivedViewModelKt")

package com.zalvetec.cardreissue.cardnotarrived.ui

import com.zalvetec.cardreissue.cardnotarrived.model.Address
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

// Long localized date format
internal fun ZonedDateTime?.toText() = this?.format(
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withZone(ZoneId.systemDefault())
)

// Street part and city part on separate lines, blank parts left out
internal fun Address.toText() =
    listOfNotNullOrBlank(
        listOfNotNullOrBlank(houseNumber, line1, line2).joinToString(", "),
        listOfNotNullOrBlank(city, postCode, country).joinToString(", ")
    ).joinToString("\n")

/**
 * Drops nulls, then empty or whitespace-only entries, so a street group with no usable parts joins
 * to an empty string and the outer call drops that line too.
 */
private fun listOfNotNullOrBlank(vararg strings: String?): List<String> {
    return listOfNotNull(*strings).filter { !it.isBlank() }
}
