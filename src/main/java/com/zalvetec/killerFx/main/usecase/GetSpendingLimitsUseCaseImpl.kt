/*
 * Requests the account's spending limits for a fixed set of categories and maps each returned
 * limit into a SpendingLimit. invoke stamps the request with the time from Clock, formatted as an
 * ISO instant, sends it network-only through GraphQLClientWrapper, and passes the spendLimits list
 * to toLimits. toLimits converts the limit and the amount spent with toAmountData, and the
 * category with toType.
 */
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
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.limits.model.SpendingLimit

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * The request timestamp comes from the injected Clock and DateTimeFormatter rather than being read
 * here directly.
 */
internal class GetSpendingLimitsUseCaseImpl(
    private val clock: Clock,
    private val dateTimeFormatter: DateTimeFormatter,
    private val graphQL: GraphQLClientWrapper,
) : GetSpendingLimitsUseCase {
    override suspend fun invoke(): GetSpendingLimitsUseCase.Result {

        return GraphQLApiCall.apiCall(
            {
                // clock.now() is evaluated inside the builder lambda, so the timestamp is taken
                // when the query is built; unspecified is not among the six categories requested.
                graphQL.awaitQuery(
                    { accountId ->
                        GetSpendingLimitsQuery(
                            request = GetSpendingLimitsRequest(
                                accountID = Optional.present(accountId),
                                localTime = Optional.present(dateTimeFormatter.format(clock.now(), DateTimeFormatter.FormatStyle.IsoInstant)),
                                spendingCategory = Optional.present(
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
                    }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly)
            },
            {
                // A null spendLimits list becomes Error here, through toLimits, rather than
                // through the error lambdas.
                it.getSpendingLimits.spendLimits.toLimits()
            },
            { GetSpendingLimitsUseCase.Result   .Error },
            { GetSpendingLimitsUseCase.Result.Error }
        )
    }}

/**
 * Private to this file, so it can sit beside the identical converter in
 * GetFxCashbackProgramInfoUseCaseImplKt without a clash. It uses the same order (fiat, point,
 * crypto) and throws IllegalStateException when no variant is set.
 */
private fun MonetaryAmount.toAmountData(): AmountData = when {
        onFiatMonetaryAmount != null -> AmountData(
                onFiatMonetaryAmount!!.minorUnits.toLong(),
                CurrencyData(onFiatMonetaryAmount!!.currency),
                onFiatMonetaryAmount!!.exponent,
                CurrencyType.FIAT,
        )
        onPointAmount != null -> AmountData(
                onPointAmount!!.minorUnits.toLong(),
                CurrencyData(Currencies.CURVE_POINTS.code),
                onPointAmount!!.exponent,
                CurrencyType.POINT,
        )
        onCryptoMonetaryAmount != null -> AmountData(
                onCryptoMonetaryAmount!!.minorUnits.toLong(),
                CurrencyData(onCryptoMonetaryAmount!!.currency),
                onCryptoMonetaryAmount!!.exponent,
                CurrencyType.CRYPTOCURRENCY,
        )
        else -> error("Cannot convert $this")
    }

/**
 * Null entries are dropped before mapping, so [a, null, b] gives Success with two limits and an
 * empty list gives Success with none; only a null list is an Error.
 */
internal fun List<GetSpendingLimitsQuery.SpendLimit?>?.toLimits(): GetSpendingLimitsUseCase.Result = when {
        this == null -> GetSpendingLimitsUseCase.Result.Error
        else -> GetSpendingLimitsUseCase.Result.Success(
                filterNotNull().map {
                    SpendingLimit(
                            it.limit.monetaryAmount.toAmountData(),
                            it.spending.monetaryAmount.toAmountData(),
                            it.spendingCategory.toType()
                    )
                }
        )
    }

/**
 * null, unspecified and UNKNOWN__ all fall back to Unspecified, so a limit whose category is
 * missing or unrecognised is still kept.
 */
private fun SpendingCategory?.toType(): SpendingLimit.Type = when (this) {
        null,
        SpendingCategory.unspecified,
        SpendingCategory.UNKNOWN__ -> SpendingLimit.Type.Unspecified
        SpendingCategory.commercial_card -> SpendingLimit.Type.CommercialCard
        // domestic_atm and fx_atm map to AtmDomestic and AtmFx, with the word order reversed.
        SpendingCategory.domestic_atm -> SpendingLimit.Type.AtmDomestic
        SpendingCategory.foreign_card -> SpendingLimit.Type.ForeignCard
        SpendingCategory.fronted -> SpendingLimit.Type.Fronted
        SpendingCategory.fx -> SpendingLimit.Type.Fx
        SpendingCategory.fx_atm -> SpendingLimit.Type.AtmFx
    }
