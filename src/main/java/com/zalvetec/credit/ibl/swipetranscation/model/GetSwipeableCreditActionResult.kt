/*
 * Sealed set of outcomes for which credit action a swipe leads to; fixed cases are singleton
 * objects, while the two data classes carry either the merchant transaction ID to take a loan
 * against or the purpose explaining why the transaction is ineligible.
 */
package com.zalvetec.credit.ibl.swipetranscation.model

import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose

internal sealed class GetSwipeableCreditActionResult {
    object BreathingSpace : GetSwipeableCreditActionResult()
    object Declined : GetSwipeableCreditActionResult()
    object Disabled : GetSwipeableCreditActionResult()
    object NoInternet : GetSwipeableCreditActionResult()
    object Onboarding : GetSwipeableCreditActionResult()
    object ServerError : GetSwipeableCreditActionResult()
    object StartOnboarding : GetSwipeableCreditActionResult()
    object UnderReview : GetSwipeableCreditActionResult()
    object UnknownAction : GetSwipeableCreditActionResult()
    data class TakeOutALoan(val merchantTransactionId: String) : GetSwipeableCreditActionResult()
    data class IneligibleTransaction(val purpose: FlexSwipeIneligiblePurpose) : GetSwipeableCreditActionResult()
}
