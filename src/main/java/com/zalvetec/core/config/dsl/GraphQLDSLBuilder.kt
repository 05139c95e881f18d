/*
 * Copies three lateinit strings into a GraphQL in build; reading any unassigned one throws, so
 * every field must be set before build runs.
 */
package com.zalvetec.core.config.dsl

class GraphQLDSLBuilder : DSLBuilder<GraphQL> {
    lateinit var clientOrchestrator: String
    lateinit var apolloGateway: String
    lateinit var certificatePinningPattern: String

    override fun build(): GraphQL {
        return GraphQL(
            clientOrchestrator = clientOrchestrator,
            apolloGateway = apolloGateway,
            certificatePinningPattern = certificatePinningPattern
        )
    }
}
