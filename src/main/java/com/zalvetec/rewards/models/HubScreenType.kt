/*
 * Names the two hub screens and maps each one to the matching grouped-offers input constant.
 */
package com.zalvetec.rewards.models

import com.zalvetec.data.rewards.domain.GroupedOffersInput

sealed class HubScreenType {
    object HUB : HubScreenType()
    object ACTIVE : HubScreenType()

    fun toGroupedOffersInput(): GroupedOffersInput {
        return when (this) {
            HUB -> GroupedOffersInput.HUB
            ACTIVE -> GroupedOffersInput.ACTIVE
        }
    }
}
