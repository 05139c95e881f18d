/*
 * Looks up one card by funding source id and maps the first value the repository flow emits to a
 * WalletFundingSource.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import com.britenix.curve.v2.fundingSource.repositories.CardRepository
import com.britenix.curve.v2.wallet.mappers.WalletFundingSourceMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class GetWalletFundingSourceUseCaseImpl(
    private val repository: CardRepository,
    private val walletFundingSourceMapper: WalletFundingSourceMapper
) : GetWalletFundingSourceUseCase {

    /**
     * first() suspends until the flow emits, then cancels it, and it throws if the flow completes
     * empty. catch rethrows any upstream error unchanged.
     */
    override suspend operator fun invoke(fundingSourceId: String): WalletFundingSource =
        repository.getCardById(fundingSourceId).catch { throw it }.first()
            .let { walletFundingSourceMapper.map(it) }

}
