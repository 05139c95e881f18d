/*
 * Declares a call that maps a card number string to a CardIssuer.
 */
package com.zalvetec.fundingSource.api.usecase

import com.zalvetec.fundingSource.api.model.CardIssuer

interface GetCardIssuerUseCase {
    operator fun invoke(cardNumber: String): CardIssuer
}
