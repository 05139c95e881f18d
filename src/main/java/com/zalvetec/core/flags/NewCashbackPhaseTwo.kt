/*
 * Declares a Dev toggle, off by default, assigned to FlagProvider.Firebase.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider

data object NewCashbackPhaseTwo : FeatureFlag.Dev.Toggle(
    name = "cashback_phase2",
    defaultValue = false,
    provider = FlagProvider.Firebase
)
