/*
 * Declares a Prod toggle, off by default, assigned to FlagProvider.Firebase.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider

object ShowAddCardOrAccount : FeatureFlag.Prod.Toggle(
    name = "show_add_card_or_account",
    defaultValue = false,
    provider = FlagProvider.Firebase
)
