/*
 * Suspending use case that returns the categories and whether retailer selection is allowed, or a
 * connectivity or generic error.
 */
package com.zalvetec.cashback.api.usecase

import com.zalvetec.cashback.api.model.Category

interface GetRetailersSelectionPrerequisitesUseCase {
    suspend operator fun invoke(): Result

    sealed interface Result {
        data class Data(
            val categories: List<Category>,
            val selectionOptions: SelectionOptions,
        ) : Result {

            /**
             * Enabled carries a maximum and Disabled the minimum upgrade tier, matching the Active
             * and UpgradeRequired split in Status.
             */
            sealed interface SelectionOptions {
                data class Enabled(val maximum: Int) : SelectionOptions
                data class Disabled(val minimumUpgradeTier: Int) : SelectionOptions
            }
        }

        sealed interface Error : Result {
            data object NoInternet : Error
            data object Generic : Error
        }
    }
}
