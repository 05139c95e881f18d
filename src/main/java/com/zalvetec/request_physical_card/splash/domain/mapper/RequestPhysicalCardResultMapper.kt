/*
 * Turns a successful physical-card order response into the estimated delivery day and a month-name
 * string resource for showing when the card will arrive.
 */
package com.zalvetec.request_physical_card.splash.domain.mapper

import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardResponse
import com.zalvetec.request_physical_card.splash.domain.model.OrderPhysicalCardResult
import com.zalvetec.strings.R
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

internal class RequestPhysicalCardResultMapper {
    fun map(
        requestPhysicalCardResponse: OrderPhysicalCardResponse.Success
    ): OrderPhysicalCardResult.Success {
        // The estimated delivery text must be ISO yyyy-MM-dd; LocalDate.parse throws
        // DateTimeParseException on any other format, and nothing here catches it.
        val estimatedDelivery =
            LocalDate.parse(requestPhysicalCardResponse.estimatedDelivery)
        val month = estimatedDelivery.month
        // Covering all twelve Month values makes the when exhaustive without an else; it yields a
        // string resource id rather than text, so the month name is resolved later in the user's
        // locale.
        val monthOfYear = when (month) {
            Month.JANUARY -> R.string.january
            Month.FEBRUARY -> R.string.february
            Month.MARCH -> R.string.march
            Month.APRIL -> R.string.april
            Month.MAY -> R.string.may
            Month.JUNE -> R.string.june
            Month.JULY -> R.string.july
            Month.AUGUST -> R.string.august
            Month.SEPTEMBER -> R.string.september
            Month.OCTOBER -> R.string.october
            Month.NOVEMBER -> R.string.november
            Month.DECEMBER -> R.string.december
        }
        return OrderPhysicalCardResult.Success(
            deliveryDay = estimatedDelivery.dayOfMonth,
            deliveryMonth = monthOfYear
        )
    }
}
