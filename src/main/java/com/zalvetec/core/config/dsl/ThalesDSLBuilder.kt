/*
 * Holds Thales settings as mutable properties and copies them unchanged into an immutable Thales
 * when build runs, so every one must be assigned first.
 */
package com.zalvetec.core.config.dsl

import kotlin.properties.Delegates

/**
 * Builds [Thales]; every property must be set before [build].
 */
@InternalConfigDSL
class ThalesDSLBuilder : DSLBuilder<Thales> {

    lateinit var walletProviderId: String

    lateinit var mobileGatewayUrl: String

    lateinit var language: String

    /**
     * Delegates.notNull is used because Kotlin forbids lateinit on Int; reading it before
     * assignment throws IllegalStateException.
     */
    var connectionTimeout by Delegates.notNull<Int>()

    var retryCount by Delegates.notNull<Int>()

    var retryInterval by Delegates.notNull<Int>()

    override fun build(): Thales {
        return Thales(
            walletProviderId = walletProviderId,
            mobileGatewayUrl = mobileGatewayUrl,
            language = language,
            connectionTimeout = connectionTimeout,
            retryCount = retryCount,
            retryInterval = retryInterval
        )
    }
}
