/*
 * Outcomes of one offer-tracking request, including an empty-input case where nothing is sent.
 */
package com.zalvetec.rewards.usecase.trackingOffer

sealed class TrackOfferResult() {
    object Success : TrackOfferResult()
    object ServerError : TrackOfferResult()
    object NothingToTrack : TrackOfferResult()
    object NoInternet : TrackOfferResult()
}
