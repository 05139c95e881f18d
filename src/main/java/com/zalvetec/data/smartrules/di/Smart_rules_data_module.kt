/*
 * Binds SmartRulesRepository in Koin to an implementation built on the GraphQL client wrapper.
 */
package com.zalvetec.data.smartrules.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.smartrules.repository.SmartRulesRepository
import com.zalvetec.data.smartrules.repository.SmartRulesRepositoryImpl
import org.koin.dsl.module

val smart_rules_data_module = module {
    // factory builds a new repository instance on each injection.
    factory<SmartRulesRepository> { SmartRulesRepositoryImpl(get<GraphQLClientWrapper>()) }
}
