package com.zalvetec.graphql.clientOrchestrator.type

import ra.z_2

class GraphQLInt {
    companion object {
        /**
         * Int maps to kotlin.Int, so values are limited to 32-bit signed range.
         */
        val type: z_2 = z_2("Int", "kotlin.Int")
    }
}
