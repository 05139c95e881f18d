/*
 * Contract for turning a cash back offer result into a ReferralType.
 */
package com.zalvetec.referral.ui

import com.zalvetec.referral.usecase.CashBackOfferResult

internal interface ShareCurveStateMapper {
    fun mapReferralType(cashBackOffer: CashBackOfferResult): ReferralType
}
