/*
 * Builds a named object type whose descriptor lists LaunchpadItem.type as an implemented
 * interface, so that descriptor is read when this companion is first initialised.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ActivateCardBanner {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("ActivateCardBanner")
                .interfaces(
                    listOf(
                        LaunchpadItem.type,
                    ),
                ).build()
    }
}
