/*
 * Declares a Prod toggle keyed "pro_trial", whose default value is false.
 */
package com.zalvetec.core.flags

data object ProTrial : FeatureFlag.Prod.Toggle(
    name = "pro_trial",
    defaultValue = false
)
