/*
 * Two referral journeys; @Parcelize makes them Parcelable for Bundle storage.
 */
package com.zalvetec.domain.entity.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReferralJourney : Parcelable {
    UNLIMITED,
    GOLDEN_TICKET
}
