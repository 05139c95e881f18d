/*
 * Fetches referral incentives from the repository and converts the response into a result, with a
 * separate outcome for each failure kind.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.ReferralIncentivesResponse

class GetReferralIncentives(
    private val repository: ReferralIncentivesRepository
) {
    suspend operator fun invoke(): ReferralIncentivesResult {
        // FailedConnection becomes ServerError here, and a successful response is mapped field by
        // field through the map extension.
        return when (val incentivesResponse = repository.getReferralIncentives()) {
            is ReferralIncentivesResponse.Success -> incentivesResponse.map()
            ReferralIncentivesResponse.FailedConnection -> ReferralIncentivesResult.ServerError
            ReferralIncentivesResponse.NoInternet -> ReferralIncentivesResult.NoInternet
        }
    }
}
