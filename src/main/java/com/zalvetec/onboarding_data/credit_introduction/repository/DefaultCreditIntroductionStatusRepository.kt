/*
 * Implements the repository by handing each call unchanged to the injected data source. It adds no
 * caching, mapping or error handling, so the sealed results it returns are exactly those the data
 * source produced.
 */
package com.zalvetec.onboarding_data.credit_introduction.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_introduction.datasource.CreditIntroductionStatusDataSource
import com.zalvetec.onboarding_data.credit_introduction.repository.model.ConfirmCreditIntroductionStatusResponse
import com.zalvetec.onboarding_data.credit_introduction.repository.model.GetCreditIntroductionStateResponse

/**
 * Any CreditIntroductionStatusDataSource binding works here; the module in this feature supplies
 * the remote one.
 */
class DefaultCreditIntroductionStatusRepository(
    private val remoteDataSource: CreditIntroductionStatusDataSource,
) : CreditIntroductionStatusRepository {

    override suspend fun getCreditIntroductionState(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditIntroductionStateResponse = remoteDataSource.getCreditIntroductionState(journeyTypeData, step)

    /**
     * The repository's confirmCreditIntroductionStep maps to the data source's confirmStep. The
     * argument order isConfirmed, journeyTypeData, step is kept.
     */
    override suspend fun confirmCreditIntroductionStep(
        isConfirmed: Boolean,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditIntroductionStatusResponse = remoteDataSource.confirmStep(isConfirmed, journeyTypeData, step)
}
