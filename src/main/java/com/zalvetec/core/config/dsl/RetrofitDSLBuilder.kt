/*
 * Builds a Retrofit from two lateinit strings, storing certificatePinningPattern as
 * endpointPattern; build throws if either is unset.
 */
package com.zalvetec.core.config.dsl

class RetrofitDSLBuilder : DSLBuilder<Retrofit> {
    lateinit var endpoint: String
    lateinit var certificatePinningPattern: String

    override fun build(): Retrofit {
        return Retrofit(
            endpoint = endpoint,
            endpointPattern = certificatePinningPattern
        )
    }
}
