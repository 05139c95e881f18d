package com.zalvetec.authentication.passcode.ui.unlock

import io.uniflow.core.flow.data.UIState

/**
 * States of the unlock screen; the class is sealed, so a when over it can cover every case without
 * an else branch.
 */
sealed class UnlockState : UIState() {

    /**
     * Initial loading state
     */
    data object Loading : UnlockState()

    /**
     * Unlock / Auth the app with Biometrics
     */
    data object UnlockAppBiometric : UnlockState()

    /**
     * Unlock the app with Passcode
     */
    data class UnlockAppPasscode(
        val biometricsSupportedBySystem: Boolean
    ) : UnlockState()

    /**
     * The unlock / Auth failed
     */
    data class UnlockAppFailed(
        val failureCount: Int
    ) : UnlockState()

    /**
     * The app has been unlocked / authed successfully
     */
    data object UnlockAppSuccess : UnlockState()
}
