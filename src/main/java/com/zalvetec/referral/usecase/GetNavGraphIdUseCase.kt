/*
 * Chooses which referral navigation graph resource to open for a given referral journey type.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.referral.R

class GetNavGraphIdUseCase {
    
    private val unlimitedReferralsNavGraph: Int = R.navigation.nav_graph_referral

    private val goldenTicketsNavGraph: Int = R.navigation.nav_graph_us_referral

    operator fun invoke(journeyType: ReferralJourney): Int {
        // This `when` covers every ReferralJourney value, so adding a new journey fails to compile
        // until it is given a graph here.
        return when (journeyType) {
            ReferralJourney.UNLIMITED -> unlimitedReferralsNavGraph
            ReferralJourney.GOLDEN_TICKET -> goldenTicketsNavGraph
        }
    }

}
