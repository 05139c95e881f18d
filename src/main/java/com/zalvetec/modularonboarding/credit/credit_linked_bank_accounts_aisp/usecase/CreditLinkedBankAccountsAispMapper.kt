/*
 * Turns one AISP account record into a ConnectedAccount for display, copying its fields and
 * deciding whether the bank details line is shown.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase

import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.ConnectedAccount
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.AispAccountData

class CreditLinkedBankAccountsAispMapper {

    /**
     * shouldShowBacsDetails is true only when both values contain non-whitespace. For example, a
     * sort code of "  " makes it false.
     */
    fun map(account: AispAccountData): ConnectedAccount =
        ConnectedAccount(
            name = account.displayName,
            accountNumber = account.accountNumber,
            sortCodeNumber = account.sortCode,
            shouldShowBacsDetails = !account.accountNumber.isBlank() && !account.sortCode.isBlank(),
            logoUrl = account.logoUrl,
        )
}
