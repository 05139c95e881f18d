/*
 * Outcome of loading start information: one of two fixed errors, or success data that drives
 * navigation.
 */
package com.zalvetec.cardreissue.start.usecase

internal sealed class GetStartInformationResult {
    sealed class Error : GetStartInformationResult() {
        object NoInternet : Error()
        object ServerError : Error()
    }

    data class Success(
        val isVerified: Boolean,
        val cardType: CardType,
        val cardImageUrl: String?,
    ) : GetStartInformationResult()
}
