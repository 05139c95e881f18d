package com.zalvetec.cardreissue.complete.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.GetCurveCardDetailsQuery
import ra.s0_2
import za.h_2

class GetCurveCardDetailsUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {

    suspend operator fun invoke(): GetCurveCardDetailsResult {
        return GraphQLApiCall.apiCall({
            graphQLClientWrapper.awaitQuery(
                    { GetCurveCardDetailsQuery(s0_2.b(it)) },
                    GraphQLServiceType.ApolloGateway,
                    h_2.NetworkOnly
            )
        }, { data ->
            try {
                // Any null in the customer, curveCards or main chain throws here and is mapped to
                // ServerError below.
                GetCurveCardDetailsResult.Success(data.customer!!.curveCards!!.main!!.id,
                        data.customer!!.curveCards!!.main!!.lastFour)
            } catch (e: Throwable) {
                GetCurveCardDetailsResult.ServerError
            }
        }, { GetCurveCardDetailsResult.ServerError }, {
            GetCurveCardDetailsResult.NoInternet
        })
    }

}
