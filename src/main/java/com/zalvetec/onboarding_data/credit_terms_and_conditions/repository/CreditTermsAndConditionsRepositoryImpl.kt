/*
 * Implements the repository by passing both calls straight to the data source, with no caching,
 * mapping or error handling of its own. Whatever the data source returns or throws reaches the
 * caller unchanged; in this module's Koin setup that data source is the remote one built on the
 * Retrofit service.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.CreditTermsAndConditionsDataSource
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.ConfirmCreditTermsAndConditionsResponse
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.GetCreditTermsAndConditionsResponse

/**
 * Internal, so code outside the module reaches it only through the interface that the Koin factory
 * binds.
 */
internal class CreditTermsAndConditionsRepositoryImpl(
    private val dataSource: CreditTermsAndConditionsDataSource,
) : CreditTermsAndConditionsRepository {

    override suspend fun confirmCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditTermsAndConditionsResponse {
        // The data source already returns the repository's result type, so nothing needs
        // converting here.
        return dataSource.confirmCreditTermsAndConditions(
            journeyTypeData,
            step,
        )
    }

    override suspend fun getCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditTermsAndConditionsResponse {
        // Same pass-through as confirm, forwarding both arguments in the same order.
        return dataSource.getCreditTermsAndConditions(
            journeyTypeData,
            step,
        )
    }
}
