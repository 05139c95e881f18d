/*
 * Loads the user profile for the card screen and folds it into one UserProfileResult. The credit
 * profile is fetched only when the user profile load succeeds. A failed profile load returns
 * ServerError or NoInternet without touching the credit repository. The same fromCache flag goes
 * to both repositories.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.domain.mapper.GetUserProfileMapper
import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.data.user_product_profile.credit.domain.CreditProfileData
import com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository
import com.zalvetec.user_profile_data.domain.UserProfileResponse
import com.zalvetec.user_profile_data.repository.UserRepository

internal class GetUserProfile(
    private val repository: UserRepository,
    private val userProfileMapper: GetUserProfileMapper,
    private val creditProductProfileRepository: CreditProductProfileRepository
) {

    private suspend fun getCreditProfile(fromCache: Boolean): CreditProfileData? {
        val response = creditProductProfileRepository.getCreditProfile(fromCache)

        // Every non-success credit response collapses to null, so a missing or failed credit
        // profile never fails the whole load. The mapper just receives null.
        return when (response) {
            GetCreditProfileResponse.NoCreditProfileSuccess,
            GetCreditProfileResponse.NoInternet,
            GetCreditProfileResponse.ServerError -> {
                null
            }
            is GetCreditProfileResponse.Success -> response.data
        }
    }

    private fun mapSuccess(
        response: UserProfileResponse.Success,
        creditProfile: CreditProfileData?
    ): UserProfileResult {
        // Checks run in this order, so a response lacking both card and user reports
        // MissingCurveCard.
        return when {
            response.curveCard == null -> {
                UserProfileResult.MissingCurveCard
            }
            response.subscription == null -> {
                UserProfileResult.MissingSubscription
            }
            response.user == null -> {
                UserProfileResult.MissingUser
            }
            else -> {
                // The branches above have ruled out null for all three fields, so these
                // requireNotNull calls hand non-null values to the mapper.
                userProfileMapper.mapUserProfile(
                    curveCard = requireNotNull(response.curveCard),
                    user = requireNotNull(response.user),
                    subscription = requireNotNull(response.subscription),
                    creditProfile = creditProfile
                )
            }
        }
    }

    suspend operator fun invoke(
        fromCache: Boolean
    ): UserProfileResult {
        return when (val response = repository.getUserProfileForCardView(fromCache)) {
            is UserProfileResponse.Success -> {
                // The credit profile is requested only after a successful user profile load, using
                // the same cache flag.
                val creditProfile = getCreditProfile(fromCache)
                mapSuccess(response, creditProfile)
            }

            UserProfileResponse.ServerError -> UserProfileResult.ServerError
            UserProfileResponse.NoInternet -> UserProfileResult.NoInternet
        }
    }
}
