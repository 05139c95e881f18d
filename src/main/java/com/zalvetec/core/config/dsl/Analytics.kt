/*
 * Holds the snowplowUri value that AnalyticsDSLBuilder.build copies from its builder.
 */
package com.zalvetec.core.config.dsl

data class Analytics(val snowplowUri: String)
