/*
 * Collects snowplowUri inside an analytics block; build throws if it was never assigned.
 */
package com.zalvetec.core.config.dsl

/** Analytics configuration */
class AnalyticsDSLBuilder : DSLBuilder<Analytics> {
    lateinit var snowplowUri: String

    override fun build(): Analytics {
        return Analytics(snowplowUri = snowplowUri)
    }
}
