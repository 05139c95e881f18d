/*
 * Collects the server, tools and web resource sub-builders through their block functions and
 * assembles them into one Configuration. Each block call creates a fresh sub-builder, so calling a
 * block twice keeps only the second one. build throws if any of the three blocks was never called.
 */
package com.zalvetec.core.config.dsl

/** Builds a configuration. */
class ConfigDSLBuilder : DSLBuilder<Configuration> {
    lateinit var server: ServerDSLBuilder
    lateinit var tools: ToolsDSLBuilder
    lateinit var webResources: WebDSLBuilder

    override fun build(): Configuration {
        return Configuration(
            server = server.build(),
            webResources = webResources.build(),
            tools = tools.build()
        )
    }

    fun server(init: ServerDSLBuilder.() -> Unit) {
        server = ServerDSLBuilder().apply(init)
    }

    fun tools(init: ToolsDSLBuilder.() -> Unit) {
        tools = ToolsDSLBuilder().apply(init)
    }

    fun webResources(init: WebDSLBuilder.() -> Unit) {
        webResources = WebDSLBuilder().apply(init)
    }
}
