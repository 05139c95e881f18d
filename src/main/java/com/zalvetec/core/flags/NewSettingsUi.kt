/*
 * Declares a Prod toggle keyed "new_settings_ui", defaulting to false.
 */
package com.zalvetec.core.flags

data object NewSettingsUi : FeatureFlag.Prod.Toggle(
    name = "new_settings_ui",
    defaultValue = false
)
