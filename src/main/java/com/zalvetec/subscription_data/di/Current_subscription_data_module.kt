/*
 * Registers the subscription repository with Koin, wiring a GraphQL data source and a mapper into
 * its implementation.
 */
package com.zalvetec.subscription_data.di

import com.zalvetec.subscription_data.mappers.SubscriptionMapper
import com.zalvetec.subscription_data.repository.SubscriptionGraphQLDataSourceImpl
import com.zalvetec.subscription_data.repository.SubscriptionRepository
import com.zalvetec.subscription_data.repository.SubscriptionRepositoryImpl
import org.koin.dsl.module

val subscription_data_module = module {
    // As a factory, each injection builds a new repository, data source and mapper. Only the
    // Apollo client is resolved with `get()`, so resolution fails unless a matching definition is
    // loaded.
    factory<SubscriptionRepository> {
        SubscriptionRepositoryImpl(
            graphQLDataSource = SubscriptionGraphQLDataSourceImpl(apolloClient = get()),
            mapper = SubscriptionMapper(),
        )
    }
}
