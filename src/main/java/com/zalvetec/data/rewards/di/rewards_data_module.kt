/*
 * Registers a Koin module for the rewards data layer; each request for the repository or the offer
 * mapper builds a new instance.
 */
package com.zalvetec.data.rewards.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.data.rewards.repository.RewardsRepository
import com.zalvetec.data.rewards.repository.RewardsRepositoryImpl
import org.koin.dsl.module

val rewards_data_module = module {
    // GraphQLClientWrapper must be registered in another loaded module, or resolving
    // RewardsRepository fails.
    factory<RewardsRepository> { RewardsRepositoryImpl(get<GraphQLClientWrapper>(), get<OfferMapper>()) }
    factory { OfferMapper() }
}
