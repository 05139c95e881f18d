/*
 * Implements the repository by handing each call straight to one data source, with no caching or
 * mapping of its own. The data source already returns the sealed result types, so any error
 * handling is done there.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.AispConsentDataSource
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.GetAispConsentDetailsResponse
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.SaveAispConsentResponse

class DefaultAispConsentRepository(
    private val remoteDataSource: AispConsentDataSource,
) : AispConsentRepository {

    /**
     * The code and state are both strings, so swapping them here would still compile but send
     * wrong values.
     */
    override suspend fun consent(
        code: String,
        state: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SaveAispConsentResponse = remoteDataSource.consent(
        code,
        state,
        journeyTypeData,
        step,
    )

    override suspend fun getDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispConsentDetailsResponse = remoteDataSource.getDetails(
        journeyTypeData,
        step,
    )
}
