/*
 * Turns a ScannedCard into a ScannedCardDetailsResult. The card number, CVV and owner are copied
 * unchanged, and the expiry is formatted as MM/YY.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_v2.add_funding_source.ui.ScannedCard

private const val CENTURY = 100

class GetScannedCardDetails {

    operator fun invoke(scannedCard: ScannedCard): ScannedCardDetailsResult {
        val cardNumber = scannedCard.cardNumber

        // The expiry is null unless both month and year are positive. The year is reduced modulo
        // 100 and both parts are zero-padded, so month 3 with a year ending in 07 gives 03/07.
        val expiry = if (scannedCard.expiryMonth > 0 && scannedCard.expiryYear > 0) {
            scannedCard.expiryMonth.toString().padStart(2, '0') +
                "/" + (scannedCard.expiryYear % CENTURY).toString().padStart(2, '0')
        } else {
            null
        }

        return ScannedCardDetailsResult(
            cardNumber = cardNumber,
            expiry = expiry,
            cvv = scannedCard.cvv,
            owner = scannedCard.owner
        )
    }
}
