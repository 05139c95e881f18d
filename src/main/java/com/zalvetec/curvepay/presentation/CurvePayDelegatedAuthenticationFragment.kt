/*
 * Runs the user-verification step of a payment for the payment SDK's delegated cardholder
 * verification, using either a biometric prompt or the device keyguard screen. The activity-shared
 * CurvePayViewModel drives it: each PaymentAuthentication state makes the fragment fetch a
 * DeviceCVMVerifier for the state's method, build a fresh BiometricPrompt and start the matching
 * check. Successful checks report a timestamp to the verifier, while errors, failures, retries and
 * back presses go to the view model as CurvePayIntent actions. View-model events in turn navigate
 * to the payment screen, show or hide the retry view, or shut the payment service down and finish
 * the task.
 */
package com.zalvetec.curvepay.presentation

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.logs.LOG
import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.data.util.toSDKAuthMethod
import com.zalvetec.curvepay.databinding.FragmentCurvePayAuthenticationBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import com.welrotec.mfs.mwsdk.payment.PaymentServices
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class CurvePayDelegatedAuthenticationFragment : Fragment(R.layout.fragment_curve_pay_authentication) {
    private val binding by FragmentViewBindingDelegate(this, FragmentCurvePayAuthenticationBinding::bind)

    /**
     * Scoped to the activity, so this fragment shares state and events with the other screens of
     * the payment flow.
     */
    private val viewModel: CurvePayViewModel by sharedViewModel()

    /**
     * Lazy, so it is resolved on first read and then cached; it is null if the fragment has no
     * context at that moment.
     */
    private val powerManager: PowerManager? by lazy {
        context?.getSystemService(Context.POWER_SERVICE) as? PowerManager
    }

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var deviceCVMVerifier: DeviceCVMVerifier

    private fun buildBiometricPromptInfo(
        title: CharSequence,
        subTitle: CharSequence
    ): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subTitle)
        .apply {
            // From API 30 the strong-biometric-or-device-credential combination can be set
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                            or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
            } else {
                // Below API 30, device credential is offered only when the keyguard is not locked;
                // otherwise a negative button is required, because the prompt info cannot be built
                // without one when device credential is not allowed.
                if (!isOnTopOfLockScreen()) {
                    setDeviceCredentialAllowed(true)
                } else {
                    setNegativeButtonText(getString(R.string.cancel))
                }
            }
        }
        .build()

    private fun confirmCredentials() {
        val title = getString(R.string.curve_pay_authentication_title)
        val description = getString(R.string.curve_pay_authentication_subtitle)
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock, so
        // that case only logs an error and starts nothing.
        val intent = (requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
            ?.createConfirmDeviceCredentialIntent(title, description)
        intent?.let {
            // The result comes back through onActivityResult with this request code.
            startActivityForResult(it, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS)
        } ?: LOG.e(
            "$TAG KeyguardManager failed to create intent - device might not be secured with PIN, pattern or password"
        )
    }

    private fun initialiseBiometricPrompt() {
        // Rebuilt on every authentication round, so the callback always belongs to the current
        // round; deviceCVMVerifier must already be set before any callback fires.
        biometricPrompt = BiometricPrompt(requireActivity(), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                viewModel.onAction(
                    CurvePayIntent.PaymentDelegatedAuthenticationError(
                        error = errorCode,
                        isInteractive = powerManager?.isInteractive ?: false
                    )
                )

                LOG.e("$TAG Biometric authentication error: $errorCode - $errString")
            }

            // Called for a rejected attempt while the prompt stays open, so only a log entry is
            // made and the user can try again.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()

                LOG.e("$TAG Biometric authentication failed")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The verifier gets the authentication time first, then the view model is told the
                // payment authentication succeeded.
                deviceCVMVerifier.onDelegatedAuthPerformed(System.currentTimeMillis())
                viewModel.onAction(CurvePayIntent.PaymentAuthenticationSuccess)

                LOG.i("$TAG Biometric authentication succeeded. auth type: ${result.authenticationType}")
            }
        })
    }

    private fun isOnTopOfLockScreen(): Boolean {
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }

    private fun navigateToCurvePay(state: PaymentViewState) {
        val direction = CurvePayPaymentFragmentDirections.actionToPaymentFragment(state)
        findNavController().navigate(direction)
    }

    /**
     * Handle events
     */
    private fun onEventListeners() {
        onEvents(viewModel) { event ->
            when (event) {
                is CurvePayViewEvent.NavigateToPayment -> navigateToCurvePay(event.initialState)
                is CurvePayViewEvent.ExitPaymentFlow -> {
                    // Exiting deactivates the payment service, cancels the pending delegated
                    // authentication and removes the whole task from recents.
                    PaymentServices.getService().deactivate()
                    deviceCVMVerifier.onDelegatedAuthCancelled()
                    activity?.finishAndRemoveTask()
                }
                is CurvePayViewEvent.EnableAuthenticationRetry -> binding.retryAuthentication.isVisible =
                    event.isEnable
                is CurvePayViewEvent.NavigateToDelegatedAuthentication -> viewModel.onAction(CurvePayIntent.ConfigurePaymentAuthentication)
            }
        }
    }

    /**
     * Start biometric authentication
     */
    private fun onStateListener() {
        // Only PaymentAuthentication states trigger work; each emission reruns the whole setup,
        // including a fresh verifier and prompt.
        onStates(viewModel) { viewState ->
            when (viewState) {
                is CurvePayViewState.PaymentAuthentication -> setupAndPerformAuthentication(viewState)
                else -> Unit
            }
        }
    }

    private fun performAuthentication(authentication: CurvePayViewState.PaymentAuthentication) {
        val title = getString(R.string.curve_pay_authentication_title)
        val description = getString(R.string.curve_pay_authentication_subtitle)
        val promptBuilder = buildBiometricPromptInfo(title, description)
        // Both biometric variants share the same prompt; InvalidAuthentication starts no check and
        // loops back as a retry request.
        when (authentication) {
            is CurvePayViewState.PaymentAuthentication.BiometricsAuthentication,
            is CurvePayViewState.PaymentAuthentication.RestrictedBiometricsAuthentication -> {
                biometricPrompt.authenticate(promptBuilder)
            }
            is CurvePayViewState.PaymentAuthentication.DeviceKeyguardAuthentication -> {
                confirmCredentials()
            }
            is CurvePayViewState.PaymentAuthentication.InvalidAuthentication -> {
                viewModel.onAction(CurvePayIntent.RetryAuthentication)
            }
        }
    }

    private fun setupAndPerformAuthentication(authentication: CurvePayViewState.PaymentAuthentication) {
        // Order matters: the verifier and prompt are lateinit and must be assigned before
        // performAuthentication, the prompt callback or onActivityResult use them.
        setupDeviceCVMVerifier(authentication.method.toSDKAuthMethod())
        initialiseBiometricPrompt()
        performAuthentication(authentication)
    }

    private fun setupDeviceCVMVerifier(verificationMethod: VerificationMethod) {
        PaymentServices.getService().activatedPaymentService.let {
            // The cast throws ClassCastException if the service returns a verifier of another
            // type.
            deviceCVMVerifier = (it.getCHVerifier(verificationMethod) as DeviceCVMVerifier)
        }
    }

    private fun setupListeners() {
        // Tied to the view lifecycle, so it is removed with the view; it disables itself on the
        // first press, so later back presses pass to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CurvePayIntent.AuthenticationGoBack)
        }

        binding.btnAuthenticationRetry.setOnClickListener {
            viewModel.onAction(CurvePayIntent.RetryAuthentication)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                deviceCVMVerifier.onDelegatedAuthPerformed(System.currentTimeMillis())
                LOG.i("$TAG Device keyguard authentication success")
            } else {
                // Any result other than RESULT_OK, including the user cancelling, is reported as a
                // failed authentication.
                viewModel.onAction(CurvePayIntent.PaymentAuthenticationFailed)
                LOG.e("$TAG Device keyguard authentication failed with code $resultCode")
            }
        }
    }

    /**
     * Listeners are registered here because the back callback uses viewLifecycleOwner and the
     * retry button needs the bound view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStateListener()
        onEventListeners()
        setupListeners()
    }

    private companion object {
        /**
         * Must match the code checked in onActivityResult to recognise the keyguard result.
         */
        const val REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 1111
        const val TAG = "Thales SDK: Delegated Authentication - "
    }
}
