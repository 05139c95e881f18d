/*
 * Wraps the assigned googleApiKey into a GoogleCloud; build throws if the key was never set.
 */
package com.zalvetec.core.config.dsl

class GoogleCloudDSLBuilder : DSLBuilder<GoogleCloud> {
    lateinit var googleApiKey: String

    override fun build(): GoogleCloud {
        return GoogleCloud(
            googleApiKey = googleApiKey
        )
    }
}
