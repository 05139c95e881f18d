/*
 * Fetches the bank connections for an onboarding step and keeps only the accounts under ACTIVE
 * connections. It maps each of those accounts through CreditLinkedBankAccountsAispMapper. The
 * result either carries those accounts or reports that there are none. Network and server failures
 * pass straight through as their matching results.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.GetCreditLinkedBankAccountsAispResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.CreditLinkedBankAccountsAispRepository
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.AispConnectionStatusData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.GetCreditLinkedBankAccountsAispResponse

class GetCreditLinkedBankAccountsAispUseCase(
    private val repository: CreditLinkedBankAccountsAispRepository,
    private val mapper: CreditLinkedBankAccountsAispMapper,
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetCreditLinkedBankAccountsAispResult {
        val onboardingJourneyData = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val result = repository.getCreditLinkedBankAccounts(onboardingJourneyData, step)) {
            GetCreditLinkedBankAccountsAispResponse.NoInternet -> {
                GetCreditLinkedBankAccountsAispResult.NoInternet
            }

            GetCreditLinkedBankAccountsAispResponse.ServerError -> {
                GetCreditLinkedBankAccountsAispResult.ServerError
            }

            is GetCreditLinkedBankAccountsAispResponse.Success -> {
                // Both the server's hasActiveAccounts flag and a non-empty list are required. If
                // the flag is true but no connection is ACTIVE, SuccessWithAccounts is still
                // returned, with an empty list.
                if (result.connections.isNotEmpty() && result.hasActiveAccounts) {
                    // Accounts are flattened in connection order. For example, active connections
                    // holding 2 and 1 accounts, plus an inactive one holding 3, give 3 accounts.
                    val accounts = result.connections
                        .filter { it.status == AispConnectionStatusData.ACTIVE }
                        .map { connection -> connection.accounts }
                        .flatten()
                        .map(mapper::map)
                    GetCreditLinkedBankAccountsAispResult.SuccessWithAccounts(accounts)
                } else {
                    GetCreditLinkedBankAccountsAispResult.SuccessWithNoAccounts
                }
            }
        }
    }
}
