package com.zalvetec.graphql.clientOrchestrator.type

import ra.z_2

class GraphQLString {
    companion object {
        /**
         * Both the schema name and the Kotlin type name are plain strings the compiler never
         * checks.
         */
        val type: z_2 = z_2("String", "kotlin.String")
    }
}
