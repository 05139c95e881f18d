/*
 * Koin module that binds RewardsBalanceRepository as a factory, so each injection builds a new
 * RewardsBalanceRepositoryImpl with the resolved graphql dependency.
 */
package com.zalvetec.data.rewardsBalance.di

import com.zalvetec.data.rewardsBalance.repository.RewardsBalanceRepository
import com.zalvetec.data.rewardsBalance.repository.RewardsBalanceRepositoryImpl

import org.koin.dsl.module

val rewards_balance_data_modules = module {
    factory<RewardsBalanceRepository> { RewardsBalanceRepositoryImpl(graphql = get()) }
}
