/*
 * Maps the card type detected from a card number onto the funding-source CardIssuer value, falling
 * back to Unknown for any type not listed.
 */
package com.britenix.curve.v2.fundingSource.usecases

import app.data.store.CardType
import com.zalvetec.fundingSource.api.model.CardIssuer
import com.zalvetec.fundingSource.api.usecase.GetCardIssuerUseCase

class GetCardIssuerUseCaseImpl : GetCardIssuerUseCase {
    override fun invoke(cardNumber: String): CardIssuer {
        // Each listed type maps one to one; for example, VISA gives CardIssuer.Visa.
        return when (CardType.fromNumber(cardNumber)) {
            CardType.AMEX -> CardIssuer.Amex
            CardType.DINERSCLUB -> CardIssuer.Diners
            CardType.DISCOVER -> CardIssuer.Discover
            CardType.JCB -> CardIssuer.Jcb
            CardType.MASTERCARD -> CardIssuer.Mastercard
            CardType.VISA -> CardIssuer.Visa
            CardType.MAESTRO -> CardIssuer.Maestro
            else -> CardIssuer.Unknown
        }
    }
}
