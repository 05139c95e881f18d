/*
 * Fetches the credit balance details from CurveCreditRepository and turns them into a
 * GetFundingSourcesResult. Each payment method is mapped with FundingSourceMapper, and no-internet
 * and server failures pass through as the matching result objects.
 */
package com.zalvetec.fundingcard.select.usecase

import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepository
import com.zalvetec.fundingcard.select.mapper.FundingSourceMapper

class GetDirectCreditPaymentMethods(
    private val repository: CurveCreditRepository
) {

    suspend operator fun invoke(): GetFundingSourcesResult {

        return when (val response = repository.getCurveCreditBalanceDetails()) {
            GetCurveCreditBalanceDetailsResponse.NoInternet -> GetFundingSourcesResult.NoInternet

            GetCurveCreditBalanceDetailsResponse.ServerError -> GetFundingSourcesResult.ServerError

            is GetCurveCreditBalanceDetailsResponse.Success -> GetFundingSourcesResult.Success(
                response.curveCreditBalanceDetails.paymentMethods?.map {
                    // A null paymentMethods list becomes Success with an empty list, not
                    // EmptyFundingSourceList as in GetFundingSources, so toUIData yields a state
                    // with both lists empty instead of the empty-list event.
                    FundingSourceMapper.map(it)
                } ?: emptyList()
            )
        }

    }
}
