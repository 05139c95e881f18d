/*
 * Immutable holder for a single client key string.
 */
package com.zalvetec.core.config.dsl

data class Oscilar(
    val clientKey: String
)
