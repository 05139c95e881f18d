/*
 * Lists the actions the delete-account reason screen can send: choosing a reason by list position,
 * editing free text, going back, and three requests carrying a tier name.
 */
package com.zalvetec.deleteAccount.ui.reason

internal sealed class DeleteAccountReasonIntent {
    data class Init(val tierName: String) : DeleteAccountReasonIntent()

    data class ReasonSelected(val position: Int) : DeleteAccountReasonIntent()

    data class OnReasonTextChanged(val reason: String) : DeleteAccountReasonIntent()

    data class OpenCustomerSupport(val tierName: String) : DeleteAccountReasonIntent()

    data class DeleteAccount(val tierName: String) : DeleteAccountReasonIntent()

    object NavigateBack : DeleteAccountReasonIntent()
}
