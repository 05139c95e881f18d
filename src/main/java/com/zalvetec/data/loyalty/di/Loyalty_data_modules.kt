/*
 * Binds LoyaltyRepository to one shared LoyaltyRepositoryImpl in Koin, which supplies its
 * constructor dependency through get().
 */
package com.zalvetec.data.loyalty.di

import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.data.loyalty.repository.LoyaltyRepositoryImpl
import org.koin.dsl.module

val loyalty_data_modules = module {
    single<LoyaltyRepository> { LoyaltyRepositoryImpl(get()) }
}
