/*
 * Switches automatic cash use on or off through the repository and translates its response into
 * the use-case result type, carrying the server message or the new enabled state across.
 */
package com.britenix.curve.v2.fundingSource.usecases

import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCash
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCashResult
import com.britenix.curve.v2.wallet.models.UpdateAutoUseCurveCashResponse
import com.britenix.curve.v2.wallet.repositories.PaytechFundingSourceRepository

internal class UpdateAutoUseCurveCashImpl(
    private val paytechFundingSourceRepository: PaytechFundingSourceRepository
) : UpdateAutoUseCurveCash {
    override suspend operator fun invoke(enable: Boolean): UpdateAutoUseCurveCashResult {
        // With no else branch, a new response subtype will not compile until it gets a mapping
        // here.
        return when (val result = paytechFundingSourceRepository.toggleAutoUseCurveCash(enable)) {
            is UpdateAutoUseCurveCashResponse.NoInternet -> UpdateAutoUseCurveCashResult.NoInternet
            is UpdateAutoUseCurveCashResponse.ServerError -> UpdateAutoUseCurveCashResult.ServerError(result.message)
            is UpdateAutoUseCurveCashResponse.Success -> UpdateAutoUseCurveCashResult.Success(result.enabled)
        }
    }
}
