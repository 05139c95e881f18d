/*
 * Loads the customer's flex statements from the gateway GraphQL service and turns the outcome into
 * a GetFlexStatementsResult. GraphQLApiCall.apiCall runs the query and is given separate handlers
 * for success, failure and no connection. On success, each statement row becomes a FlexStatement
 * with its period dates parsed.
 */
package com.zalvetec.credit.faafs.home.statements.usecase

import com.zalvetec.credit.faafs.home.statements.model.FlexStatement
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementsQuery
import org.threeten.bp.LocalDate
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetFlexStatementsUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): GetFlexStatementsResult {
        // NetworkFirst asks Apollo to try the network before the normalized cache. LocalDate.parse
        // accepts only ISO year-month-day text and throws DateTimeParseException on anything else.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { GetFlexStatementsQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst
                )
            },
            success = {
                val statements = it.getCreditCustomerStatements.map { statementRow ->
                    FlexStatement(
                        id = statementRow.id,
                        periodStart = LocalDate.parse(statementRow.periodStart),
                        periodEnd = LocalDate.parse(statementRow.periodEnd)
                    )
                }
                GetFlexStatementsResult.Success(statements)
            },
            failure = {
                GetFlexStatementsResult.ServerError
            },
            noInternet = {
                GetFlexStatementsResult.NoInternet
            }
        )
    }
}
