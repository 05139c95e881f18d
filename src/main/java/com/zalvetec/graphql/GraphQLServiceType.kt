package com.zalvetec.graphql

/**
 * The GraphQL backend an operation is sent to: the operations under apolloGateway go to the Apollo gateway, those under
 * clientOrchestrator to the client orchestrator. GraphQLClientWrapper picks its ApolloClient by this value.
 */
enum class GraphQLServiceType {
    ApolloGateway,
    ClientOrchestrator,
}
