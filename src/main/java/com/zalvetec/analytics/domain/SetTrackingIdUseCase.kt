package com.zalvetec.analytics.domain

/**
 * Defines the actions related to tracking id
 */
interface SetTrackingIdUseCase {
    /**
     * Null is passed on unchanged, for example to clear the id.
     */
    operator fun invoke(trackingId: String?)
}
