/*
 * Wraps the single string id of the boost offer to activate.
 */
package com.zalvetec.graphql.apolloGateway.type

data class ActivateBoostOfferInput(
    val id: String,
)
