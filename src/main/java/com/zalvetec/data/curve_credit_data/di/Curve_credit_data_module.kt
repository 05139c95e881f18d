/*
 * Registers the credit feature's Koin bindings for the GraphQL service, the repository and the
 * data source, each as a factory, so every injection builds a new instance.
 */
package com.zalvetec.data.curve_credit_data.di

import com.zalvetec.data.curve_credit_data.datasource.CurveCreditDataSource
import com.zalvetec.data.curve_credit_data.datasource.CurveCreditGraphQLDataSource
import com.zalvetec.data.curve_credit_data.datasource.service.CurveCreditGraphQLService
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepository
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepositoryImpl
import org.koin.dsl.module

val curve_credit_data_module = module {

    factory<CurveCreditGraphQLService> {
        CurveCreditGraphQLService(
            graphql = get()
        )
    }

    // A bare get() takes its type from the constructor parameter, so that dependency must be
    // registered in the container or resolution fails at injection time.
    factory<CurveCreditRepository> {
        CurveCreditRepositoryImpl(
            get()
        )
    }

    factory<CurveCreditDataSource> {
        CurveCreditGraphQLDataSource(
            get()
        )
    }
}
