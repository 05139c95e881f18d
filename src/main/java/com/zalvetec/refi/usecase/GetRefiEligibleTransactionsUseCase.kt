/*
 * Loads the transactions of one funding source that can be balance-transferred and turns each one
 * into an EligibleTransaction ready for display. The query result goes to the success handler,
 * which maps every item through toEligibleTransaction. That in turn uses toAmountData and
 * asFormattedDate. Any failure or lack of connection gives Error.
 */
package com.zalvetec.refi.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.refi.GetRefiEligibleTransactionsQuery
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransactionsInput
import com.zalvetec.refi.model.EligibleTransaction
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetRefiEligibleTransactionsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val dateTimeParser: DateTimeParser,
) {

    sealed class Result {
        data class Success(val transactions: List<EligibleTransaction>) : Result()
        data object Error : Result()
    }

    /**
     * NetworkFirst tells Apollo to try the network before its normalized cache. The mapped list
     * keeps the server's order and size, and an empty list still gives Success.
     */
    suspend operator fun invoke(fundingSourceId: String): Result =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { correlationId ->
                        GetRefiEligibleTransactionsQuery(
                            input = BalanceTransferEligibleTransactionsInput(
                                accountID = correlationId,
                                fundingSourceID = fundingSourceId
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { data ->
                Result.Success(
                    transactions = data.listBalanceTransferEligibleTransactions
                        .map {
                            it.toEligibleTransaction()
                        }
                )
            },
            failure = { Result.Error },
            noInternet = { Result.Error }
        )

    /**
     * The category is turned into an icon id through CategoryIconUtil, while id and title are
     * copied unchanged.
     */
    private fun GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction.toEligibleTransaction() =
        EligibleTransaction(
            id = id,
            title = title,
            amount = this.amount.toAmountData(),
            category = CategoryIconUtil.getIconId(category),
            timeStamp = asFormattedDate(time)
        )

    /**
     * Only minorUnits is widened to Long, and the value is not scaled. For example, minorUnits
     * 1250 with exponent 2 stays as 1250 and 2.
     */
    private fun GetRefiEligibleTransactionsQuery.Amount.toAmountData() =
        AmountData(
            minorUnits = amount.minorUnits.toLong(),
            currency = CurrencyData(amount.currency),
            exponent = amount.exponent
        )

    /**
     * The raw server time is parsed first, and the parsed value is then passed to formatOrEmpty
     * with a day, short month, year, hours and minutes style.
     */
    private fun asFormattedDate(time: String) =
        dateTimeFormatter.formatOrEmpty(
            value = dateTimeParser.parse(time),
            formatStyle = DateTimeFormatter.FormatStyle.Dynamic.ForDateAndTime
                .DayShortMonthYearDateHoursMinutesTime
        )
}
