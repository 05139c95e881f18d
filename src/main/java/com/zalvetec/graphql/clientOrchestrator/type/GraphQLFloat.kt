package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * Float maps to kotlin.Double, as GraphQL Float is double precision.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
