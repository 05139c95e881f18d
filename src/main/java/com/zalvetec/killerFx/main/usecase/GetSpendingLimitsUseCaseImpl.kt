package com.zalvetec.killerFx.main.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.curveCard.GetSpendingLimitsQuery
import com.zalvetec.graphql.apolloGateway.type.GetSpendingLimitsRequest
import com.zalvetec.graphql.apolloGateway.type.SpendingCategory
import com.zalvetec.limits.usecase.GetSpendingLimitsUseCase

import ra.s0_2

import za.h_2

/**
 * Fetches the account's spending limits for a fixed set of categories.
 */
internal class GetSpendingLimitsUseCaseImpl(
    private val clock: Clock,
    private val dateTimeFormatter: DateTimeFormatter,
    private val graphQL: GraphQLClientWrapper,
) : GetSpendingLimitsUseCase {
    override suspend fun invoke(): GetSpendingLimitsUseCase.Result {

        return GraphQLApiCall.apiCall(
            {
                graphQL.awaitQuery(
                    { accountId ->
                        GetSpendingLimitsQuery(
                            request = GetSpendingLimitsRequest(
                                accountId = s0_2.c_2(accountId),
                                at = s0_2.c_2(dateTimeFormatter.format(clock.now(), DateTimeFormatter.FormatStyle.IsoInstant)),
                                categories = s0_2.c_2(
                                    listOf(
                                        SpendingCategory.domestic_atm,
                                        SpendingCategory.fx,
                                        SpendingCategory.fx_atm,
                                        SpendingCategory.fronted,
                                        SpendingCategory.commercial_card,
                                        SpendingCategory.foreign_card
                                    )
                                )
                            )
                        )
                    }, GraphQLServiceType.ApolloGateway, h_2.NetworkOnly)
            },
            {
                // Unlike the cashback use case, there is no null fallback here, because
                // getSpendingLimits is accessed as a non-null value.
                it.getSpendingLimits.spendLimits.toLimits()
            },
            { GetSpendingLimitsUseCase.Result   .Error },
            { GetSpendingLimitsUseCase.Result.Error }
        )
    }}
