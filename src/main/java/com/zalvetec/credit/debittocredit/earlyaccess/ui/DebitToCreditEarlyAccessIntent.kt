/*
 * A sealed set of three intents (Load, Continue, Back), so a when over them can be exhaustive.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.ui

sealed class DebitToCreditEarlyAccessIntent {
    data object Load : DebitToCreditEarlyAccessIntent()
    data object Continue : DebitToCreditEarlyAccessIntent()
    data object Back : DebitToCreditEarlyAccessIntent()
}
