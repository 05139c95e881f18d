/*
 * Registers Koin factories for the product mapper and repository, so every injection builds a new
 * instance; the repository receives the GraphQL client wrapper and a second container-resolved
 * dependency.
 */
package com.zalvetec.product_data.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.product_data.mappers.ProductMapper
import com.zalvetec.product_data.repository.ProductRepository
import com.zalvetec.product_data.repository.ProductRepositoryImpl
import org.koin.dsl.module

val products_data_module = module {
    factory { ProductMapper() }
    factory<ProductRepository> { ProductRepositoryImpl(get<GraphQLClientWrapper>(), get()) }
}
