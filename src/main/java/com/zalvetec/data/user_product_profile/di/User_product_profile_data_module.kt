/*
 * Koin module that makes the credit, rewards, loyalty and curve cash profile mappers, repositories
 * and use cases available for injection. Every entry is a factory, so each request builds a fresh
 * instance and nothing here is shared between consumers. Constructor arguments come from get(),
 * which Koin resolves by type from every loaded module.
 */
package com.zalvetec.data.user_product_profile.di

import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileMapper
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepositoryImpl
import com.zalvetec.data.user_product_profile.curve_cash.repository.CurveCashProfileRepository
import com.zalvetec.data.user_product_profile.curve_cash.repository.CurveCashProfileRepositoryImpl
import com.zalvetec.data.user_product_profile.curve_cash.usecase.GetCurveCashAmount
import com.zalvetec.data.user_product_profile.curve_cash.usecase.GetCurveCashProfileForUser
import com.zalvetec.data.user_product_profile.loyalty.repository.LoyaltyProductProfileRepository
import com.zalvetec.data.user_product_profile.loyalty.repository.LoyaltyProductProfileRepositoryImpl
import com.zalvetec.data.user_product_profile.loyalty.usecase.GetLoyaltyEnabledForUser
import com.zalvetec.data.user_product_profile.rewards.mapper.RewardsProductProfileMapper
import com.zalvetec.data.user_product_profile.rewards.repository.RewardsProductProfileRepository
import com.zalvetec.data.user_product_profile.rewards.repository.RewardsProductProfileRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val user_product_profile_data_module: Module = module {
  factory<CreditProductProfileMapper> { CreditProductProfileMapper() }
  // Both arguments are resolved by type, so each needs a matching binding in some loaded module,
  // or creation fails when the repository is first requested.
  factory<CreditProductProfileRepository> { CreditProductProfileRepositoryImpl(get(), get()) }
  factory<RewardsProductProfileMapper> { RewardsProductProfileMapper() }
  factory<RewardsProductProfileRepository> { RewardsProductProfileRepositoryImpl(get(), get()) }
  factory<LoyaltyProductProfileRepository> { LoyaltyProductProfileRepositoryImpl(get()) }
  // With no explicit type parameter, this binds under the concrete GetLoyaltyEnabledForUser class,
  // and consumers must ask for that exact type.
  factory { GetLoyaltyEnabledForUser(get()) }
  factory<CurveCashProfileRepository> { CurveCashProfileRepositoryImpl(get()) }
  factory { GetCurveCashAmount(get()) }
  factory { GetCurveCashProfileForUser(get()) }
}
