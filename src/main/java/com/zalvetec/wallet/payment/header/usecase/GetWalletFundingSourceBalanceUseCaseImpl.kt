/*
 * Produces a stream of balances for one wallet funding source, choosing the source by its type.
 * Rewards items watch a cache-only GraphQL wallet-balances query. Cards that are verified, not
 * Amex and have the open banking flag enabled map cached AISP connections. Every other source gets
 * a single None. For AISP, the account is found through its linked funding source id, and its
 * first balance entry becomes a connected balance whose status comes from the connection state and
 * the age of the balance. The class keeps no mutable state, so each call builds an independent
 * flow from the injected collaborators.
 */
package com.zalvetec.wallet.payment.header.usecase

import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispAccountBalanceInfo
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.zalvetec.open_banking.LastTimeFetchedHelper
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletFundingSourceBalance
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceBalanceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetWalletFundingSourceBalanceUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val getAispConnections: GetAispConnectionsUseCase,
    private val dateTimeParser: DateTimeParser,
    private val clock: Clock,
    private val lastTimeFetchedHelper: LastTimeFetchedHelper,
) : GetWalletFundingSourceBalanceUseCase {

    /**
     * Converts the GraphQL amount union into the domain amount by checking fiat, then crypto, then
     * points, so the first non-null variant wins. A null receiver or an unmatched variant gives
     * null, which toBalance turns into None.
     */
    private fun MonetaryAmount?.toWalletFundingSourceMonetaryAmount(): WalletFundingSource.MonetaryAmount? {
        val fiat = this?.onFiatMonetaryAmount
        val crypto = this?.onCryptoMonetaryAmount
        val point = this?.onPointAmount
        return when {
            fiat != null -> {
                WalletFundingSource.MonetaryAmount.Fiat(
                    currency = fiat.currency,
                    exponent = fiat.exponent,
                    minorUnits = fiat.minorUnits.toLong(),
                )
            }

            crypto != null -> {
                WalletFundingSource.MonetaryAmount.Crypto(
                    currency = crypto.currency,
                    exponent = crypto.exponent,
                    minorUnits = crypto.minorUnits.toLong(),
                )
            }

            point != null -> {
                WalletFundingSource.MonetaryAmount.CurvePoint(
                    exponent = point.exponent,
                    identifier = point.identifier,
                    minorUnits = point.minorUnits.toLong()
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * UNKNOWN currency types fall back to Fiat. The when is used as the return expression, so it
     * must cover every CurrencyType, and a new enum value will not compile until it is handled
     * here.
     */
    private fun AmountData.toWalletFundingSourceMonetaryAmount(): WalletFundingSource.MonetaryAmount {
        return when (currencyType) {
            CurrencyType.FIAT,
            CurrencyType.UNKNOWN -> {
                WalletFundingSource.MonetaryAmount.Fiat(
                    currency = currency.value,
                    exponent = exponent,
                    minorUnits = minorUnits,
                )
            }

            CurrencyType.CRYPTOCURRENCY -> {
                WalletFundingSource.MonetaryAmount.Crypto(
                    currency = currency.value,
                    exponent = exponent,
                    minorUnits = minorUnits,
                )
            }

            CurrencyType.POINT -> {
                // A missing point identifier becomes an empty string rather than failing.
                WalletFundingSource.MonetaryAmount.CurvePoint(
                    exponent = exponent,
                    identifier = identifier.orEmpty(),
                    minorUnits = minorUnits
                )
            }
        }
    }

    /**
     * mapLatest drops the mapping of an older cached emission when a newer one arrives, so only
     * the latest connections decide the balance. Connectivity and server failures give None, not
     * NotConnected.
     */
    private suspend fun getAispBalance(
        walletFundingSource: WalletFundingSource,
    ): Flow<WalletFundingSourceBalance> = getAispConnections
        .fromCache()
        .mapLatest { result ->
            when (result) {
                AispConnectionsResult.NoInternet,
                AispConnectionsResult.ServerError,
                -> WalletFundingSourceBalance.None

                is AispConnectionsResult.Success -> {

                    // Picks the first connection that holds any account linked to this funding
                    // source. A null account list counts as empty.
                    val connection: AispConnection? = result.connections
                        .firstOrNull {
                            val account = it.accounts.orEmpty().firstOrNull { account ->
                                account.fundingSource?.fundingSourceId == walletFundingSource.id
                            }
                            account != null
                        }

                    // The matching account is searched again inside the chosen connection, so it
                    // is always the same account that qualified that connection.
                    val account: AispAccount? = connection?.accounts?.firstOrNull {
                        it.fundingSource?.fundingSourceId == walletFundingSource.id
                    }

                    // Only the first balance entry is used. If the account has no balance entries,
                    // the result is NotConnected.
                    val balance = account?.balanceInfo?.firstOrNull()

                    when {
                        connection != null &&
                            account != null &&
                            balance != null -> {
                            connectedBalanceFor(
                                connection = connection,
                                account = account,
                                balanceInfo = balance,
                            )
                        }

                        else -> WalletFundingSourceBalance.AispBalance.NotConnected
                    }
                }
            }
        }

    /**
     * The query is watched with CacheOnly, so the network lambda below is never invoked and this
     * flow only reflects cached wallet data.
     */
    private suspend fun getWalletItemBalance(
        walletFundingSource: WalletFundingSource,
    ): Flow<WalletFundingSourceBalance> = GraphQLApiCall.apiFlow(
        {
            graphql.watchQuery(
                { WalletBalancesQuery(Optional.presentIfNotNull(it)) },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.CacheOnly,
            )
        },
        {
            // WARNING: Cache-only API calls will never call this!
            error("Not fetching from network")
        },
        { data -> data.toBalance(walletFundingSourceId = walletFundingSource.id) },
        { WalletFundingSourceBalance.None },
        { WalletFundingSourceBalance.None },
        { WalletFundingSourceBalance.None },
    )

    /**
     * Only a wallet item of the legacy kind with a monetary balance produces StandardBalance. A
     * missing item, a null at any step or an unconvertible amount returns None.
     */
    private fun WalletBalancesQuery.Data.toBalance(walletFundingSourceId: String): WalletFundingSourceBalance {
        val balance = wallet.walletItems
            .firstOrNull { item -> item.id == walletFundingSourceId }
            ?.onLegacyWalletItem
            ?.balance
            ?.monetaryAmount
            ?.toWalletFundingSourceMonetaryAmount()
            ?: return WalletFundingSourceBalance.None
        return WalletFundingSourceBalance.StandardBalance(balance)
    }

    /**
     * Builds the connected-balance result from the current amount in the balance info. Its status
     * is decided in order: an expired or revoked connection, then a stale update time, then
     * current.
     */
    fun connectedBalanceFor(
        connection: AispConnection,
        account: AispAccount,
        balanceInfo: AispAccountBalanceInfo,
    ): WalletFundingSourceBalance {
        val balance = balanceInfo
            .current
            .toWalletFundingSourceMonetaryAmount()

        val updatedAt = dateTimeParser.parse(
            value = balanceInfo.updatedAt,
        )

        val now = clock.now()

        // Stale means older than the threshold. With now at 12:00, an update at 11:49 is outdated
        // because 11:50 is after 11:49. An update at exactly 11:50 is still current.
        val isOutdated = now - AispOutdatedThreshold > updatedAt

        val status = when {
            // The connection state takes precedence, so an expired or revoked connection is
            // reported as Expired even when its balance is also stale.
            connection.status in listOf(AispConnectionStatus.EXPIRED, AispConnectionStatus.REVOKED) -> {
                WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Expired
            }

            isOutdated -> {
                // The same updatedAt string is parsed a second time as epoch millis, and the
                // helper turns it into the time unit and amount shown for the outdated label.
                val lastTimeFetchedLabel = lastTimeFetchedHelper.getLastTimeFetchedLabel(dateTimeParser.parseIsoToEpochMillis(balanceInfo.updatedAt))
                WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Outdated(
                    lastTimeFetchedLabel.timeUnit,
                    lastTimeFetchedLabel.time
                )
            }

            else -> {
                WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Current
            }
        }

        return WalletFundingSourceBalance.AispBalance.ConnectedBalance(
            connectionId = connection.id,
            accountId = account.id,
            balance = balance,
            status = status,
        )
    }

    override suspend fun invoke(
        walletFundingSource: WalletFundingSource,
    ): Flow<WalletFundingSourceBalance> {
        // Rewards are checked before cards. Any other funding source type emits None once and
        // completes.
        return when {
            walletFundingSource is WalletRewards -> {
                getWalletItemBalance(walletFundingSource)
            }

            walletFundingSource is WalletCard -> {
                // && short-circuits, so the feature flag is only queried for non-Amex cards whose
                // verification status is Verified.
                val isVerifiedCard = walletFundingSource.cardDetails.scheme != WalletCard.Details.Scheme.Amex &&
                    walletFundingSource.verification.status == WalletCard.Verification.Status.Verified &&
                    isFeatureFlagEnabled.invoke(OpenBankingBalancesFlag)

                when {
                    isVerifiedCard -> {
                        getAispBalance(walletFundingSource)
                    }

                    else -> {
                        flowOf(WalletFundingSourceBalance.None)
                    }
                }
            }

            else -> flowOf(WalletFundingSourceBalance.None)
        }
    }
}
