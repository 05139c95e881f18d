/*
 * Outcome of loading card limits: two failures without a payload, which separate lost connectivity
 * from other errors, or a Success carrying country, POS and ATM limits, and verification state.
 */
package com.zalvetec.cardlimits.usecase

import com.zalvetec.cardlimits.model.CardLimits
import com.zalvetec.cardlimits.model.IdentityVerification
import com.zalvetec.cardlimits.ui.CardLimitsState

sealed class GetCardLimitsResult {
    object NoInternet: GetCardLimitsResult()
    object ServerError: GetCardLimitsResult()

    data class Success(
        val homeAddressCountry: CardLimitsState.HomeAddressCountry,
        val posLimits: CardLimits.CardLimitsAmounts,
        val atmLimits: CardLimits.CardLimitsAmounts,
        val identityVerification: IdentityVerification,
    ): GetCardLimitsResult()
}
