/*
 * Declares a Prod toggle keyed "oscilar_sdk_enabled", defaulting to false.
 */
package com.zalvetec.core.flags

data object OscilarEnabled : FeatureFlag.Prod.Toggle(
    name = "oscilar_sdk_enabled",
    defaultValue = false
)
