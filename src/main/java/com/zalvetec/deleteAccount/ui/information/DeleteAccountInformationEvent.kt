/*
 * Defines the one-shot navigation signals the delete-account information screen receives; only the
 * final-step navigation carries data, the tier name passed onward.
 */
package com.zalvetec.deleteAccount.ui.information

import io.uniflow.core.flow.data.UIEvent

internal sealed class DeleteAccountInformationEvent : UIEvent() {
    data class NavigateToDeleteAccountInformationFinal(val tierName: String) : DeleteAccountInformationEvent()
    object NavigateToContactSupport : DeleteAccountInformationEvent()
    object NavigateToManageSubscription : DeleteAccountInformationEvent()
    object GoBack : DeleteAccountInformationEvent()
}
