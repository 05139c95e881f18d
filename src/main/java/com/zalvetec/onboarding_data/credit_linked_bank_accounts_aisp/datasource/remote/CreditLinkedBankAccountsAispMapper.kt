/*
 * Converts the network model of an AISP connection into the repository model. The status is
 * translated one to one, and each account is copied field by field with its connection's logo URL
 * attached. Only map is public, and it calls the two private helpers.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote

import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model.AispAccountJson
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model.AispConnectionJson
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model.AispConnectionStatusJson
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.AispAccountData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.AispConnectionData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.AispConnectionStatusData

internal class CreditLinkedBankAccountsAispMapper {

    /**
     * A null logo URL becomes an empty string, so AispAccountData never receives null here.
     */
    private fun mapAccount(account: AispAccountJson, logoUrl: String?): AispAccountData =
        AispAccountData(
            aispAccountId = account.aispAccountId,
            displayName = account.displayName,
            currency = account.currency,
            accountType = account.accountType,
            accountNumber = account.accountNumber,
            sortCode = account.sortCode,
            logoUrl = logoUrl.orEmpty(),
        )

    /**
     * Used as an expression, so the when must cover every AispConnectionStatusJson entry, and a
     * new entry will not compile until it is mapped here.
     */
    private fun mapStatus(status: AispConnectionStatusJson): AispConnectionStatusData =
        when (status) {
            AispConnectionStatusJson.ACTIVE -> AispConnectionStatusData.ACTIVE
            AispConnectionStatusJson.EXPIRED -> AispConnectionStatusData.EXPIRED
            AispConnectionStatusJson.REVOKED -> AispConnectionStatusData.REVOKED
            AispConnectionStatusJson.INITIALISING -> AispConnectionStatusData.INITIALISING
        }

    fun map(connection: AispConnectionJson): AispConnectionData =
        AispConnectionData(
            status = mapStatus(connection.status),
            accounts = connection.accounts
                ?.map { mapAccount(it, connection.logoUrl) }
                .orEmpty(),
        )
}
