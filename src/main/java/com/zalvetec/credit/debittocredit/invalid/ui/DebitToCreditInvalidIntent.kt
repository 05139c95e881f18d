/*
 * View model inputs: Init supplies the invalid type to display, and GoToWallet asks to leave for
 * the wallet.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType

sealed class DebitToCreditInvalidIntent {

    data class Init(
        val creditBinInvalidType: CreditBinInvalidType
    ) : DebitToCreditInvalidIntent()

    object GoToWallet : DebitToCreditInvalidIntent()

}
