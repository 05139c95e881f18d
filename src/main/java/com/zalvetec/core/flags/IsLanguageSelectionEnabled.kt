/*
 * Declares a production toggle for switching app language, off unless a provider returns true.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A toggle to enable the changing of app languages",
    lastUpdatedOn = LastUpdatedOn.June_27_2024,
    owner = Team.UserTrust
)
data object IsLanguageSelectionEnabled : FeatureFlag.Prod.Toggle(name = "change_language_enabled")
