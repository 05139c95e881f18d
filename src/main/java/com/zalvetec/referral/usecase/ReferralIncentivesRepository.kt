/*
 * Declares a suspending source of the referral incentives response, so callers must invoke it from
 * a coroutine.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.ReferralIncentivesResponse

interface ReferralIncentivesRepository {
    suspend fun getReferralIncentives(): ReferralIncentivesResponse
}
