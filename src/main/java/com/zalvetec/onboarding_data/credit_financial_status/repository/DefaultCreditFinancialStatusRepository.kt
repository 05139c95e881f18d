/*
 * Implements the repository by forwarding each call unchanged to a
 * CreditFinancialStatusDataSource. No caching, mapping or retry happens at this layer, so the data
 * source alone decides which response variant comes back.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_financial_status.datasource.CreditFinancialStatusDataSource
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus

/**
 * Internal, so code outside the module reaches it only through the CreditFinancialStatusRepository
 * interface.
 */
internal class DefaultCreditFinancialStatusRepository(private val dataSource: CreditFinancialStatusDataSource) : CreditFinancialStatusRepository {

    /**
     * The return type is inferred from the data source call, which must produce
     * ConfirmCreditFinancialStatusResponse for this override to compile.
     */
    override suspend fun confirmFinancialStatus(confirmCreditFinancialStatus: ConfirmCreditFinancialStatus, journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>) =
        dataSource.confirmFinancialStatus(confirmCreditFinancialStatus, journeyTypeData, step)

    override suspend fun getFinancialStatus(journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>) =
        dataSource.getFinancialStatus(journeyTypeData, step)
}
