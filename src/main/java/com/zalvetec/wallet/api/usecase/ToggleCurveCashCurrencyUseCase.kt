/*
 * Declares an argument-free, non-suspending toggle with no return value.
 */
package com.zalvetec.wallet.api.usecase

interface ToggleCurveCashCurrencyUseCase {
    operator fun invoke()
}
