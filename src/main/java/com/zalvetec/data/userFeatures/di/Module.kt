/*
 * Registers Koin bindings for user features: factory means each injection builds a new repository
 * and use case, with their dependencies resolved by get() from the running Koin graph. The mapper
 * is built inline for each repository rather than bound on its own.
 */
package com.zalvetec.data.userFeatures.di

import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.mapper.UserFeaturesMapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepositoryImpl
import org.koin.dsl.module

val user_features_data_module = module {
    factory<UserFeaturesRepository> {
        UserFeaturesRepositoryImpl(
            client = get(),
            mapper = UserFeaturesMapper(
                isFeatureFlagEnabled = get(),
                availableFundingSourceTypeMapper = get(),
                applicationPreferences = get(),
            ),
        )
    }

    factory {
        GetUserMarketUseCase(
            userFeaturesRepository = get(),
            applicationPreferences = get(),
        )
    }
}
