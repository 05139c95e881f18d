/*
 * Koin bindings for the profile data layer; both repositories are factories, so each injection
 * builds a new instance.
 */
package com.zalvetec.user_profile_data.di

import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.AccountStatusRepository
import com.zalvetec.user_profile_data.repository.AccountStatusRepositoryImpl
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepository
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import org.koin.dsl.module

val user_profile_data_module = module {
    // The GraphQL data source and mapper are constructed here, not resolved, so only the data
    // source's one dependency comes from Koin.
    factory<UserRepository> { UserRepositoryImpl(UserGraphQLDataSourceImpl(get()), UserProfileMapper()) }
    factory<AccountStatusRepository> { AccountStatusRepositoryImpl(get()) }
}
