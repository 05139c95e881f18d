/*
 * Fetches the account's cashback programs over GraphQL and turns them into the domain Cashback
 * model. invoke builds a GetCashbackProgramsQuery from the requested program ids via
 * toProgramsInput and runs it through GraphQLClientWrapper. It then converts the reply with the
 * id, type and earned-amount mappers defined in GetFxCashbackProgramInfoUseCaseImplKt.
 */
package com.zalvetec.killerFx.main.usecase

import com.zalvetec.cashback.api.model.Cashback
import com.zalvetec.cashback.api.model.CashbackProgram
import com.zalvetec.cashback.api.usecase.GetCashbackProgramInfoUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetFxCashbackProgramInfoUseCaseImpl(
    private val graphQL: GraphQLClientWrapper,
) : GetCashbackProgramInfoUseCase {

    override suspend fun invoke(input: GetCashbackProgramInfoUseCase.Input): GetCashbackProgramInfoUseCase.Result {

        // The last two lambdas both return Error, so every path other than a mapped response gives
        // the same result.
        return GraphQLApiCall.apiCall(
            {
                // The query is built in a lambda that receives the account id from the wrapper,
                // and FetchPolicy.NetworkOnly skips Apollo's normalized cache so the data comes
                // from the server.
                graphQL.awaitQuery(
                    { accountId ->
                        GetCashbackProgramsQuery(
                            Optional.present(input.toProgramsInput()),
                            Optional.present(accountId)
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            { data ->
                val response = data.customer?.cashback
                    ?.run {
                        Cashback(
                            programs = programs.map {
                                CashbackProgram(
                                    it.id.toProgramId(),
                                    it.type.toProgramType(),
                                    it.earned.toCashbackEarned()
                                )
                            },
                            termsUrl = termsURL
                        )
                    }

                // A missing customer or cashback node gives Error, but a cashback node with an
                // empty programs list still gives Success with no programs.
                if (response != null) GetCashbackProgramInfoUseCase.Result.Success(response)
                else GetCashbackProgramInfoUseCase.Result.Error
            },
            { GetCashbackProgramInfoUseCase.Result.Error },
            { GetCashbackProgramInfoUseCase.Result.Error }
        )

    }

}
