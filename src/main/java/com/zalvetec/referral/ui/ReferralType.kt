/*
 * Models the two referral reward kinds as a closed hierarchy whose cases are Parcelable, so either
 * can travel inside a Bundle.
 */
package com.zalvetec.referral.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReferralType : Parcelable {
    /**
     * Daily cashback counts are plain Ints with no range checks; the percentage arrives
     * preformatted.
     */
    @Parcelize
    data class DailyCashBackReward(
        val daysPerReferral: Int,
        val daysRemaining: Int,
        val daysLeftLabel: Int,
        val maxProgressDays: Int,
        val cashbackPercentage: String,
        val pendingCount: Int,
        val successfulCount: Int,
        val totalDaysEarned: Int
    ) : ReferralType()

    @Parcelize
    data class CashReward(
        val referrerAmount: String
    ) : ReferralType()
}
