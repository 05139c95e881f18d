/*
 * Records that the customer has been shown a due diligence item. For a dismissible item it first
 * sends a confirmation mutation through the GraphQL gateway. Then, for every item, it stores the
 * current time as epoch milliseconds in a preference picked by the item's subtype.
 */
package com.zalvetec.due_diligence

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation

class SetCustomerDueDiligenceSeenUseCase(
    private val applicationPreferences: ApplicationPreferences,
    private val clock: Clock,
    private val graphql: GraphQLClientWrapper,
    private val customerDueDiligenceTypeMapper: CustomerDueDiligenceTypeMapper,
) {

    private suspend fun markCustomerDueDiligenceSeen(type: CustomerDueDiligenceType) {
        // The extracted confirmCDDSplashDismiss value and both false fallbacks only produce a
        // Boolean, which is discarded here. The local timestamp below is written whatever this
        // call returns.
        GraphQLApiCall.apiCall(
            {
                graphql.awaitMutate(
                    { s ->
                        ConfirmCDDSplashDismissMutation(
                            s,
                            customerDueDiligenceTypeMapper.map(type),
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                )
            },
            ConfirmCDDSplashDismissMutation.Data::confirmCDDSplashDismiss,
            { false },
            { false },
        )
    }

    suspend operator fun invoke(
        type: CustomerDueDiligenceType
    ) {
        // Non-dismissible and blocked items skip the server call but still get a local seen time.
        if (type.status == CustomerDueDiligenceStatus.Dismissible) markCustomerDueDiligenceSeen(
            type
        )

        val now = clock.now()
        // Each subtype has its own stored time, so marking one as seen leaves the other's time
        // unchanged.
        when (type) {
            is CustomerDueDiligenceType.Address -> applicationPreferences.customerDueDiligenceAddressSeenTime =
                now.toInstant().toEpochMilli()

            is CustomerDueDiligenceType.DocAndSelfie -> applicationPreferences.customerDueDiligenceDocAndSelfieSeenTime =
                now.toInstant().toEpochMilli()
        }
    }
}
