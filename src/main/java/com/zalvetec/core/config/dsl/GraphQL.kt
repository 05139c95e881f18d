/*
 * Holds two GraphQL endpoint strings plus a certificate pinning pattern string.
 */
package com.zalvetec.core.config.dsl

data class GraphQL(
    val clientOrchestrator: String,
    val apolloGateway: String,
    val certificatePinningPattern: String
)
