/*
 * Outcomes of activating an offer, one singleton object per case.
 */
package com.zalvetec.rewards.usecase.activateOffer

sealed class ActivateOfferResult {
    object Success: ActivateOfferResult()
    object ServerError: ActivateOfferResult()
    object NoInternet: ActivateOfferResult()
}
