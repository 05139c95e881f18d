/*
 * Pairs a blocked card's ID with the reason it was blocked.
 */
package com.zalvetec.carddetails.api.model

data class BlockedCurveCard(
    val curveCardID: String,
    val reason: BlockedCurveCardReason
)
