/*
 * Maps the GraphQL ID scalar to kotlin.String through an Apollo CustomScalarType.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
    companion object {
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
