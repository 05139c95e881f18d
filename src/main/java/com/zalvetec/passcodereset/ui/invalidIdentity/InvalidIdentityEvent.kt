/*
 * One-off UI events the invalid-identity screen reacts to: leave, return to the launcher, or open
 * a support URL.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

import io.uniflow.core.flow.data.UIEvent

sealed class InvalidIdentityEvent : UIEvent() {
    object NavigateBack : InvalidIdentityEvent()
    object NavigateToLauncher : InvalidIdentityEvent()
    data class ContactSupport(val url: String) : InvalidIdentityEvent()
}
