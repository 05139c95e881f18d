/*
 * Loads funding sources through GetWalletFundingSourcesUseCase and wraps them in a
 * GetFundingSourcesResult. invoke first converts the screen's Params into the use case Input with
 * toUseCaseInput, then maps the response. Failures pass through and an empty list becomes
 * EmptyFundingSourceList. Otherwise each source is mapped and marked selected when its id equals
 * the configured selected id.
 */
package com.zalvetec.fundingcard.select.usecase

import com.zalvetec.fundingcard.select.mapper.FundingSourceMapper
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase

class GetFundingSources(
    private val getWalletFundingSourcesUseCase: GetWalletFundingSourcesUseCase
) {

    suspend operator fun invoke(params: SelectFundingSourceContract.Params): GetFundingSourcesResult {
        return when (
            val response = getWalletFundingSourcesUseCase(
                toUseCaseInput(params)
            )
        ) {
            GetWalletFundingSourcesResponse.NoInternet -> GetFundingSourcesResult.NoInternet
            GetWalletFundingSourcesResponse.ServerError -> GetFundingSourcesResult.ServerError
            is GetWalletFundingSourcesResponse.Success -> if (response.fundingSources.isEmpty()) {
                GetFundingSourcesResult.EmptyFundingSourceList
            } else {
                // isSelected is set for every source, replacing whatever the mapper produced; when
                // selectedSourceConfig is null the right side is null, so only a source with a
                // null id could match.
                GetFundingSourcesResult.Success(
                    response.fundingSources.map { source ->
                        FundingSourceMapper.map(source).copy(
                            isSelected = source.id == params.selectStrategy.selectedSourceConfig?.selectedFundingSourceId
                        )
                    }
                )
            }
        }
    }

    private fun toUseCaseInput(params: SelectFundingSourceContract.Params): GetWalletFundingSourcesUseCase.Input {
        // Any source value other than CACHE gives fromCache = false.
        val loadFromCache =
            params.loadStrategy.source == FundingSourcesFetchStrategy.CACHE
        // The include entries are mapped one to one and collected into a set, so duplicate entries
        // collapse into one. The card filter flags are copied unchanged, and an empty include list
        // gives an empty set.
        return GetWalletFundingSourcesUseCase.Input(
            fromCache = loadFromCache,
            include = params.loadStrategy.include.map { include ->
                when (include) {
                    is LoadFundingSourcesStrategy.Include.FromIds -> GetWalletFundingSourcesUseCase.Input.Include.FromIds(
                        ids = include.ids
                    )

                    is LoadFundingSourcesStrategy.Include.Card -> GetWalletFundingSourcesUseCase.Input.Include.Card(
                        onlyVerified = include.onlyVerified,
                        onlyNonExpired = include.onlyNonExpired,
                        includeCreditCards = include.includeCreditCards
                    )

                    // These Include kinds carry no data and map to their object counterparts. The
                    // when is used as a value, so every Include kind needs a branch here.
                    LoadFundingSourcesStrategy.Include.PayPal -> GetWalletFundingSourcesUseCase.Input.Include.PayPal
                    LoadFundingSourcesStrategy.Include.Flex -> GetWalletFundingSourcesUseCase.Input.Include.Flex
                    LoadFundingSourcesStrategy.Include.Rewards -> GetWalletFundingSourcesUseCase.Input.Include.Rewards
                }
            }.toSet()
        )
    }
}
