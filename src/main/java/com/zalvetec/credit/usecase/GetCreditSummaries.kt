/*
 * Loads the user's credit summaries in two sequential calls. It first fetches the account ID from
 * the user repository, then requests that account's credits and maps the summary list into
 * CreditSummary models. A failure at either step returns a GetCreditSummariesResult at once, so
 * the credits request runs only after an account ID is obtained.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.mapper.CreditSummaryMapper
import com.zalvetec.data.credit.domain.model.GetMyCreditsResponse
import com.zalvetec.data.credit.domain.repository.CreditsRepository
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.account.GetAccountIDResponse

class GetCreditSummaries(
    private val creditsRepository: CreditsRepository,
    private val userRepository: UserRepository,
    private val creditSummaryMapper: CreditSummaryMapper,
) {
    suspend operator fun invoke(): GetCreditSummariesResult {
        val response = userRepository.getAccount()
        // The failure branches return from the function directly, so the credits repository is
        // never called without an account ID. No-internet maps to NoNetwork and server errors to
        // UnhandledError.
        val accountID = when (response) {
            is GetAccountIDResponse.Success -> response.accountID
            is GetAccountIDResponse.NoInternet -> return GetCreditSummariesResult.NoNetwork
            is GetAccountIDResponse.ServerError -> return GetCreditSummariesResult.UnhandledError
        }

        return when (val resp = creditsRepository.getMyCredits(accountID)) {
            is GetMyCreditsResponse.Success -> {
                val summary = resp.myCreditsData.summary
                // An empty summary list becomes EmptyList instead of Success, so the mapper is
                // only given non-empty lists.
                if (summary.isNotEmpty()) {
                    GetCreditSummariesResult.Success(creditSummaryMapper.map(summary))
                } else {
                    GetCreditSummariesResult.EmptyList
                }
            }
            is GetMyCreditsResponse.Forbidden -> GetCreditSummariesResult.ForbiddenError
            is GetMyCreditsResponse.ServerError -> GetCreditSummariesResult.UnhandledError
            is GetMyCreditsResponse.NoInternet -> GetCreditSummariesResult.NoNetwork
            is GetMyCreditsResponse.InternalError -> GetCreditSummariesResult.UnhandledError
        }
    }
}
