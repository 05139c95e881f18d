/*
 * Registers the gbit feature's objects with Koin. The GraphQL client feeds the card options
 * repository and the switch transaction use case. The user features repository feeds the market
 * use case, which the intro view model then uses.
 */
package com.zalvetec.gbit.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.gbit.data.GetSwitchCardOptionsRepository
import com.zalvetec.gbit.data.GetSwitchCardOptionsRepositoryImpl
import com.zalvetec.gbit.mapper.TransactionMapper
import com.zalvetec.gbit.ui.gbitIntro.GbitIntroViewModel
import com.zalvetec.gbit.usecase.GbitSwitchTransactionUseCase
import com.zalvetec.gbit.usecase.GetSwitchCardOptionsUseCase
import com.zalvetec.gbit.usecase.GetUserMarketUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry is a factory, so every get builds a new instance. Koin resolves get calls only when
 * an instance is created, so TransactionMapper can be declared after the use case that needs it.
 */
val gbit_module: Module = module {
    factory<GetSwitchCardOptionsRepository> { GetSwitchCardOptionsRepositoryImpl(get<GraphQLClientWrapper>()) }
    factory { GetSwitchCardOptionsUseCase(get<GetSwitchCardOptionsRepository>()) }
    factory { GetUserMarketUseCase(get<UserFeaturesRepository>()) }
    factory { GbitIntroViewModel(get<GetUserMarketUseCase>()) }
    factory { GbitSwitchTransactionUseCase(get<GraphQLClientWrapper>(), get<TransactionMapper>()) }
    factory { TransactionMapper() }
}
