package com.zalvetec.core.config.dsl

/**
 * See [SiftDSLBuilder] how to configure this object with DSL.
 */
public data class Sift(
    val accountId: String,
    val beaconKey: String
)
