/*
 * Turns domain pending rewards into display rows for the pending list. Each reward's amount and
 * optional original amount become currency strings, and its pending date, measured against the
 * injected clock, picks a localized subtitle. Processing rewards get their own subtitle and a help
 * icon instead of a due-day text. The last row is flagged so the adapter can hide its divider.
 */
package com.zalvetec.rewards.ui.pending.business

import android.content.Context
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.PendingReward
import com.zalvetec.rewards.models.PendingRewardsStatus
import com.zalvetec.rewards.ui.pending.ui.PendingRewardItem
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import java.util.Currency

internal class PendingRewardsMapper(
        private val context: Context,
        private val pendingClockProvider: RewardsClockProvider
) {
    companion object {
        const val DURATION_ONE = 1L
        const val DURATION_TWO = 2L
    }

    /**
     * Output keeps input order and size, and an empty list gives an empty list.
     * Currency.getInstance throws for a code that is not a valid ISO 4217 code, and Instant.parse
     * throws on a malformed date, either of which fails the whole mapping.
     */
    fun mapPendingRewards(pendingRewardList: List<PendingReward>): List<PendingRewardItem> {
        return pendingRewardList.mapIndexed { index, pendingReward ->
            val formattedAmount = CurrencyFormatUtil.formatCurrency(
                    Currency.getInstance(pendingReward.amount.currency).let { CurrencySymbols.getDisplaySymbol(it) },
                    pendingReward.amount.minorUnits.toLong(),
                    true,
                    pendingReward.amount.exponent,
                    true
            )
            // Null when the reward has no original amount, so the row gets no sub-amount text.
            val formattedOriginalAmount = pendingReward.originalAmount?.let { originalAmount ->
                CurrencyFormatUtil.formatCurrency(
                        Currency.getInstance(originalAmount.currency).let { CurrencySymbols.getDisplaySymbol(it) },
                        originalAmount.minorUnits.toLong(),
                        true,
                        originalAmount.exponent,
                        true
                )
            }

            // Whole days from now until the reward's pending date
            val currentDate = pendingClockProvider.instant
            val pendingDate = Instant.parse(pendingReward.pendingDate)
            val duration = Duration.between(currentDate, pendingDate)
            // toDays truncates toward zero: 1 day 23 hours ahead gives 1, and a date 5 hours in
            // the past gives 0, not -1.
            val daysUntilDue = duration.toDays()
            val subtitle =
                    when {
                        // Status is checked first, so a processing reward never shows a due-day
                        // text.
                        pendingReward.status is PendingRewardsStatus.PROCESSING ->
                                context.getString(R.string.rewards_pending_processing)
                        // This also covers past dates, and with the truncation above anything up
                        // to 23:59 ahead counts as today.
                        daysUntilDue < 1 -> context.getString(R.string.rewards_pending_rewards_due_today)
                        daysUntilDue in DURATION_ONE until DURATION_TWO ->
                                context.getString(R.string.rewards_pending_rewards_due_tomorrow)
                        // For example, 3 days 10 hours ahead gives 3 as the format argument.
                        daysUntilDue >= DURATION_TWO ->
                                context.getString(R.string.rewards_pending_rewards_due_in, daysUntilDue)
                        else -> ""
                    }

            PendingRewardItem(
                    merchantName = pendingReward.merchantName,
                    subtitle = subtitle,
                    amount = formattedAmount,
                    originalAmount = formattedOriginalAmount,
                    lastItem = index == pendingRewardList.lastIndex,
                    status = pendingReward.status,
                    subtitleIcon =
                            if (pendingReward.status is PendingRewardsStatus.PROCESSING) {
                                R.drawable.ic_help_outline_black_24dp
                            } else {
                                null
                            }
            )
        }
    }
}
