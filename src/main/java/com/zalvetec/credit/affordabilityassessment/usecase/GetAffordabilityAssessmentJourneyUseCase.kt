/*
 * Loads the content for the credit affordability assessment journey from the Apollo gateway and
 * turns it into a GetAffordabilityAssessmentJourneyResult. invoke hands GraphQLApiCall.apiCall a
 * query call plus success, failure and noInternet handlers. The success handler passes the journey
 * found under the customer to toResult. toResult copies the intro, financial affordability and
 * ready-to-connect-accounts sections into domain models, resolving image references through
 * CreditAffordabilityMapper.
 */
package com.zalvetec.credit.affordabilityassessment.usecase

import com.zalvetec.credit.affordabilityassessment.mapper.CreditAffordabilityMapper
import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentInfo
import com.zalvetec.credit.affordabilityassessment.model.CreditFinancialAffordabilityInfo
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentJourneyQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Keeps no state beyond its two injected collaborators, so one instance can be invoked repeatedly,
 * each call going through the wrapper again under the cache policy.
 */
class GetAffordabilityAssessmentJourneyUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditAffordabilityMapper,
) {

    /**
     * Convert the remote query data into local domain model
     */
    private fun toResult(
        journey: GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney
    ): GetAffordabilityAssessmentJourneyResult.Success = GetAffordabilityAssessmentJourneyResult.Success(
        intro = CreditAffordabilityAssessmentInfo(
            title = journey.intro.title,
            subtitle = journey.intro.subtitle,
            image = mapper.mapToDrawable(journey.intro.imageRef),
            cta = journey.intro.cta,
            footnote = null,
        ),
        financialAffordabilityInfo = CreditFinancialAffordabilityInfo(
            info = CreditAffordabilityAssessmentInfo(
                title = journey.financialAffordability.title,
                subtitle = journey.financialAffordability.subtitle,
                image = null,
                cta = journey.financialAffordability.cta,
                footnote = null,
            ),
            currency = journey.financialAffordability.currency,
            exponent = journey.financialAffordability.exponent,
            monthlyIncomeHint = journey.financialAffordability.monthlyIncomePlaceholder,
            monthlyExpenditureHint = journey.financialAffordability.monthlyExpenditurePlaceholder,
            helpDescription = CreditFinancialAffordabilityInfo.CreditFinancialAffordabilityDescription(
                title = journey.financialAffordability.description.title,
                description = journey.financialAffordability.description.body,
            ),
        ),
        readyToConnectAccounts = CreditAffordabilityAssessmentInfo(
            title = journey.readyToConnectAccounts.title,
            subtitle = journey.readyToConnectAccounts.subtitle,
            image = mapper.mapToDrawable(journey.readyToConnectAccounts.imageRef),
            cta = journey.readyToConnectAccounts.cta,
            footnote = journey.readyToConnectAccounts.footnote,
        ),
    )

    /**
     * Returns one of three outcomes. Success comes back when the response holds both a customer
     * and its journey. ServerError comes back when either of them is null or the failure handler
     * runs. NoInternet comes from the noInternet handler. The query is given as a factory taking a
     * token string, so the wrapper builds it with whatever token it supplies. CacheFirst means a
     * journey already in Apollo's normalized cache is returned without a network request.
     */
    suspend operator fun invoke(): GetAffordabilityAssessmentJourneyResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { token: String ->
                    GetCreditAffordabilityAssessmentJourneyQuery(token)
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.CacheFirst,
            )
        },
        success = { data: GetCreditAffordabilityAssessmentJourneyQuery.Data ->
            /* extract journey from data */
            data.customer?.creditAffordabilityAssessmentJourney?.let(::toResult)
                ?: GetAffordabilityAssessmentJourneyResult.ServerError
        },
        failure = {
            GetAffordabilityAssessmentJourneyResult.ServerError
        },
        noInternet = {
            GetAffordabilityAssessmentJourneyResult.NoInternet
        },
    )
}
