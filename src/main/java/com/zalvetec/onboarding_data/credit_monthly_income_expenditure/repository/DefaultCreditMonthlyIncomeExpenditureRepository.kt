/*
 * Implements the repository by forwarding both operations unchanged to the remote data source. It
 * adds no caching, mapping, retries or error handling, so the results and any exceptions are
 * exactly those of the data source.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.CreditMonthlyIncomeExpenditureDataSource
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.ConfirmCreditMonthlyIncomeExpenditureResponse
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.GetCreditMonthlyIncomeExpenditureResponse

/**
 * Internal, so other modules reach it only through the CreditMonthlyIncomeExpenditureRepository
 * interface that the Koin module binds.
 */
internal class DefaultCreditMonthlyIncomeExpenditureRepository(
    private val remoteDataSource: CreditMonthlyIncomeExpenditureDataSource,
) : CreditMonthlyIncomeExpenditureRepository {

    override suspend fun getMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditMonthlyIncomeExpenditureResponse = remoteDataSource.getMonthlyIncomeExpenditure(journeyTypeData, step)

    /**
     * Arguments are passed positionally, so monthlyIncome and monthlyExpenses, both AmountData,
     * would still compile if swapped. Keep them in the data source's order. A null
     * monthlyCreditObligations is forwarded as null.
     */
    override suspend fun confirmMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        monthlyIncome: AmountData,
        monthlyExpenses: AmountData,
        monthlyCreditObligations: AmountData?,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditMonthlyIncomeExpenditureResponse = remoteDataSource.confirmMonthlyIncomeExpenditure(
        journeyTypeData,
        monthlyIncome,
        monthlyExpenses,
        monthlyCreditObligations,
        step,
    )
}
