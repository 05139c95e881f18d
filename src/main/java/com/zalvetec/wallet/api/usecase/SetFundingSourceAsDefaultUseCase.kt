/*
 * Declares a suspending call that makes one funding source the default and reports a sealed
 * Result, which is either Success, Generic or Specific.
 */
package com.zalvetec.wallet.api.usecase

interface SetFundingSourceAsDefaultUseCase {
    suspend operator fun invoke(fundingSourceId: String): Result

    sealed class Result {
        object Success : Result()
        sealed class Error : Result() {
            object Generic : Error()
            /**
             * Only this error case carries a message string.
             */
            data class Specific(val message: String) : Error()
        }
    }
}
