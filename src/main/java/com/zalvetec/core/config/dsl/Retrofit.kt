/*
 * Holds an endpoint string together with an endpoint pattern string.
 */
package com.zalvetec.core.config.dsl

data class Retrofit(
    val endpoint: String,
    val endpointPattern: String
)
