package com.zalvetec.configuration

import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.config.DefaultAppConfigurations
import com.zalvetec.core.config.dsl.Configuration

/**
 * The configuration of the running app: the defaults, with the servers' URLs from the settings
 * server.graphQL.clientOrchestrator, server.graphQL.apolloGateway and server.retrofit.endpoint (system properties)
 * where they are set.
 */
class AppConfigurationsImpl : AppConfigurations {

    private val defaults = DefaultAppConfigurations()

    override val environment get() = defaults.environment

    override val configs: Configuration by lazy {
        with(defaults.configs) {
            copy(
                server = server.copy(
                    graphQL = server.graphQL.copy(
                        clientOrchestrator = System.getProperty("server.graphQL.clientOrchestrator", server.graphQL.clientOrchestrator),
                        apolloGateway = System.getProperty("server.graphQL.apolloGateway", server.graphQL.apolloGateway),
                    ),
                    retrofit = server.retrofit.copy(endpoint = System.getProperty("server.retrofit.endpoint", server.retrofit.endpoint)),
                ),
            )
        }
    }
}
