/*
 * Declares a Prod toggle with only a name, so Toggle defaults fill the rest.
 */
package com.zalvetec.core.flags

object OpenBankingBalancesFlag : FeatureFlag.Prod.Toggle(
    name = "open_banking_balances_in_finances"
)
