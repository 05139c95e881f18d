/*
 * Marks a funding source as the default by calling the wallet service at a URL built from its id,
 * and turns the outcome into a Result. A response with a successful status gives Success and any
 * other response gives Generic. A thrown exception goes to toResultError.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.wallet.api.usecase.SetFundingSourceAsDefaultUseCase
import com.zalvetec.wallet.api.usecase.SetFundingSourceAsDefaultUseCase.Result.Error
import com.britenix.curve.v2.http.RetrofitException
import com.britenix.curve.v2.http.WalletError
import com.britenix.curve.v2.wallet.services.WalletFundingSourceService

class SetFundingSourceAsDefaultUseCaseImpl(
    private val walletFundingSourceService: WalletFundingSourceService
) : SetFundingSourceAsDefaultUseCase {
    override suspend fun invoke(fundingSourceId: String): SetFundingSourceAsDefaultUseCase.Result {
        val url = UrlProvider.generateUrl("client-walletview/v2/wallet/userSelected/$fundingSourceId")
        return runCatching {
            walletFundingSourceService.selectFundingSource(url)
        }.let { result ->
            val response = result.getOrNull()
            val throwable = result.exceptionOrNull()
            when (response?.isSuccessful) {
                true -> SetFundingSourceAsDefaultUseCase.Result.Success
                false -> SetFundingSourceAsDefaultUseCase.Result.Error.Generic
                else -> toResultError(throwable)
            }
        }
    }

    /**
     * Only a RetrofitException with a non-null error whose WalletError type is not NoToken yields
     * Specific with that error's message. A null throwable, any other exception, a missing error
     * or a NoToken type all give Generic.
     */
    private fun toResultError(throwable: Throwable?): Error = when (throwable) {
        is RetrofitException -> when {
            throwable.error == null -> Error.Generic
            WalletError(throwable.error).type == WalletError.Type.NoToken -> Error.Generic
            else -> Error.Specific(throwable.error.message)
        }
        else -> Error.Generic
    }
}
