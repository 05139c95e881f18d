/*
 * Loads the cashback settings for the current customer through one GraphQL query and turns the
 * response into a GetCashbackUseCase result. invoke runs the query, and its success branch hands
 * the cashback node to private extension helpers that build the limits, the status, the selections
 * and the period. Period arithmetic depends on the injected clock and date parser, so results
 * change with the current time.
 */
package com.zalvetec.cashback.usecase

import com.zalvetec.cashback.api.model.Limits
import com.zalvetec.cashback.api.model.Period
import com.zalvetec.cashback.api.model.ProductLimit
import com.zalvetec.cashback.api.model.Selections
import com.zalvetec.cashback.api.model.Status
import com.zalvetec.cashback.api.usecase.GetCashbackUseCase
import com.zalvetec.cashback.api.usecase.GetCashbackUseCase.Result
import com.zalvetec.cashback.mapper.CategoryMapper
import com.zalvetec.cashback.mapper.RetailerMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery
import com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.mapper.AmountDataMapper

import com.apollographql.apollo3.api.Optional

import org.threeten.bp.temporal.ChronoUnit

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetCashbackUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
    private val retailerMapper: RetailerMapper,
    private val dateTimeParser: DateTimeParser,
    private val categoryMapper: CategoryMapper,
    private val clock: Clock,
) : GetCashbackUseCase {

    /**
     * Null input gives null, so a missing amount in the response stays absent rather than failing;
     * any other value goes through AmountDataMapper.
     */
    private fun MonetaryAmount?.toAmountData(): AmountData? {
        if (this == null) return null
        return AmountDataMapper.map(money = this)
    }

    /**
     * Each of the three limits holds a separate black and a separate metal amount. A product whose
     * amount is missing ends up as null in its ProductLimit. Both percentages are narrowed to
     * Float.
     */
    private fun CashbackSettingsQuery.Cashback.toLimits(): Limits {
        val cashbackLimits = settings.settings.limits.cashbackLimits
        return Limits(
            merchantMonthlyLimit = ProductLimit(
                black = cashbackLimits.merchantMonthlyLimit.cashbackProductLimit.black?.monetaryAmount.toAmountData(),
                metal = cashbackLimits.merchantMonthlyLimit.cashbackProductLimit.metal?.monetaryAmount.toAmountData(),
            ),
            travelMonthlyLimit = ProductLimit(
                black = cashbackLimits.fairUseTravelMonthlyLimit.cashbackProductLimit.black?.monetaryAmount.toAmountData(),
                metal = cashbackLimits.fairUseTravelMonthlyLimit.cashbackProductLimit.metal?.monetaryAmount.toAmountData(),
            ),
            travelAnnualLimit = ProductLimit(
                black = cashbackLimits.travelAnnualLimit.cashbackProductLimit.black?.monetaryAmount.toAmountData(),
                metal = cashbackLimits.travelAnnualLimit.cashbackProductLimit.metal?.monetaryAmount.toAmountData(),
            ),
            travelPercentage = cashbackLimits.travelCashbackPercentage.toFloat(),
            maxMerchantsPercentage = cashbackLimits.maxMerchantCashbackPercentage.toFloat(),
        )
    }

    /**
     * A missing period means NotStarted. durationDays counts whole days from start to renewal.
     * When renewal is 2.5 days ahead, DAYS.between gives 2 and remainingDays becomes 3.
     */
    private fun Settings.Period?.toPeriod(): Period {
        if (this == null) return Period.NotStarted
        val now = clock.now()
        val start = dateTimeParser.parse(startDate)
        val renewal = dateTimeParser.parse(renewalDate)
        return Period.Started(
            startDate = start,
            renewalDate = renewal,
            durationDays = ChronoUnit.DAYS.between(start, renewal).toInt(),
            remainingDays = when {
                // At or after renewal the count is clamped to 0, so it never goes negative.
                now >= renewal -> 0
                else -> ChronoUnit.DAYS.between(now, renewal).toInt() + 1 // counts the current day as well
            }
        )
    }

    /**
     * Each selected merchant is unwrapped to its cashbackMerchant before it is mapped, and the
     * counts are passed on as the response gives them.
     */
    private fun Settings.toSelections(): Selections = Selections(
        selectedRetailers = selectedMerchants.map { it.cashbackMerchant }.map { retailerMapper(it) },
        totalSelected = selections.current,
        totalAllowed = selections.total,
    )

    /**
     * When an upgrade is needed, only the minimum upgrade tier is reported, and selections and
     * period are not built at all.
     */
    private fun CashbackSettingsQuery.Cashback.toStatus(): Status {
        return when (settings.settings.isUpgradeNeeded) {
            true -> Status.UpgradeRequired(minimumUpgradeTier)
            false -> Status.Active(settings.settings.toSelections(), settings.settings.period.toPeriod())
        }
    }

    /**
     * Queries network first, with the token as accountID. A response without a customer cashback
     * node or an earned amount throws at the !! operator. Failures map to Generic and connectivity
     * loss maps to NoInternet.
     */
    override suspend fun invoke(): Result = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { token ->
                    CashbackSettingsQuery(accountID = Optional.present(token))
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst,
            )
        },
        success = { response ->
            val cashback = response.customer?.cashback!!
            val settings = cashback.settings.settings
            Result.Data(
                termsAndConditionsUrl = cashback.termsURL,
                selectionPeriodDays = cashback.durationDays,
                status = cashback.toStatus(),
                limits = cashback.toLimits(),
                totalEarned = cashback.settings.settings.earned.monetaryAmount.toAmountData()!!,
                categories = settings.availableCategories.map { categoryMapper(it) }
            )
        },
        failure = { Result.Error.Generic },
        noInternet = { Result.Error.NoInternet },
    )
}
