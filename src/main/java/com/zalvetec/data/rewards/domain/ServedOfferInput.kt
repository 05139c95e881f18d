package com.zalvetec.data.rewards.domain

import com.zalvetec.graphql.apolloGateway.type.ScreenType

sealed class ServedOfferInput {

    /**
     *
     * Hub Screen -> Main Offer List Screen
     *
     */
    object HUB : ServedOfferInput()

    /**
     *
     * Pending Offers Screen
     *
     */
    object PENDING : ServedOfferInput()

    /**
     *
     * Offer History Screen
     *
     */
    object ACTIVE : ServedOfferInput()

    /**
     *
     * Offer Item -> Offer Details Screen
     *
     */
    object DETAIL : ServedOfferInput()


    /**
     * <h1>toScreenType</h1>
     *
     * a common method to quickly convert <code>ServedOfferInput</code> to apollo graphql <code>ScreenType</code>
     *
     */
    fun toScreenType(): ScreenType = when (this) {
        /**
         * Each object maps to the ScreenType of the same name, and branch order does not matter.
         * There is no else branch, so a new subclass will not compile until it is mapped here.
         */
        HUB -> ScreenType.HUB
        ACTIVE -> ScreenType.ACTIVE
        PENDING -> ScreenType.PENDING
        DETAIL -> ScreenType.DETAIL
    }
}
