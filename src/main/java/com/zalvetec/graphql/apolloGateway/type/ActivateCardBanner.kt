package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

/**
 * Built from LaunchpadItem.type, so that companion initialises first.
 */
class ActivateCardBanner {
    companion object {
        val type: p0_2 =
            p0_2
                .a_2("ActivateCardBanner")
                .b(
                    listOf(
                        LaunchpadItem.type,
                    ),
                ).a()
    }
}
