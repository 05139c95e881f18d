package com.zalvetec.graphql.clientOrchestrator.type

import ra.z_2

class GraphQLFloat {
    companion object {
        /**
         * Float maps to kotlin.Float, which is 32-bit and narrower than Double.
         */
        val type: z_2 = z_2("Float", "kotlin.Float")
    }
}
