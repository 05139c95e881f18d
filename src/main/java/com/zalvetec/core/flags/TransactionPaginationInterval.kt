/*
 * Declares a Prod custom flag typed Int, defaulting to 7884000, assigned to FlagProvider.Firebase.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider

data object TransactionPaginationInterval : FeatureFlag.Prod.Custom<Int>(
    name = "transaction_pagination_interval",
    defaultValue = 7884000,
    provider = FlagProvider.Firebase
)
