/*
 * Lists the UI events the reason screen can emit: hiding the keyboard, navigating back, opening
 * customer support, and two ways to continue to account deletion.
 */
package com.zalvetec.deleteAccount.ui.reason

import io.uniflow.core.flow.data.UIEvent

sealed class DeleteAccountReasonEvent : UIEvent() {

    object HideKeyboard : DeleteAccountReasonEvent()

    object NavigateBack : DeleteAccountReasonEvent()

    object OpenCustomerSupport : DeleteAccountReasonEvent()

    /**
     * Continuing carries either an Int selected reason or free-text other reason, each with the
     * tier name.
     */
    data class NavigateToDeleteAccountFromSelectedReason(val selectedReason: Int, val tierName: String) : DeleteAccountReasonEvent()

    data class NavigateToDeleteAccountFromOtherReason(val otherReason: String, val tierName: String) : DeleteAccountReasonEvent()

}
