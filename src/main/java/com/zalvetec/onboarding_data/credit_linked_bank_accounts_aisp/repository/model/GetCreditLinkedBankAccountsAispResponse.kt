/*
 * Models the outcome of loading accounts. Success carries the connections and a stored
 * hasActiveAccounts flag. Both failure cases are singletons that carry no data.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model

sealed class GetCreditLinkedBankAccountsAispResponse {
    data class Success(
        val hasActiveAccounts: Boolean,
        val connections: List<AispConnectionData>,
    ) : GetCreditLinkedBankAccountsAispResponse()

    object ServerError : GetCreditLinkedBankAccountsAispResponse()
    object NoInternet : GetCreditLinkedBankAccountsAispResponse()
}
