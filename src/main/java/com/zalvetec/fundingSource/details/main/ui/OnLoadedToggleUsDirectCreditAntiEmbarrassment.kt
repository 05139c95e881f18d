/*
 * Forwards the direct-credit toggle to its state-taking overload, acting only when the current
 * state is Loaded.
 */
package com.zalvetec.fundingSource.details.main.ui

import com.zalvetec.core.ext.UniflowOfType.actionOfType

internal fun FundingSourceDetailsViewModel.toggleUsDirectCreditAntiEmbarrassment(checked: Boolean) {
    actionOfType<FundingSourceDetailsState.Loaded> { state ->
        toggleUsDirectCreditAntiEmbarrassment(state, checked)
    }
}
