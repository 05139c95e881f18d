package com.zalvetec.core.config.dsl

/**
 * See [StripeDSLBuilder] how to configure this object with DSL.
 */
public data class Stripe(

    /**
     * Stripe publishable API key.
     */
    val publishableKey: String
)
