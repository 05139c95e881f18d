package com.zalvetec.core.config.dsl

/**
 * Configuration DSL. Entry points for building the app configuration and its parts.
 */
object ConfigurationDSL {
    fun configuration(init: ConfigDSLBuilder.() -> Unit): Configuration =
        ConfigDSLBuilder().apply(init).build()

    /**
     * Returns the builder unbuilt, so the caller decides when build() runs.
     */
    fun server(init: ServerDSLBuilder.() -> Unit): ServerDSLBuilder =
        ServerDSLBuilder().apply(init)

    fun webResources(init: WebDSLBuilder.() -> Unit): WebDSLBuilder =
        WebDSLBuilder().apply(init)
}
