/*
 * Root of the built configuration tree, assembled by ConfigDSLBuilder.build.
 */
package com.zalvetec.core.config.dsl

data class Configuration(val server: Server, val webResources: WebResources, val tools: Tools)
