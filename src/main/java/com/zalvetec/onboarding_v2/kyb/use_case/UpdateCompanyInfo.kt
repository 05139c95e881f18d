/*
 * Sends a company's details to the repository for one onboarding step and turns the repository's
 * reply into this use case's own result type. Each call copies the details into a request, maps
 * the journey to its API type, and passes both with the step to the repository. It then maps each
 * of the three reply kinds to the matching result.
 */
package com.zalvetec.onboarding_v2.kyb.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.kyb.data.KYBRepository
import com.zalvetec.onboarding_v2.kyb.data.UpdateCompanyInfoRequest
import com.zalvetec.onboarding_v2.kyb.data.UpdateCompanyInfoResponse

class UpdateCompanyInfo(val repository: KYBRepository) {

    suspend operator fun invoke(
        journey: Journey,
        companyDetails: CompanyDetails,
        step: OnboardingStep<out Payload>
    ): UpdateCompanyInfoResult {

        // The details are handed on field by field under the request's names.
        val request = UpdateCompanyInfoRequest(
            companyName = companyDetails.companyName,
            industry = companyDetails.industry,
            registrationNumber = companyDetails.registrationNumber,
            turnover = companyDetails.turnover,
            monthlySpend = companyDetails.monthlySpend,
            taxNumber = companyDetails.taxNumber,
            buildingNumber = companyDetails.buildingNumber,
            line1 = companyDetails.line1,
            line2 = companyDetails.line2,
            postcode = companyDetails.postcode,
            city = companyDetails.city,
            countryCode = companyDetails.countryCode,
        )

        // The repository call is given this mapped journey type rather than the Journey itself.
        val data = JourneyMapper.toApiOnboardingJourneyType(journey)

        // This when is used as an expression with no else branch, so it must cover every reply
        // kind.
        return when (val response = repository.updateCompanyInfo(data, request, step)) {
            is UpdateCompanyInfoResponse.Success -> UpdateCompanyInfoResult.Success(
                onboardingState = response.next
            )
            is UpdateCompanyInfoResponse.ServerError -> UpdateCompanyInfoResult.ServerError(
                fallbackMessage = response.fallbackMessage
            )
            // This reply is matched by equality, not by type.
            UpdateCompanyInfoResponse.NoInternet -> UpdateCompanyInfoResult.NoInternet
        }
    }
}
