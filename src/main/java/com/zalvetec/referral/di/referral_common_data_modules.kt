/*
 * Registers Koin factories that bind the two referral repository interfaces to their
 * implementations, each built with a client wrapper resolved from the graph, so every lookup gets
 * a new repository.
 */
package com.zalvetec.referral.di

import com.zalvetec.referral.data.ReferralIncentivesRepositoryImpl
import com.zalvetec.referral.usecase.ReferralIncentivesRepository
import com.zalvetec.referral.usecase.ReferralInvitationsRepository
import com.zalvetec.referral.usecase.ReferralInvitationsRepositoryImpl
import org.koin.dsl.module

val referral_common_data_modules = module {

    factory<ReferralIncentivesRepository> {
        ReferralIncentivesRepositoryImpl(
            clientWrapper = get()
        )
    }

    factory<ReferralInvitationsRepository> {
        ReferralInvitationsRepositoryImpl(
            clientWrapper = get()
        )
    }
}
