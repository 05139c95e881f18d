/*
 * Declares a suspending use case reporting both upgrade and downgrade permission in one result, or
 * a detail-free error.
 */
package com.zalvetec.subscription_api.usecase

interface CanUpgradeDowngradeUseCase {
    sealed interface Result {
        data class Loaded(
            val canUpgrade: Boolean,
            val canDowngrade: Boolean,
        ) : Result

        data object Error : Result
    }

    suspend operator fun invoke(): Result
}
