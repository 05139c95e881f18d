/*
 * Implements the repository as a thin pass-through. Both arguments go unchanged to the injected
 * data source, and its result is returned as is, with no mapping or error handling here.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.CreditConnectOpenBankingDataSource

internal class CreditConnectOpenBankingRepositoryImpl(
    private val dataSource: CreditConnectOpenBankingDataSource,
) : CreditConnectOpenBankingRepository {

    /**
     * The expression body's return type must match the interface, so it is
     * ConfirmConnectOpenBankingResponse.
     */
    override suspend fun confirmConnectOpenBanking(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    )= dataSource.confirmConnectOpenBanking(journeyTypeData, step)
}
