/*
 * Screen states for card limits: loading, no internet, server error, or Success, which carries the
 * limits, the identity verification and whether the home country is GB or another.
 */
package com.zalvetec.cardlimits.ui

import com.zalvetec.cardlimits.model.CardLimits
import com.zalvetec.cardlimits.model.IdentityVerification
import io.uniflow.core.flow.data.UIState

sealed class CardLimitsState : UIState() {
    object Loading : CardLimitsState()
    object NoInternet : CardLimitsState()
    object ServerError : CardLimitsState()
    data class Success(
        val homeAddressCountry: HomeAddressCountry,
        val cardLimits: CardLimits,
        val identityVerification: IdentityVerification
    ) : CardLimitsState()

    enum class HomeAddressCountry {
        GB, OTHER
    }
}
