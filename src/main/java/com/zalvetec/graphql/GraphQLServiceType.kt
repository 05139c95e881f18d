/*
 * Lists the two GraphQL service kinds, client orchestrator and Apollo gateway.
 */
package com.zalvetec.graphql

enum class GraphQLServiceType {
    ClientOrchestrator, ApolloGateway
}
