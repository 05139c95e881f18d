/*
 * Shows a strong-biometric prompt over a fragment and relays its results to a BiometricCallback.
 * display builds the prompt, registers this object as its callback and starts authentication. Each
 * override calls the base class and then forwards the event to the most recent callback.
 */
package com.zalvetec.authentication.android.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.zalvetec.strings.R
import java.util.concurrent.Executor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BiometricDialogManager : BiometricPrompt.AuthenticationCallback(), KoinComponent {

    private val executor: Executor by inject()
    private var _biometricPrompt: BiometricPrompt? = null
    private var _biometricCallback: BiometricCallback? = null

    /**
     * The prompt has no device-credential fallback and closes without a confirm tap once
     * authentication succeeds.
     */
    fun display(fragment: Fragment, biometricCallback: BiometricCallback) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(R.string.biometric_title))
            .setSubtitle(fragment.getString(R.string.biometric_sub_title))
            .setNegativeButtonText(fragment.getString(R.string.biometric_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setConfirmationRequired(false)
            .build()

        // The prompt is tied to the fragment's lifecycle, and results arrive on the injected
        // executor.
        _biometricPrompt = BiometricPrompt(fragment, executor, this)
        // Each call replaces the stored callback, so only the latest caller receives later events.
        _biometricCallback = biometricCallback
        _biometricPrompt?.authenticate(promptInfo)
    }

    fun dismiss() {
        // Does nothing if display was never called.
        _biometricPrompt?.cancelAuthentication()
    }

    override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
        super.onAuthenticationError(errorCode, errorString)
        _biometricCallback?.onAuthenticationError(errorCode, errorString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        _biometricCallback?.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        _biometricCallback?.onAuthenticationSuccessful()
    }
}
