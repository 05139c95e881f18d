/*
 * Reports served offers in batches through a GraphQL mutation on a fixed timer. addIds queues each
 * id as pending; startRepeatingJob wakes every DELAY milliseconds, sends all pending ids through
 * invoke, and marks them reported only on Success. After any other result or exception, the ids
 * stay pending and are retried on the next tick.
 */
package com.zalvetec.rewards.usecase.trackingOffer

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.ServedOfferMutation
import com.zalvetec.graphql.apolloGateway.type.ServedOfferInput
import com.zalvetec.rewards.models.OfferLocation
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TrackingUseCase(private val clientWrapper: GraphQLClientWrapper) {

    /**
     * Value is false while an id is pending and true once a batch with it succeeded.
     */
    private val offerIdMap = ConcurrentHashMap<String, Boolean>()

    fun addIds(offerId: String) {
        // An id already present keeps its flag, so a reported id is never queued again.
        if (!offerIdMap.containsKey(offerId)) {
            offerIdMap[offerId] = false
        }
    }

    suspend operator fun invoke(
        ids: List<String>,
        offerLocation: OfferLocation
    ): TrackOfferResult {
        if (ids.isEmpty()) {
            return TrackOfferResult.NothingToTrack
        }
        // The four lambdas map the call's outcomes to Success, ServerError and NoInternet.
        return GraphQLApiCall.apiCall(
            { clientWrapper.awaitMutate({ token -> ServedOfferMutation(token, ServedOfferInput(ids, offerLocation.toServedOfferInput().toScreenType())) }, GraphQLServiceType.ApolloGateway) },
            { TrackOfferResult.Success },
            { TrackOfferResult.ServerError },
            { TrackOfferResult.NoInternet }
        )
    }

    suspend fun startRepeatingJob(offerLocation: OfferLocation) {
        withContext(Dispatchers.Default) {
            while (this.isActive) {
                delay(DELAY)
                // The lock spans the snapshot, the send and the marking, so no two ticks overlap.
                mutex.withLock {
                    try {
                        val ids = offerIdMap
                            .filter { !it.value }.keys.toList(
                            )
                        // An empty snapshot yields NothingToTrack, so nothing is marked.
                        if (invoke(ids, offerLocation) == TrackOfferResult.Success) {
                            ids.forEach {
                                offerIdMap[it] = true
                            }
                        }
                    } catch (e: Exception) {
                        LOG.w("TrackingUseCase : ${e.localizedMessage}")
                    }

                }
            }
        }

    }

    companion object {
        const val DELAY = 1000L
        /**
         * Held in the companion, so one lock serializes the loops of every instance.
         */
        private val mutex = Mutex()
    }

}
