/*
 * Runs the loyalty card and merchant operations over GraphQL against the ClientOrchestrator
 * service. Each method builds a generated query or mutation, sends it through the injected wrapper
 * inside GraphQLApiCall.apiCall, and supplies four lambdas that turn each outcome (data, server
 * errors, no network) into that method's own response type. Reads pass an explicit fetch policy,
 * while mutations pass none. The class keeps no state beyond the wrapper, so the methods are
 * independent and need no call order.
 */
package com.zalvetec.data.loyalty.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.loyalty.domain.AddLoyaltyCardResponse
import com.zalvetec.data.loyalty.domain.DeleteLoyaltyCardResponse
import com.zalvetec.data.loyalty.domain.GetAllCardsResponse
import com.zalvetec.data.loyalty.domain.GetMerchantsResponse
import com.zalvetec.data.loyalty.domain.GetTopMerchantsResponse
import com.zalvetec.data.loyalty.domain.UpdateLoyaltyCardResponse
import com.zalvetec.graphql.GraphQLServiceType.ClientOrchestrator
import com.zalvetec.graphql.clientOrchestrator.CreateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.DeleteLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.LoyaltyCardsQuery
import com.zalvetec.graphql.clientOrchestrator.LoyaltyMerchantsQuery
import com.zalvetec.graphql.clientOrchestrator.TopLoyaltyMerchantsQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.CreateLoyaltyCardInput
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.UpdateLoyaltyCardInput
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * The wrapper is the only dependency and the only thing shared between calls; all request and
 * mapping logic lives in the per-method lambdas.
 */
