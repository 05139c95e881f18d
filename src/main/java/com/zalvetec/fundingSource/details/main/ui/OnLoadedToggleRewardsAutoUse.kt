/*
 * Forwards the toggle to the Loaded-state overload only when the current state is Loaded.
 */
package com.zalvetec.fundingSource.details.main.ui

import com.zalvetec.core.ext.UniflowOfType.actionOfType

internal fun FundingSourceDetailsViewModel.toggleRewardsAutoUse(checked: Boolean) {
    actionOfType<FundingSourceDetailsState.Loaded> {
        toggleRewardsAutoUse(it, checked)
    }
}
