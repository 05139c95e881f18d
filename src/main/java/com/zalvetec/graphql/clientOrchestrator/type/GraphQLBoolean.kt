package com.zalvetec.graphql.clientOrchestrator.type

import ra.z_2

class GraphQLBoolean {
    companion object {
        /**
         * Pairs the schema name "Boolean" with a Kotlin type name given as an unchecked string.
         */
        val type: z_2 = z_2("Boolean", "kotlin.Boolean")
    }
}
