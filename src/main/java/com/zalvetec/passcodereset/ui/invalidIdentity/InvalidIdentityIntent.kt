/*
 * These are the actions InvalidIdentityViewModel.onAction handles; only this module can create
 * them.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

sealed class InvalidIdentityIntent {
    internal object Init : InvalidIdentityIntent()
    internal object TryAgain : InvalidIdentityIntent()
    internal object ContactSupport : InvalidIdentityIntent()
    internal object NavigateBack : InvalidIdentityIntent()
}
