package com.zalvetec.graphql.clientOrchestrator.type

import ra.z_2

class GraphQLID {
    companion object {
        /**
         * ID is carried as kotlin.String, the same as String, even when ids look numeric.
         */
        val type: z_2 = z_2("ID", "kotlin.String")
    }
}
