/*
 * Pairs a feature's name with whether that feature is enabled.
 */
package com.zalvetec.samplemodule.model

data class Feature(
    val name: String,
    val enabled: Boolean,
)
