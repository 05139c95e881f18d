/*
 * Implements the data source over the Retrofit service. Each method builds the endpoint from the
 * onboarding step, sends the journey type's apiValue, and lets retrofitApiCall route the result to
 * one of three lambdas. Success bodies are translated with the injected mappers. Every failure,
 * whatever its details, becomes ServerError, and a lost connection becomes NoInternet.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.CreditLinkedBankAccountsAispDataSource
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.service.CreditLinkedBankAccountsAispService
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.ConfirmCreditLinkedBankAccountsAispResponse
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.GetCreditLinkedBankAccountsAispResponse

/**
 * The AISP mapper handles the connection list, and the onboarding state mapper handles the confirm
 * response.
 */
internal class RemoteCreditLinkedBankAccountsAispDataSource(
    private val service: CreditLinkedBankAccountsAispService,
    private val mapper: CreditLinkedBankAccountsAispMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditLinkedBankAccountsAispDataSource {

    override suspend fun getCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditLinkedBankAccountsAispResponse =
        retrofitApiCall(
            call = { service.getCreditLinkedBankAccounts(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            success = { response ->
                GetCreditLinkedBankAccountsAispResponse.Success(
                    hasActiveAccounts = response.payload?.hasActiveAccounts == true,
                    connections = response.payload?.connections
                        ?.map(mapper::map)
                        .orEmpty(),
                )
            },
            failure = { _, _ -> GetCreditLinkedBankAccountsAispResponse.ServerError },
            noInternet = { GetCreditLinkedBankAccountsAispResponse.NoInternet },
        )

    override suspend fun confirmCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLinkedBankAccountsAispResponse =
        retrofitApiCall(
            call = { service.confirmCreditLinkedBankAccounts(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            success = { response ->
                ConfirmCreditLinkedBankAccountsAispResponse.Success(
                    onboardingStateJsonMapper.map(response, journeyTypeData),
                )
            },
            failure = { _, _ -> ConfirmCreditLinkedBankAccountsAispResponse.ServerError },
            noInternet = { ConfirmCreditLinkedBankAccountsAispResponse.NoInternet },
        )
}
