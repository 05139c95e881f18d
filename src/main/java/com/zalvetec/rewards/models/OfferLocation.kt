package com.zalvetec.rewards.models

import com.zalvetec.data.rewards.domain.ServedOfferInput

/**
 * Identifies where an offer is being viewed from.
 *
 * Maps 1:1 to [ServedOfferInput].
 */
sealed class OfferLocation {
    object HUB : OfferLocation()
    object ACTIVE : OfferLocation()
    object PENDING : OfferLocation()
    object DETAIL : OfferLocation()

    /**
     * The when must cover every subclass, so a new location without a branch fails to compile.
     */
    fun toServedOfferInput(): ServedOfferInput = when (this) {
        HUB -> ServedOfferInput.HUB
        ACTIVE -> ServedOfferInput.ACTIVE
        PENDING -> ServedOfferInput.PENDING
        DETAIL -> ServedOfferInput.DETAIL
    }
}
