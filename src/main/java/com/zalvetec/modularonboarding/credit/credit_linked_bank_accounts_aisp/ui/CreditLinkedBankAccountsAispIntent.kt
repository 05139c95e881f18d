/*
 * Actions that the fragment and its dialogs pass to the view model's onAction, covering loading,
 * linking accounts, completing and closing.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

sealed class CreditLinkedBankAccountsAispIntent {

    object CompleteApplication : CreditLinkedBankAccountsAispIntent()

    object ConnectAccount : CreditLinkedBankAccountsAispIntent()

    object ConfirmAccountsDialogCompleteApplication : CreditLinkedBankAccountsAispIntent()

    object ConfirmAccountsDialogAddMoreAccounts : CreditLinkedBankAccountsAispIntent()

    object Close : CreditLinkedBankAccountsAispIntent()

    object Load : CreditLinkedBankAccountsAispIntent()
}
