/*
 * Refreshes the balance behind one wallet funding source by looking the source up and, depending
 * on its kind, re-running a GraphQL query against the gateway with network-only fetching. Card
 * sources run the open-banking connections query, but only while its feature flag is on. Rewards
 * sources run the wallet balances query, and other kinds do nothing. Both queries go through one
 * helper that retries failures, then logs and swallows the last one, so callers never see an error
 * and get no result.
 */
package com.zalvetec.wallet.payment.usecase

import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery
import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.retry
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class RefreshWalletFundingSourceBalanceUseCaseImpl(
    private val getWalletFundingSource: GetWalletFundingSourceUseCase,
    private val graphql: GraphQLClientWrapper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
) : RefreshWalletFundingSourceBalanceUseCase {

    /**
     * Suspends until the query flow completes, whether or not the query succeeded.
     */
    private suspend fun <D : Query.Data> automaticRetryQuery(
        query: (String) -> Query<D>,
    ) {
        // Backend, connection and generic errors are turned into exceptions so the retry below
        // sees them; data, from the network or the cache, counts as finished and is never retried.
        GraphQLApiCall.apiFlow(
            call = { graphql.flowQuery(query, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly) },
            onNetwork = ::noOp,
            onCache = ::noOp,
            onResponseErrors = ::throwError,
            onClientError = ::throwError,
            noInternet = ::throwError,
        ).retry(RefreshMaxRetries) { cause ->
            LOG.w("$Tag Error while refreshing balances, retrying...\n${cause}")
            // Returning true retries on any exception, including those raised by throwError.
            true
        }.catch { cause ->
            LOG.w("$Tag Error while refreshing balances, won't retry again\n${cause}")
        }.collect()
    }

    /**
     * Used for both network and cache results; the data only reaches the verbose log.
     */
    private fun noOp(data: Any = Unit): Any? {
        LOG.v("$Tag Balances refreshed\n$data")
        return Unit
    }

    /**
     * error() throws IllegalStateException, which is what drives the retry; the received error is
     * not put into the exception message.
     */
    private fun throwError(error: Any? = Unit): Any? {
        error("Error")
    }

    private suspend fun refreshRewards() {
        // Optional.presentIfNotNull leaves the variable absent when the account id is null.
        automaticRetryQuery { accountId -> WalletBalancesQuery(Optional.presentIfNotNull(accountId)) }
    }

    override suspend fun refreshAisp() {
        // With the flag off, no query is sent.
        if (!isFeatureFlagEnabled(OpenBankingBalancesFlag)) {
            return
        }
        automaticRetryQuery { accountId -> GetAispAccountConnectionsQuery(accountId) }
    }

    /**
     * Flex credit, PayPal and direct credit sources send no query.
     */
    override suspend fun refreshFor(walletFundingSourceId: String) {
        // A failed lookup is handled like a missing funding source.
        when (runCatching { getWalletFundingSource(walletFundingSourceId) }.getOrNull()) {
            is WalletCard -> refreshAisp()
            is WalletRewards -> refreshRewards()
            is WalletFlexCredit -> Unit
            is WalletPayPalAccount -> Unit
            is WalletDirectCredit -> Unit
            null -> Unit
        }
    }
}

/**
 * Retries after the first attempt, so a failing query runs at most four times.
 */
private const val RefreshMaxRetries: Long = 3

/**
 * Prefix for every log line written by this refresh code.
 */
private const val Tag = "RefreshBalance:"
