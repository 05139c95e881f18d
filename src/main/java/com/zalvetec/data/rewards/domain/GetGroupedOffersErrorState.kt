/*
 * Names the failure reasons a ServerError carries when grouped offers cannot be returned.
 */
package com.zalvetec.data.rewards.domain

enum class GetGroupedOffersErrorState {
    ALL_OFFERS_ACTIVATED,

    NO_OFFERS_AVAILABLE,

    GENERIC
}
