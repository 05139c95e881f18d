package com.zalvetec.data.openBanking.repository.models

/**
 * Account Information Service Provider (AISP) account entity
 *
 * @property id The account ID
 * @property type The account type, e.g. savings
 * @property balanceInfo The balance information associated with this account
 * @property currency The ISO currency code relevant to this account balance
 * @property accountIdentifiers The identifiers of this account
 * @property fundingSource An optional funding source attributed to the account
 */
data class AispAccount(
    val id: String,
    val displayName: String,
    val type: String,
    val currency: String,
    val balanceInfo: List<AispAccountBalanceInfo>,
    val accountIdentifiers: AispAccountIdentifiers,
    val fundingSource: AispFundingSource?
) {

    /**
     * Whether this account has a funding source linked to it.
     *
     * True only if the account has a funding source linked
     */
    val hasFundingSourceLinked: Boolean
        get() = fundingSource != null
}
