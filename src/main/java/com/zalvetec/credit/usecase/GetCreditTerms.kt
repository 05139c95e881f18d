/*
 * Fetches credit terms from the credits repository without any account lookup. It maps the
 * returned summary data to a CreditTerms model and reports failures as GetCreditTermsResult cases.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.mapper.CreditTermsMapper
import com.zalvetec.data.credit.domain.model.GetCreditTermsResponse
import com.zalvetec.data.credit.domain.repository.CreditsRepository

class GetCreditTerms(
    private val creditsRepository: CreditsRepository,
    private val creditTermsMapper: CreditTermsMapper,
) {
    suspend operator fun invoke(): GetCreditTermsResult {
        // Unlike the summaries use case, this has no empty case, and Success always maps its data.
        // ServerError and InternalError both collapse into UnhandledError.
        return when (val response = creditsRepository.getCreditTerms()) {
            is GetCreditTermsResponse.Success -> GetCreditTermsResult.Success(
                creditTermsMapper.map(response.creditTermsSummaryData),
            )
            is GetCreditTermsResponse.Forbidden -> GetCreditTermsResult.ForbiddenError
            is GetCreditTermsResponse.ServerError -> GetCreditTermsResult.UnhandledError
            is GetCreditTermsResponse.NoInternet -> GetCreditTermsResult.NoNetwork
            is GetCreditTermsResponse.InternalError -> GetCreditTermsResult.UnhandledError
        }
    }
}
