/*
 * Holds the googleApiKey value set inside a googleCloud block.
 */
package com.zalvetec.core.config.dsl

data class GoogleCloud(val googleApiKey: String)
