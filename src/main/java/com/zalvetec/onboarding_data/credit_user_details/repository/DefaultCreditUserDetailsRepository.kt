/*
 * Repository implementation that forwards every call unchanged to one CreditUserDetailsDataSource,
 * adding no caching, mapping or error handling of its own. The DI module builds it with the remote
 * data source, so results come straight from the HTTP layer.
 */
package com.zalvetec.onboarding_data.credit_user_details.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_user_details.datasource.CreditUserDetailsDataSource
import com.zalvetec.onboarding_data.credit_user_details.repository.model.ConfirmCreditUserDetailsResponse
import com.zalvetec.onboarding_data.credit_user_details.repository.model.GetCreditUserDetailsResponse

/**
 * Holds no state besides the injected data source, which suits the factory binding that creates a
 * new instance on each injection.
 */
internal class DefaultCreditUserDetailsRepository(
    private val remoteDataSource: CreditUserDetailsDataSource,
) : CreditUserDetailsRepository {

    /**
     * Returns the data source's result as is, including any exception it throws.
     */
    override suspend fun getUserDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditUserDetailsResponse =
        remoteDataSource.getUserDetails(journeyTypeData = journeyTypeData, step = step)

    /**
     * Arguments pass by name, so reordering the data source parameters cannot silently swap first
     * and last names.
     */
    override suspend fun confirmUserDetails(
        firstName: String,
        lastName: String,
        personalIdNumber: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditUserDetailsResponse =
        remoteDataSource.confirmUserDetails(
            firstName = firstName,
            lastName = lastName,
            personalIdNumber = personalIdNumber,
            journeyTypeData = journeyTypeData,
            step = step,
        )
}
