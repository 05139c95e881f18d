/*
 * Events the view model emits to the final information fragment, which turns each into back
 * navigation, a move to reason selection or a passcode prompt.
 */
package com.zalvetec.deleteAccount.ui.informationFinal

import io.uniflow.core.flow.data.UIEvent

sealed class DeleteAccountInformationFinalEvent : UIEvent() {
    object NavigateToSelectReason : DeleteAccountInformationFinalEvent()
    object GoBack : DeleteAccountInformationFinalEvent()
    object OpenAuthenticationForDeleteAccount : DeleteAccountInformationFinalEvent()
}
