/*
 * Holds one wallet card's id, last four digits and optional issuer.
 */
package com.zalvetec.domain.usecase.card

data class SamsungCard(val cardId: String, val last4FPan: String, val issuerName: String?)
