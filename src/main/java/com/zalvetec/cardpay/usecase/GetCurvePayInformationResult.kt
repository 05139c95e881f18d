/*
 * Holds the outcome of loading the card view: a Success with the card image URL, control
 * visibility flags and lock state, or one of two failures.
 */
package com.zalvetec.cardpay.usecase

sealed class GetCurvePayInformationResult {
    data class Success(
        val imageUrl: String,
        val isPanVisible: Boolean,
        val isPinVisible: Boolean,
        val isLockVisible: Boolean,
        val isLocked: Boolean,
        val globalCardId: Int?,
        val isCurvePayAvailable: Boolean
    ) : GetCurvePayInformationResult()
    /**
     * This is also returned when the profile loads but contains no card.
     */
    object ServerError : GetCurvePayInformationResult()
    object NoInternet : GetCurvePayInformationResult()
}
