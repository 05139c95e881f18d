/*
 * A singleton contract for DebitToCreditOnboardingActivity whose second type argument is its own
 * parcelable Result.
 */
package com.zalvetec.navigation.debitToCreditOnboarding

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object DebitToCreditOnboardingActivityContract: ActivityContract<ActivityContract.Empty, DebitToCreditOnboardingActivityContract.Result> {
    override val ACTIVITY_NAME = "DebitToCreditOnboardingActivity"

    /**
     * Parcelize generates the Parcelable code, so Result can be written to and read from a Parcel.
     */
    @Parcelize
    data class Result(val isSuccessful: Boolean): Parcelable
}
