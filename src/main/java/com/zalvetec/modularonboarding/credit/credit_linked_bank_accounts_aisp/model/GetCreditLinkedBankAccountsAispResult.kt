/*
 * Outcomes of fetching linked accounts: success is split into a case carrying a list and one for
 * no accounts, plus server and connectivity failures.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model

sealed class GetCreditLinkedBankAccountsAispResult {
    data class SuccessWithAccounts(val accounts: List<ConnectedAccount>): GetCreditLinkedBankAccountsAispResult()
    object SuccessWithNoAccounts: GetCreditLinkedBankAccountsAispResult()
    object ServerError : GetCreditLinkedBankAccountsAispResult()
    object NoInternet: GetCreditLinkedBankAccountsAispResult()
}
