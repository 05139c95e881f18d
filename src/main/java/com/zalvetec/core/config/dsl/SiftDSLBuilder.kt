package com.zalvetec.core.config.dsl

/**
 * Builds [Sift] from [accountId] and [beaconKey]; both must be set before [build].
 */
@InternalConfigDSL
class SiftDSLBuilder : DSLBuilder<Sift> {

    lateinit var accountId: String

    lateinit var beaconKey: String

    /**
     * Reading an unset lateinit property throws UninitializedPropertyAccessException, so build
     * fails fast here.
     */
    override fun build(): Sift {
        return Sift(
            accountId = accountId,
            beaconKey = beaconKey
        )
    }
}
