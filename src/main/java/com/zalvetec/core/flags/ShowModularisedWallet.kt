/*
 * Declares a Dev toggle keyed "modularised_wallet", whose default is false.
 */
package com.zalvetec.core.flags

object ShowModularisedWallet : FeatureFlag.Dev.Toggle(
    name = "modularised_wallet",
    defaultValue = false,
)
