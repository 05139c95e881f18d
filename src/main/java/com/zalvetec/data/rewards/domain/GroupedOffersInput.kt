/*
 * Picks which screen to request offers for.
 */
package com.zalvetec.data.rewards.domain

import com.zalvetec.graphql.apolloGateway.type.ScreenType

sealed class GroupedOffersInput {
    object HUB : GroupedOffersInput()
    object ACTIVE : GroupedOffersInput()

    /**
     * The when covers every sealed subclass, so adding a subclass requires a new branch here.
     */
    fun toScreenType(): ScreenType = when (this) {
        HUB -> ScreenType.HUB
        ACTIVE -> ScreenType.ACTIVE
    }

}
