package com.zalvetec.core.config.dsl

/**
 * Builds [Stripe] from [publishableKey], which must be set before [build].
 */
@InternalConfigDSL
class StripeDSLBuilder : DSLBuilder<Stripe> {

    lateinit var publishableKey: String

    /**
     * Throws UninitializedPropertyAccessException if publishableKey was never assigned.
     */
    override fun build(): Stripe {
        return Stripe(
            publishableKey = publishableKey
        )
    }
}
