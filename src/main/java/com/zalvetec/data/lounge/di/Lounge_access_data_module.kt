/*
 * Koin module binding the lounge access repository interface to its GraphQL-backed implementation.
 */
package com.zalvetec.data.lounge.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.lounge.repository.LoungeAccessRepository
import com.zalvetec.data.lounge.repository.LoungeAccessRepositoryImpl
import org.koin.dsl.module

val lounge_access_data_modules = module {
  // factory creates a new repository on each injection.
  factory<LoungeAccessRepository> { LoungeAccessRepositoryImpl(get<GraphQLClientWrapper>()) }
}
