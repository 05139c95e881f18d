/*
 * One-shot UI events for the confirm screen: leaving the flow or logging out.
 */
package com.zalvetec.deleteAccount.ui.confirm

import io.uniflow.core.flow.data.UIEvent

sealed class DeleteAccountConfirmEvent : UIEvent() {
    object ExitFlow : DeleteAccountConfirmEvent()
    object Logout : DeleteAccountConfirmEvent()
}
