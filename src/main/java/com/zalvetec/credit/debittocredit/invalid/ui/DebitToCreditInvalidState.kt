/*
 * Screen state with a single case, Init, holding the invalid type the screen renders.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.presenter.ViewState

sealed class DebitToCreditInvalidState : ViewState() {

    data class Init(val creditBinInvalidType: CreditBinInvalidType) : DebitToCreditInvalidState()
}