class LoyaltyRepositoryImpl(
    private val graphQLClientWrapper: GraphQLClientWrapper,
) : LoyaltyRepository {

    /**
     * merchantId and note go through Input.optional, while name, type and data are required fields
     * of CreateLoyaltyCardInput. On success the created card is read from
     * response.createLoyaltyCard.loyaltyCard, so it reflects what the server stored rather than
     * the arguments passed in.
     */
    override suspend fun addLoyaltyCard(
        data: String,
        merchantId: String?,
        name: String,
        note: String?,
        type: LoyaltyCardType
    ): AddLoyaltyCardResponse = GraphQLApiCall.apiCall(
        call = {
            val input =
                CreateLoyaltyCardInput(
                    name = name,
                    merchantID = Input.optional(merchantId),
                    type = type,
                    data = data,
                    note = Input.optional(note)
                )
            val createLoyaltyCardMutation = CreateLoyaltyCardMutation(input)
            graphQLClientWrapper.awaitMutate(
                mutation = createLoyaltyCardMutation,
                graphQLService = ClientOrchestrator,
            )
        },
        success = { response ->
            AddLoyaltyCardResponse.Success(response.createLoyaltyCard.loyaltyCard)
        },
        failure = { errors ->
            if (errors.any {
                    // If any returned error's message equals this code, ignoring case, the
                    // result is AlreadyAdded, even when other errors come with it. Every other
                    // server error falls through to ServerError.
                    it.message.equals("failed_to_create_loyalty_card", true)
                }
            ) {
                // AlreadyAdded carries no message, so the server's error text is dropped in this
                // branch.
                AddLoyaltyCardResponse.AlreadyAdded
            } else {
                // message holds the whole first error's toString(), not its message as in the
                // query methods. It is null when the error list is empty.
                AddLoyaltyCardResponse.ServerError(message = errors.firstOrNull()?.toString())
            }
        },
        noInternet = {
            AddLoyaltyCardResponse.NoNetwork
        }
    )

    /**
     * Only the card id is sent. Two different paths end in ServerError: a false deleteLoyaltyCard
     * flag and a returned error list. They differ only in whether a message is filled in.
     */
    override suspend fun deleteLoyaltyCard(loyaltyCardId: String): DeleteLoyaltyCardResponse =
        GraphQLApiCall.apiCall(
            call = {
                graphQLClientWrapper.awaitMutate(
                    mutation = DeleteLoyaltyCardMutation(loyaltyCardId),
                    graphQLService = ClientOrchestrator,
                )
            },
            success = { response ->
                if (response.deleteLoyaltyCard) {
                    // Success is a bare value that does not echo the deleted id back.
                    DeleteLoyaltyCardResponse.Success
                } else {
                    // The call succeeded at the transport level but the server reported false, so
                    // there is no error to pass on and message stays at its default.
                    DeleteLoyaltyCardResponse.ServerError()
                }
            },
            failure = { errors ->
                DeleteLoyaltyCardResponse.ServerError(message = errors.firstOrNull()?.toString())
            },
            noInternet = {
                DeleteLoyaltyCardResponse.NoNetwork
            }
        )

    /**
     * Always uses NetworkFirst, with no cache-first option as the merchant methods have. Each list
     * entry is unwrapped to its loyaltyCard field. On failure the message is the first error's
     * message text, so it is null when the list is empty.
     */
    override suspend fun getAllCards(): GetAllCardsResponse = GraphQLApiCall.apiCall(
        call = {
            val allLoyaltyCardsQuery = LoyaltyCardsQuery()
            graphQLClientWrapper.awaitQuery(
                query = allLoyaltyCardsQuery,
                graphQLService = ClientOrchestrator,
                fetcher = FetchPolicy.NetworkFirst,
            )
        },
        success = { response ->
            val cards = response.loyaltyCards.map { it.loyaltyCard }
            if (cards.isEmpty()) {
                // An empty list becomes NoCards rather than Success with an empty list. For
                // example, [] gives NoCards, and one card gives Success holding a list of size 1.
                GetAllCardsResponse.NoCards
            } else {
                GetAllCardsResponse.Success(cardList = cards)
            }
        },
        failure = {
            GetAllCardsResponse.ServerError(message = it.firstOrNull()?.message)
        },
        noInternet = {
            GetAllCardsResponse.NoNetwork
        }
    )

    /**
     * fromCache picks the fetch policy. For example, true sends LoyaltyMerchantsQuery with
     * CacheFirst, so a cached result can be returned without a network request, and false uses
     * NetworkFirst.
     */
    override suspend fun getMerchants(fromCache: Boolean): GetMerchantsResponse =
        GraphQLApiCall.apiCall(
            call = {
                val allLoyaltyMerchantsQuery = LoyaltyMerchantsQuery()
                graphQLClientWrapper.awaitQuery(
                    query = allLoyaltyMerchantsQuery,
                    graphQLService = ClientOrchestrator,
                    fetcher = if (fromCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
                )
            },
            success = { response ->
                val merchants = response.loyaltyMerchants.map { it.loyaltyMerchant }
                if (merchants.isEmpty()) {
                    // As with cards, an empty merchant list is its own result rather than an empty
                    // Success.
                    GetMerchantsResponse.NoMerchants
                } else {
                    GetMerchantsResponse.Success(merchants = merchants)
                }
            },
            failure = {
                GetMerchantsResponse.ServerError(message = it.firstOrNull()?.message)
            },
            noInternet = {
                GetMerchantsResponse.NoNetwork
            }
        )

    /**
     * size is passed unchanged to TopLoyaltyMerchantsQuery, with no check here for zero or
     * negative values. For example, size = 5 and fromCache = false sends
     * TopLoyaltyMerchantsQuery(size = 5) with NetworkFirst. fromCache selects the policy exactly
     * as in getMerchants.
     */
    override suspend fun getTopMerchants(size: Int, fromCache: Boolean): GetTopMerchantsResponse =
        GraphQLApiCall.apiCall(
            call = {
                val topLoyaltyMerchantsQuery = TopLoyaltyMerchantsQuery(size = size)
                graphQLClientWrapper.awaitQuery(
                    query = topLoyaltyMerchantsQuery,
                    graphQLService = ClientOrchestrator,
                    fetcher = if (fromCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
                )
            },
            success = { response ->
                val merchants = response.topLoyaltyMerchants.map { it.loyaltyMerchant }
                if (merchants.isEmpty()) {
                    // An empty list from the server maps here whatever size was requested.
                    GetTopMerchantsResponse.NoMerchants
                } else {
                    // The list is passed on as returned, without being trimmed or checked against
                    // size here.
                    GetTopMerchantsResponse.Success(topMerchants = merchants)
                }
            },
            failure = {
                GetTopMerchantsResponse.ServerError(message = it.firstOrNull()?.message)
            },
            noInternet = {
                GetTopMerchantsResponse.NoNetwork
            }
        )

    /**
     * A null merchantId or note is sent as an empty string here, while addLoyaltyCard passes the
     * same optional fields through Input.optional. Keep that difference in mind before sharing
     * input-building code between the two.
     */
    override suspend fun updateLoyaltyCard(
        loyaltyCardId: String,
        data: String,
        merchantId: String?,
        name: String,
        note: String?,
        type: LoyaltyCardType
    ): UpdateLoyaltyCardResponse = GraphQLApiCall.apiCall(
        call = {
            val input = UpdateLoyaltyCardInput(
                name = name,
                data = data,
                merchantID = merchantId ?: "",
                type = type,
                note = note ?: ""
            )
            graphQLClientWrapper.awaitMutate(
                mutation = UpdateLoyaltyCardMutation(loyaltyCardId, input = input),
                graphQLService = ClientOrchestrator
            )
        },
        success = {
            UpdateLoyaltyCardResponse.Success(card = it.updateLoyaltyCard.loyaltyCard)
        },
        failure = {
            UpdateLoyaltyCardResponse.ServerError(
                message = it.firstOrNull()?.toString()
            )
        },
        noInternet = {
            UpdateLoyaltyCardResponse.NoNetwork
        }
    )
}
