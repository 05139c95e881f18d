package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * Float maps to kotlin.Float, which is 32-bit and narrower than Double.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
