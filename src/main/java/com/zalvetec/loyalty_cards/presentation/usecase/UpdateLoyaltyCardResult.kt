/*
 * Outcomes of a card update; only Success carries data, the updated card mapped for presentation.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard

sealed class UpdateLoyaltyCardResult {

    data class Success(val card: LoyaltyCard) : UpdateLoyaltyCardResult()

    object NoNetwork : UpdateLoyaltyCardResult()

    object UnhandledError : UpdateLoyaltyCardResult()
}
