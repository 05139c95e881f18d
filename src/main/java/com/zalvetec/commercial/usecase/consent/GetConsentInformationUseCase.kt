/*
 * Fetches commercial card consent details with a network-first GraphQL query to the ApolloGateway
 * service and turns the outcome into a GetConsentInformationResult. GraphQLApiCall.apiCall runs
 * the query and hands the outcome to one of three lambdas: success builds the domain model,
 * failure yields ServerError, and noInternet yields NoInternet. Plans are mapped by
 * CommercialCardConsentMapper, and the rest of the model is copied field by field from the
 * response.
 */
package com.zalvetec.commercial.usecase.consent

import com.zalvetec.commercial.mapper.CommercialCardConsentMapper
import com.zalvetec.commercial.model.CommercialCardConsentInformation
import com.zalvetec.commercial.model.CurrentPlan
import com.zalvetec.commercial.model.FeeDetails
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.commercialCard.CommercialCardsConsentQuery

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Holds no state of its own, so each invoke sends a fresh query through the injected client
 * wrapper.
 */
class GetConsentInformationUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CommercialCardConsentMapper,
) {

    /**
     * A successful response still becomes ServerError when customer or businessCardOptions is
     * null, so Success comes back only when both are present. The value that awaitQuery hands to
     * the query factory is wrapped with Optional.present, so the query variable is sent as present
     * rather than omitted. NetworkFirst tells the Apollo normalized cache to try the network
     * before falling back to cached data.
     */
    suspend operator fun invoke(): GetConsentInformationResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { CommercialCardsConsentQuery(Optional.present(it)) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
            success = { response ->
                response.customer?.businessCardOptions?.let {
                    // A missing feeDetails still gives a FeeDetails, with null title and subtitle.
                    // Missing terms leave textWithLinks null. Link order from the response is
                    // kept, and each link's id, text_value and url map to placeholder, textValue and
                    // url.
                    GetConsentInformationResult.Success(
                        commercialCardConsent = CommercialCardConsentInformation(
                            title = it.title,
                            message = it.message,
                            plans = mapper.map(it.plans),
                            currentPlan = CurrentPlan(
                                title = it.currentPlan.title,
                                feeDetails = FeeDetails(
                                    title = it.currentPlan.feeDetails?.title,
                                    subTitle = it.currentPlan.feeDetails?.subtitle
                                ),
                                preferenceChangeRequired = it.currentPlan.preferenceChangeRequired,
                            ),
                            textWithLinks = it.termsAndConditions?.let { terms ->
                                TextWithLinks(
                                    text = terms.text,
                                    links = terms.links.map { link ->
                                        TextWithLinks.Link(
                                            placeholder = link.id,
                                            textValue = link.text_value,
                                            url = link.url
                                        )
                                    }
                                )
                            },
                        )
                    )
                } ?: GetConsentInformationResult.ServerError
            },
            failure = {
                GetConsentInformationResult.ServerError
            },
            noInternet = {
                GetConsentInformationResult.NoInternet
            }
        )
}
