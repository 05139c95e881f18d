/*
 * Turns the Apollo result of the account-connections query into the repository's AispConnection
 * models. The public map walks each connection and hands its nested parts to private extension
 * functions, one per generated type, for provider info, status, accounts, balances, amounts,
 * identifiers and funding sources. Missing provider and funding-source values become empty strings
 * or zeros rather than nulls. The only state is the injected clock that stamps each connection's
 * updatedAt.
 */
package com.zalvetec.data.openBanking.usecases.mapper

import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispAccountBalanceInfo
import com.zalvetec.data.openBanking.repository.models.AispAccountIdentifiers
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.data.openBanking.repository.models.AispFundingSource
import com.zalvetec.data.openBanking.repository.models.AispProviderInfo
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount

/**
 * Replacing the lambda lets a caller fix the stamp, for example to a constant; the default reads
 * the wall clock in milliseconds.
 */
class AispConnectionsMapper(
    private val lastTimeFetchedProvider: () -> Long = { System.currentTimeMillis() }
) {
    // The clock is called once per connection, so two connections in one response can carry stamps
    // a millisecond apart. An empty connection list gives an empty result.
    fun map(input: GetAispAccountConnectionsQuery.Data): List<AispConnection> =
        input.getAispConnectionsByAccount.map { connection ->
            AispConnection(
                id = connection.id,
                providerInfo = connection.providerInfo.mapToProviderInfo(),
                status = connection.status.mapToAispConnectionsStatus(),
                expiresIn = connection.expiresIn,
                accounts = connection.accounts.mapToAccount(),
                updatedAt = lastTimeFetchedProvider()
            )
        }

    private fun List<GetAispAccountConnectionsQuery.Account>.mapToAccount() =
        map { account ->
            AispAccount(
                id = account.id,
                displayName = account.displayName,
                type = account.type,
                currency = account.currency,
                balanceInfo = account.balanceInfo.mapToAispAccountBalanceInfo(),
                fundingSource = account.fundingSource?.mapToFundingSource(),
                accountIdentifiers = account.identifiers.mapToIdentifiers()
            )
        }

    private fun GetAispAccountConnectionsQuery.Identifiers.mapToIdentifiers() =
        AispAccountIdentifiers(
            sortCode = sortCode,
            accountNumber = accountNumber
        )

    // Each balance entry is mapped on its own, and all three of its amounts pass through
    // mapToAmountData. updatedAt is turned into text with toString, whatever its generated type
    // is.
    private fun List<GetAispAccountConnectionsQuery.BalanceInfo>.mapToAispAccountBalanceInfo(): List<AispAccountBalanceInfo> =
        map { balance ->
            AispAccountBalanceInfo(
                available = balance.available.aispAmount.mapToAmountData(),
                current = balance.current.aispAmount.mapToAmountData(),
                overdraft = balance.overdraft.aispAmount.mapToAmountData(),
                updatedAt = balance.updatedAt.toString()
            )
        }

    // Copies the shared AispAmount fragment field by field, converting minorUnits with toLong and
    // wrapping the currency value in CurrencyData.
    private fun AispAmount.mapToAmountData(): AmountData =
        AmountData(
            minorUnits = minorUnits.toLong(),
            exponent = exponent,
            currency = CurrencyData(
                value = currency
            )
        )

    // Gives null when either the funding source or its fragment is null. When one is present, a
    // missing lastFourDigits becomes an empty string and a missing expiry year or month becomes 0.
    private fun GetAispAccountConnectionsQuery.FundingSource?.mapToFundingSource(): AispFundingSource? =
        this?.aispFundingSource?.let { fundingSource ->
            AispFundingSource(
                fundingSourceId = fundingSource.fundingSourceId,
                nickname = fundingSource.nickname,
                lastFourDigits = fundingSource.lastFourDigits ?: "",
                expiryYear = fundingSource.expiryYear ?: 0,
                expiryMonth = fundingSource.expiryMonth ?: 0,
                imageUrl = fundingSource.imageUrl
            )
        }

    // Never returns null: a null provider yields an AispProviderInfo whose country, display name
    // and logo URL are all empty strings.
    private fun GetAispAccountConnectionsQuery.ProviderInfo?.mapToProviderInfo(): AispProviderInfo =
        AispProviderInfo(
            country = this?.country ?: "",
            displayName = this?.displayName ?: "",
            logoUrl = this?.logoUrl ?: ""
        )

    // Matches the network enum to the domain enum by constant name, so a value named X maps to the
    // domain constant named X only if both enums declare it. Any name with no counterpart falls
    // back to UNSPECIFIED.
    private fun com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus.mapToAispConnectionsStatus(): AispConnectionStatus =
        AispConnectionStatus.values().firstOrNull { it.name == this.name } ?: AispConnectionStatus.UNSPECIFIED
}
