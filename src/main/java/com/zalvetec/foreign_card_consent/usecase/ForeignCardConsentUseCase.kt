/*
 * Fetches the foreign card consent screen data with one GraphQL query and turns the response into
 * a ForeignCardConsentResult. apiCall runs the query and passes control to one of three lambdas. A
 * response becomes Success or ServerError, a failed call becomes ServerError, and a missing
 * connection becomes NoInternet. Plans are converted by ForeignCardConsentMapper, and the
 * remaining fields are copied inline.
 */
package com.zalvetec.foreign_card_consent.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall.apiCall
import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.foreign_card_consent.mapper.ForeignCardConsentMapper
import com.zalvetec.foreign_card_consent.model.CurrentPlan
import com.zalvetec.foreign_card_consent.model.FeeDetails
import com.zalvetec.foreign_card_consent.model.ForeignCardConsentInformation
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.foreignCard.ForeignCardConsentUIDataQuery

/**
 * Holds only its two dependencies and no state between calls, so each invocation issues a fresh
 * query.
 */
class ForeignCardConsentUseCase(
    private val clientWrapper: GraphQLClientWrapper,
    private val mapper: ForeignCardConsentMapper,
) {
    /**
     * As a suspend operator, it is called as useCase() from a coroutine.
     */
    suspend operator fun invoke(): ForeignCardConsentResult {
        // NetworkFirst asks the server first and falls back to Apollo's normalized cache only if
        // the network request fails. A response whose customer or foreignCardFeeDetails is null
        // yields ServerError, not an empty Success. A null currentPlan.feeDetails still produces a
        // FeeDetails with both fields null. Missing termsAndConditions leaves textWithLinks null,
        // and each link's id becomes its placeholder.
        return apiCall(
            call = {
                clientWrapper.awaitQuery(
                    query = ::ForeignCardConsentUIDataQuery,
                    GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
            success = {
                it.customer?.foreignCardFeeDetails?.let { foreignCardFeeDetails ->
                    ForeignCardConsentInformation(
                        title = foreignCardFeeDetails.title,
                        message = foreignCardFeeDetails.message,
                        plans = mapper.map(foreignCardFeeDetails.plans),
                        currentPlan = CurrentPlan(
                            title = foreignCardFeeDetails.currentPlan.title,
                            feeDetails = FeeDetails(
                                title = foreignCardFeeDetails.currentPlan.feeDetails?.title,
                                subTitle = foreignCardFeeDetails.currentPlan.feeDetails?.subtitle,
                            ),
                            preferenceChangeRequired = foreignCardFeeDetails.currentPlan.preferenceChangeRequired,
                        ),
                        footer = foreignCardFeeDetails.footer,
                        textWithLinks = foreignCardFeeDetails.termsAndConditions?.let { termsAndConditions ->
                            TextWithLinks(
                                text = termsAndConditions.text,
                                links = termsAndConditions.links.map { link ->
                                    TextWithLinks.Link(
                                        placeholder = link.id,
                                        textValue = link.text_value,
                                        url = link.url,
                                    )
                                },
                            )
                        },
                    ).let { foreignCardConsentInformation ->
                        ForeignCardConsentResult.Success(foreignCardConsentInformation)
                    }
                } ?: ForeignCardConsentResult.ServerError
            },
            failure = { ForeignCardConsentResult.ServerError },
            noInternet = { ForeignCardConsentResult.NoInternet },
        )
    }
}
