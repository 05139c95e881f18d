/*
 * Registers the open banking dependency graph with Koin, linking use cases to repositories,
 * repositories to data sources, and data sources to a shared ApolloClient or Retrofit instance.
 * Definitions declared with single are built once, on first request, and shared from then on.
 * Definitions declared with factory are rebuilt on every request. Callers only ask for the
 * interface types, so an implementation can be swapped by changing its line here.
 */
package com.zalvetec.data.openBanking.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.openBanking.datasource.LinkCardDataSource
import com.zalvetec.data.openBanking.datasource.LinkCardDataSourceImpl
import com.zalvetec.data.openBanking.datasource.LinkCurveDataSource
import com.zalvetec.data.openBanking.datasource.WalletCardDataSource
import com.zalvetec.data.openBanking.datasource.WalletCardDataSourceImpl
import com.zalvetec.data.openBanking.repository.LinkCardRepository
import com.zalvetec.data.openBanking.repository.LinkCardRepositoryImpl
import com.zalvetec.data.openBanking.repository.LinkCurveRepository
import com.zalvetec.data.openBanking.repository.LinkCurveRepositoryImpl
import com.zalvetec.data.openBanking.repository.WalletCardsDetailsRepository
import com.zalvetec.data.openBanking.repository.WalletCardsDetailsRepositoryImpl
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetails
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetailsImpl
import com.zalvetec.data.openBanking.usecases.LinkCardToFundingSourceUseCase
import com.zalvetec.data.openBanking.usecases.LinkCardToFundingSourceUseCaseImpl
import com.zalvetec.data.openBanking.usecases.LinkCurveAuthorizationUseCase
import com.zalvetec.data.openBanking.usecases.LinkCurveAuthorizationUseCaseImpl
import com.zalvetec.data.openBanking.usecases.UnlinkCardToFundingSourceUseCase
import com.zalvetec.data.openBanking.usecases.UnlinkCardToFundingSourceUseCaseImpl
import com.zalvetec.data.openBanking.usecases.mapper.AispConnectionsMapper
import org.koin.dsl.module
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import com.apollographql.apollo3.ApolloClient
import retrofit2.Retrofit

const val OPEN_BANKING_REPOSITORY = "open_banking_repository"

/**
 * get() calls resolve lazily when a definition is first requested, so the order of entries here
 * does not matter. ApolloClient, Retrofit, GraphQLClientWrapper and LocalDate must come from
 * another loaded module, or resolution fails at runtime.
 */
val open_banking_common_data_modules = module {

    // As a factory, this reads YearMonth.now() on every injection, so an instance injected on 31
    // January gets January and one injected on 1 February gets February. A held instance keeps the
    // month it was built with.
    factory<GetEligibleCardDetails> {
        GetEligibleCardDetailsImpl(
            repository = get<WalletCardsDetailsRepository>(),
            yearMonth = YearMonth.now()
        )
    }

    // The link use case, the unlink use case and any other caller all receive the same
    // LinkCardRepository single.
    single<LinkCardToFundingSourceUseCase> {
        LinkCardToFundingSourceUseCaseImpl(repository = get<LinkCardRepository>())
    }

    single<UnlinkCardToFundingSourceUseCase> {
        UnlinkCardToFundingSourceUseCaseImpl(repository = get<LinkCardRepository>())
    }

    single<LinkCurveAuthorizationUseCase> {
        LinkCurveAuthorizationUseCaseImpl(repository = get<LinkCurveRepository>())
    }

    // Each injection builds a fresh AispConnectionsMapper directly, while the GraphQLClientWrapper
    // is resolved from the container.
    factory<GetAispConnectionsUseCase> {
        GetAispConnectionsUseCase(
            graphql = get<GraphQLClientWrapper>(),
            mapper = AispConnectionsMapper()
        )
    }

    single<LinkCardRepository> {
        LinkCardRepositoryImpl(dataSource = get<LinkCardDataSource>())
    }

    single<WalletCardsDetailsRepository> {
        WalletCardsDetailsRepositoryImpl(dataSource = get<WalletCardDataSource>())
    }

    // This repository is a single, so the factory-scoped LinkCurveDataSource below is resolved
    // only once through this path. Only a direct get of the data source produces a new instance.
    single<LinkCurveRepository> {
        LinkCurveRepositoryImpl(linkCurveDataSource = get<LinkCurveDataSource>())
    }

    // This data source and the card-linking one below both resolve the same ApolloClient
    // definition.
    single<WalletCardDataSource> {
        WalletCardDataSourceImpl(apolloClient = get<ApolloClient>())
    }

    single<LinkCardDataSource> {
        LinkCardDataSourceImpl(apolloClient = get<ApolloClient>())
    }

    // Retrofit.create returns a proxy implementing the declared interface and throws
    // IllegalArgumentException if LinkCurveDataSource is not an interface.
    factory<LinkCurveDataSource> {
        get<Retrofit>().create(LinkCurveDataSource::class.java)
    }
}
