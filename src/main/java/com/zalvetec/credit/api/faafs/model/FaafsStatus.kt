/*
 * Defines a sealed set of ten status values, each a Parcelable data object, so a status can travel
 * through Android bundles and be matched exhaustively in when expressions.
 */
package com.zalvetec.credit.api.faafs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each data object has exactly one instance and a readable toString.
 */
@Parcelize
sealed class FaafsStatus : Parcelable {

    @Parcelize
    data object Eligible : FaafsStatus()
    @Parcelize
    data object Onboarding : FaafsStatus()
    @Parcelize
    data object UnderReview : FaafsStatus()
    @Parcelize
    data object Approved : FaafsStatus()
    @Parcelize
    data object Rejected : FaafsStatus()
    @Parcelize
    data object ReadyToUse : FaafsStatus()
    @Parcelize
    data object BreathingSpace : FaafsStatus()
    @Parcelize
    data object Blocked : FaafsStatus()
    @Parcelize
    data object Waitlist : FaafsStatus()
    @Parcelize
    data object Unknown : FaafsStatus()
}
