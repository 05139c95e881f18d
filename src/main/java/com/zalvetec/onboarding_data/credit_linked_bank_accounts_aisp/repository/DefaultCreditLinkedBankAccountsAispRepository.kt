/*
 * Implements the repository by passing both calls to the injected data source. It adds no caching,
 * mapping or error handling, so every result comes straight from that data source.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.CreditLinkedBankAccountsAispDataSource
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.ConfirmCreditLinkedBankAccountsAispResponse
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.GetCreditLinkedBankAccountsAispResponse

/**
 * Holds no state of its own. The injected data source decides its behaviour.
 */
class DefaultCreditLinkedBankAccountsAispRepository(
    private val dataSource: CreditLinkedBankAccountsAispDataSource
) : CreditLinkedBankAccountsAispRepository {

    /**
     * The journey data and step pass through unchanged, and this layer checks neither of them.
     */
    override suspend fun getCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditLinkedBankAccountsAispResponse =
        dataSource.getCreditLinkedBankAccounts(journeyTypeData, step)

    /**
     * Returns the data source's response as is, including its ServerError and NoInternet outcomes.
     */
    override suspend fun confirmCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditLinkedBankAccountsAispResponse =
        dataSource.confirmCreditLinkedBankAccounts(journeyTypeData, step)
}
