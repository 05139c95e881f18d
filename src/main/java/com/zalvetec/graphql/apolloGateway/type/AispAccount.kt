package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

/**
 * The class has no instance state; only the companion value is used.
 */
class AispAccount {
    companion object {
        val type: p0_2 =
            p0_2
                .a_2("AispAccount")
                .a()
    }
}
