/*
 * Declares a Dev toggle whose key differs from its object name, default false.
 */
package com.zalvetec.core.flags

object SimulateNoCardsEverAddedToWallet : FeatureFlag.Dev.Toggle(
    name = "simulate_no_other_card_ever_added_to_wallet",
    defaultValue = false,
)
