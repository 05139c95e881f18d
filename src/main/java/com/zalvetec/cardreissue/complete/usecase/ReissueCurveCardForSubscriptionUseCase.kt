/*
 * Sends a card reissue mutation to the ApolloGateway service and turns the reply into a
 * ReissueCurveCardForSubscriptionResult. Unlike the details query, it sets no fetch policy. The
 * third and fourth lambdas given to apiCall return ServerError and NoInternet for the failures
 * apiCall reports.
 */
package com.zalvetec.cardreissue.complete.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.ReissueCurveCardForSubscriptionMutation
import com.zalvetec.graphql.apolloGateway.type.CurveCardReissueForSubscriptionRequest
import com.zalvetec.graphql.apolloGateway.type.ReissueReason
import com.apollographql.apollo3.api.Optional

class ReissueCurveCardForSubscriptionUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {

    /**
     * fundingCardID and curveCardDesignID may be null. Optional.present still sends the field, so
     * a null goes out as an explicit null rather than being left out.
     */
    suspend operator fun invoke(
        fundingCardID: String?,
        reasonForReissue: ReissueReason,
        curveCardID: String,
        curveCardDesignID: String?): ReissueCurveCardForSubscriptionResult {
        return GraphQLApiCall.apiCall({
            graphQLClientWrapper.awaitMutate(
                    {
                        // Request arguments are positional and three are Strings, so swapped IDs
                        // still compile. Only the design and funding IDs go through Optional.present;
                        // curveCardID is passed as is.
                        ReissueCurveCardForSubscriptionMutation(CurveCardReissueForSubscriptionRequest(
                                it,
                                Optional.present(curveCardDesignID),
                                curveCardID,
                                Optional.present(fundingCardID),
                                reasonForReissue))
                    },
                    GraphQLServiceType.ApolloGateway
            )
        }, {
            // The flag is not checked here, so a false or null value still yields Success.
            ReissueCurveCardForSubscriptionResult.Success(it.reissueCurveCardForSubscription)
        }, { ReissueCurveCardForSubscriptionResult.ServerError }, {
            ReissueCurveCardForSubscriptionResult.NoInternet
        })
    }

}
