/*
 * Confirms the linked bank accounts for one onboarding step through the repository and converts
 * the repository's answer into the module's own result type. JourneyMapper first turns the
 * navigation Journey into the API journey type the repository expects. Each repository response
 * case then maps to one result case.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.ConfirmCreditLinkedBankAccountsAispResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.CreditLinkedBankAccountsAispRepository
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.ConfirmCreditLinkedBankAccountsAispResponse

class ConfirmCreditLinkedBankAccountsAispUseCase(
    private val repository: CreditLinkedBankAccountsAispRepository,
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLinkedBankAccountsAispResult {
        val onboardingJourneyData = JourneyMapper.toApiOnboardingJourneyType(journey)
        // Because this when is used as an expression with no else branch, the compiler requires
        // every response case to be handled.
        return when (val result = repository.confirmCreditLinkedBankAccounts(onboardingJourneyData, step)) {
            ConfirmCreditLinkedBankAccountsAispResponse.NoInternet -> {
                ConfirmCreditLinkedBankAccountsAispResult.NoInternet
            }

            ConfirmCreditLinkedBankAccountsAispResponse.ServerError -> {
                ConfirmCreditLinkedBankAccountsAispResult.ServerError
            }

            is ConfirmCreditLinkedBankAccountsAispResponse.Success -> {
                // Success is the only case that carries data, and its onboardingState is passed
                // through unchanged.
                ConfirmCreditLinkedBankAccountsAispResult.Success(result.onboardingState)
            }
        }
    }
}
