/*
 * Builds the fixed, ordered content of the breathing space details screen from the breathing space
 * expiry time. create formats the expiry once and passes it as the only format argument, into the
 * end date description, while the other three rows use static strings. The adapter renders the
 * resulting list in the order given here.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.breathingspacedetails.model.BreathingSpaceDetailsItem
import com.zalvetec.domain.entity.common.DateTimeFormatter
import org.threeten.bp.ZonedDateTime

internal class FlexBreathingSpaceDetailsFactory(private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * Always returns four items in the same order: repayments paused, end date, interest, then
     * take loan. Only the second item depends on expiresAt.
     */
    fun create(expiresAt: ZonedDateTime): List<BreathingSpaceDetailsItem> {
        // Uses the day, short month and year style; the exact text depends on the injected
        // formatter.
        val expiryDate = dateTimeFormatter.format(
            expiresAt,
            DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear
        )
        // Each row pairs its copy with a drawable and a colour resource id, which the adapter
        // resolves against its own context.
        return listOf(
            BreathingSpaceDetailsItem(
                title = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_repayments_paused_title),
                description = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_repayments_paused_description),
                icon = R.drawable.ic_round_hourglass_top_24,
                iconTint = R.color.breathing_space_color
            ),
            BreathingSpaceDetailsItem(
                title = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_end_date_title),
                description = BreathingSpaceDetailsItem.Copy(
                    R.string.flex_breathing_space_details_end_date_description,
                    listOf(expiryDate)
                ),
                icon = R.drawable.ic_round_calendar_month_24,
                iconTint = R.color.category_green
            ),
            BreathingSpaceDetailsItem(
                title = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_interest_title),
                description = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_interest_description),
                icon = R.drawable.ic_baseline_pause_24,
                iconTint = R.color.category_coral
            ),
            BreathingSpaceDetailsItem(
                title = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_take_loan_title),
                description = BreathingSpaceDetailsItem.Copy(R.string.flex_breathing_space_details_take_loan_description),
                icon = R.drawable.ic_baseline_back_hand_24,
                iconTint = R.color.category_amber
            ),
        )
    }
}
