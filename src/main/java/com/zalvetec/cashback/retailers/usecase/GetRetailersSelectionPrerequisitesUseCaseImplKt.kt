/*
 * Picks the selection option: if an upgrade is needed it is Disabled with the minimum upgrade
 * tier, otherwise Enabled with the total selection count.
 */
@file:JvmName("GetRetailersSelectionPrerequisitesUseCaseImplKt")

package com.zalvetec.cashback.retailers.usecase

import com.zalvetec.cashback.api.usecase.GetRetailersSelectionPrerequisitesUseCase
import com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings

internal fun Settings.toSelectionOptions(minimumUpgradeTier: Int) = when (isUpgradeNeeded) {
    true -> GetRetailersSelectionPrerequisitesUseCase.Result.Data.SelectionOptions.Disabled(minimumUpgradeTier)
    false -> GetRetailersSelectionPrerequisitesUseCase.Result.Data.SelectionOptions.Enabled(selections.total)
}
