/*
 * Drives the Curve Pay screens by turning provisioning states, contactless payment states and user
 * actions into view states (setState) and one-off navigation events (sendEvent) inside the uniflow
 * data flow. onInit picks the path. With a payment state in params, it only registers for manager
 * updates and then processes that state. Otherwise it registers and initialises the manager, whose
 * state flow is collected by a CurvePayStateCollector bound to this view model. Enrollment chains
 * three steps: the global card ID lookup, the token request and the manager's enrollment check.
 * After onboarding, the NFC default-payment check chooses between the success screen and a prompt
 * to make Curve the default. The exit countdown runs on a Timer thread and re-enters the data flow
 * through action.
 */
package com.zalvetec.curvepay.presentation

import android.net.Uri
import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvepay.CurvePayEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.FeatureBadge
import com.zalvetec.curve_pay_services.model.CurvePayTokenResult
import com.zalvetec.curve_pay_services.model.GetUserDetailsResult
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curve_pay_services.usecase.GetCurvePayTokenUseCase
import com.zalvetec.curve_pay_services.usecase.GetIsPaymentsDefaultUseCase
import com.zalvetec.curve_pay_services.usecase.GetUserGlobalCardIdUseCase
import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.curvepay.data.util.DeviceAuthenticationType
import com.zalvetec.curvepay.model.BackgroundReprovisioningStatus
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.curvepay.service.KeyguardManagerProvider
import com.zalvetec.curvepay.service.SDKVersionChecker
import com.zalvetec.domain.entity.account.GetAccountIDResult
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.navigation.curve_pay.ContactlessPaymentState
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.curve_pay.PaymentErrorType
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow
import java.util.Timer
import java.util.TimerTask

/**
 * View model shared by the onboarding, authentication and payment screens. Several members are
 * internal, so other classes in the module read or set them: params, the manager, the trackers,
 * shouldAutoEnroll and errorRetryCount.
 */
internal class CurvePayViewModel(
    internal val params: CurvePayActivityContract.Params?,
    private val getUserGlobalCardIdUseCase: GetUserGlobalCardIdUseCase,
    private val getCurvePayToken: GetCurvePayTokenUseCase,
    internal val curvePayManager: CurvePayManager,
    internal val curvePayTracker: CurvePayTracker,
    private val curvePayBETracker: CurvePayBETracker,
    internal val nfcProvider: NfcProvider,
    private val getIsPaymentsDefaultUseCase: GetIsPaymentsDefaultUseCase,
    internal val applicationPreferences: ApplicationPreferences,
    private val getAccountID: GetAccountID,
    private val keyguardManagerProvider: KeyguardManagerProvider,
    private val sdkVersionChecker: SDKVersionChecker,
    private val trackEvent: TrackCurveEventUseCase,
    private val sessionProperties: SessionProperties
) : AndroidDataFlow() {

    /**
     * Read only when a NotEnrolled provisioning state arrives. When true, that state starts
     * enrollment straight away instead of waiting for the user.
     */
    internal var shouldAutoEnroll = false
    /**
     * Lets a failed authentication enable a retry even when the current state is not a keyguard
     * authentication state. It is cleared as soon as that retry event is sent.
     */
    private var switchedToKeyguard = false
    /**
     * Holds the provisioning loader coroutine so that both its completion handler and the action's
     * error handler can cancel it.
     */
    private var provisioningLoaderCountdownTimerJob: Job? = null

    internal var errorRetryCount = 0

    fun onAction(intent: CurvePayIntent) {
        action { handleIntent(intent) }
    }

    internal val entryPointPrefix: String by lazy {
        // Empty when params or its entry point is null, so every prefix comparison below then
        // fails.
        params?.entryPoint?.prefix.orEmpty()
    }

    /**
     * Defaults to false, so the "enable later" option shows unless params asks to hide it.
     */
    internal val hideEnableLater: Boolean by lazy {
        params?.hideEnableLater ?: false
    }

    /**
     * Computed once on first use: the manager's payment experience enum name, lowercased, so a
     * constant named ABC is reported as "abc".
     */
    private val paymentExperience: String by lazy {
        curvePayManager.getPaymentExperience().name.lowercase()
    }

    /**
     * Defaults to true when the session property is absent. Like the next property, it is read
     * once and cached, so later session changes are not seen by this instance.
     */
    private val huaweiWalletOnlySupportCurve: Boolean by lazy {
        sessionProperties.getBoolean(SessionProperty.HUAWEI_WALLET_ONLY_SUPPORT_CURVE, true)
    }

    internal val startedFromHuaweiWallet: Boolean by lazy {
        sessionProperties.getBoolean(SessionProperty.STARTED_FROM_HUAWEI_WALLET, false)
    }

    fun configurePaymentUI() {
        // Copies the lazy value before the action so the state and the log line use the same
        // value.
        val startedFromHuaweiWallet = startedFromHuaweiWallet
        action {
            setState(
                CurvePayViewState.PaymentUIComponentsState(
                    startedFromHuaweiWallet
                )
            )
        }
        LOG.i("User navigated from Huawei Wallet: $startedFromHuaweiWallet")
    }

    /**
     * Starts the Curve Pay enablement process
     */
    fun enableCurvePay(checkNfcDefault: Boolean) {
        action { runEnableCurvePay(checkNfcDefault) }
    }

    fun enableCurvePayLater() {
        action {
            curvePayTracker.trackCurvePayDoThisLaterTap(entryPointPrefix)
            sendEvent(CurvePayViewEvent.NavigateToWallet)
        }
    }

    /**
     * Whether the device runs an SDK version below 29 (Android Q).
     */
    private fun enableKeyguardButton(): Boolean {
        return sdkVersionChecker.isSDKVersionSmallerThan(Build.VERSION_CODES.Q)
    }

    fun goToWallet() {
        action { sendEvent(CurvePayViewEvent.NavigateToWallet) }
    }

    /**
     * Works together with handlePaymentAnimationStart. Only on a Success animation, and only while
     * the Huawei flag holds and Curve's HCE service is not the default payment service, does the
     * end of the animation ask the user to set Curve as the default.
     */
    suspend fun handlePaymentAnimationEnd(paymentViewState: PaymentViewState) {
        if (paymentViewState is PaymentViewState.Success && huaweiWalletOnlySupportCurve) {
            if (getIsPaymentsDefaultUseCase(CurveHCEService::class.java).not()) {
                sendEvent(CurvePayViewEvent.PromptNFCDefault)
            }
        }
    }

    fun handlePaymentAnimationStart(paymentViewState: PaymentViewState) {
        if (paymentViewState is PaymentViewState.Success) {
            // Uses the same condition as handlePaymentAnimationEnd, so for a given state exactly
            // one of two things follows success: the NFC default prompt at the end, or the 5000 ms
            // exit countdown here. Non-success states get neither.
            if (huaweiWalletOnlySupportCurve && getIsPaymentsDefaultUseCase(CurveHCEService::class.java).not()) {
                // No exit countdown here: the NFC default prompt is sent when the animation ends
            } else {
                startExitCountdown()
            }
        }
    }

    private fun initialise() {
        // The collector is registered before init or getCurrentStatus runs, so it is already in
        // place when the manager reports a state.
        registerForUpdates()
        if (curvePayManager.isInitialised().not()) {
            // The first launch initialises the manager. Later launches only ask it for the current
            // status, because it is already set up.
            curvePayManager.init()
        } else {
            curvePayManager.getCurrentStatus()
        }
    }

    private fun initialiseForPayments() {
        // The payment path does not initialise the manager, because the state to show comes from
        // params and onInit hands it to processPaymentState.
        registerForUpdates()
    }

    private fun isProvisioningInProgress(state: UIState?): Boolean {
        // A null state or any other state type counts as not in progress, so back navigation is
        // only blocked while the loading state has isLoading set.
        return state is CurvePayViewState.EnableCurvePayLoading && state.isLoading
    }

    fun navigateBack() {
        action { sendEvent(CurvePayViewEvent.NavigateBack) }
    }

    suspend fun navigateToProvisioningSuccess() {
        sendEvent(CurvePayViewEvent.NavigateToProvisioningSuccess)
    }

    fun onAuthenticationGoBack() {
        action { sendEvent(CurvePayViewEvent.ExitPaymentFlow) }
    }

    suspend fun onAuthenticationPayload(authenticationPayload: CurvePayState.AuthenticationPayload) {
        // The biometric prompt is chosen by the method the manager requests. Any value other than
        // biometrics or device keyguard gives an invalid-authentication state.
        when (val type = authenticationPayload.verificationMethod) {
            DeviceAuthenticationType.BIOMETRICS -> {
                // The restricted biometrics state is used only when restricted mode is on and the
                // SDK is exactly P (API 28), not on any other version.
                if (keyguardManagerProvider.isRestrictedModeEnabled &&
                    sdkVersionChecker.isSDKVersion(Build.VERSION_CODES.P)
                ) {
                    setState(CurvePayViewState.PaymentAuthentication.RestrictedBiometricsAuthentication(type))
                } else {
                    setState(CurvePayViewState.PaymentAuthentication.BiometricsAuthentication(type))
                }
            }

            DeviceAuthenticationType.DEVICE_KEYGUARD -> {
                setState(CurvePayViewState.PaymentAuthentication.DeviceKeyguardAuthentication(type))
            }

            else -> {
                setState(CurvePayViewState.PaymentAuthentication.InvalidAuthentication(type))
            }
        }
    }

    fun onGoToWallet() {
        // Only the tracking event depends on the manager's payment state: Error and Complete get
        // their own events, and every other state, including one not yet set, counts as
        // pre-payment. Navigation to the wallet then follows in every case.
        when (curvePayManager.contactlessPaymentSate) {
            is ContactlessPaymentState.Error -> {
                curvePayTracker.trackCurvePayPrePaymentErrorTryAgainGoToWallet()
            }

            is ContactlessPaymentState.Complete -> {
                curvePayTracker.trackCurvePayPostPaymentGoToWalletTap(trackSettingsEntryPointOrEmpty())
            }

            else -> {
                curvePayTracker.trackCurvePayPrePaymentGoToWalletTap(trackSettingsEntryPointOrEmpty())
            }
        }

        goToWallet()
    }

    suspend fun onHCEDefaultRequestResult(isSuccess: Boolean) {
        // The user can decline the system dialog while Curve is already the default. That case
        // re-checks the default and still reaches the success screen. Only a declined request with
        // Curve still not the default goes back to the wallet.
        if (isSuccess.not() && getIsPaymentsDefaultUseCase(CurveHCEService::class.java).not()) {
            sendEvent(CurvePayViewEvent.NavigateToWallet)
        } else {
            navigateToProvisioningSuccess()
        }
        // Tracks yes or no from the dialog result alone, whichever screen was chosen above.
        setDefaultWallet(isSuccess)
    }

    /**
     * Called after onboarding. If Curve is already the default it skips the prompt. Otherwise
     * seekDefaultForNFCPayments sends the request, whose answer comes back through
     * onHCEDefaultRequestResult.
     */
    suspend fun onHCEDefaultStatus() {
        if (getIsPaymentsDefaultUseCase(CurveHCEService::class.java)) {
            navigateToProvisioningSuccess()
        } else {
            seekDefaultForNFCPayments()
        }
    }

    fun onInit() {
        // While background reprovisioning is running, only a message is shown: no collector is
        // registered and the manager is not initialised on this path.
        if (curvePayManager.backgroundReprovisioningStatus is BackgroundReprovisioningStatus.Started) {
            action {
                sendEvent(
                    CurvePayViewEvent.ShowMessage(
                        R.string.curve_pay_background_provisioning_pending
                    )
                )
            }
        } else {
            val paymentState = params?.contactlessPaymentState
            if (paymentState != null) {
                initialiseForPayments()
                action {
                    processPaymentState(paymentState)
                }
            } else {
                initialise()
            }
        }
    }

    suspend fun onInitialisationError() {
        // Sends the onboarding navigation first and then sets a failed state that has only a
        // reason and no call to action, so the onboarding screen shows the error.
        sendEvent(
            CurvePayViewEvent.NavigateToOnboarding(
                hideEnableLater = hideEnableLater
            )
        )
        setState(CurvePayViewState.OnboardingFailed(R.string.curve_pay_irrecoverable_error))
    }

    private suspend fun onNetworkError() {
        curvePayTracker.trackCurvePayEnablingCurvePayErrorNoInternet()
        setState(
            CurvePayViewState.NoNetwork(
                imageRes = R.drawable.illustration_generic_error,
                title = R.string.no_internet,
                description = R.string.no_internet_body,
                ctaRes = R.string.retry,
                ctaIntent = CurvePayIntent.OnboardingNoNetworkTryAgain
            )
        )
    }

    suspend fun onOnboardingComplete() {
        // Stored before any navigation, so the card counts as provisioned even if the later
        // default-wallet step is abandoned.
        applicationPreferences.curvePayCardProvisioned = true

        if (entryPointPrefix == EntryPoint.DeepLink.prefix) {
            // Only a deep-link entry turns off the Curve Pay prompt badge.
            applicationPreferences.disableFeatureBadge(FeatureBadge.CURVE_PAY_PROMPT)
        }

        trackEvent.invoke(
            CurvePayEvents.curvePayEnabledBrazeEvent(
                status = CurvePayEnabledState.ENABLED.tag
            )
        )

        // Clears the loading flag, which lets onProvisioningGoBack act again.
        setState(CurvePayViewState.EnableCurvePayLoading(false, null, null))
        if (startedFromHuaweiWallet) {
            // Persisting this makes a later Provisioned state go straight to the payment screen
            // without the NFC default check.
            applicationPreferences.providedByHuawei = true
            navigateToProvisioningSuccess()
        } else {
            onHCEDefaultStatus()
        }
    }

    suspend fun onOnboardingIrrecoverableError() {
        setState(
            CurvePayViewState.OnboardingFailed(
                reason = R.string.curve_pay_irrecoverable_error,
                cta = R.string.ok to CurvePayIntent.NavigateBack
            )
        )
    }

    suspend fun onPaymentAuthenticationFailed() {
        // The manager's in-progress flag is reset on every failure, whether or not a retry is
        // offered.
        curvePayManager.onResetAuthenticationInProgress()
        val state = state as? CurvePayViewState.PaymentAuthentication
        // A retry is offered only for keyguard authentication or after a switch to keyguard. A
        // failed biometric attempt alone sends no event here.
        if (state?.method == DeviceAuthenticationType.DEVICE_KEYGUARD || switchedToKeyguard) {
            sendEvent(CurvePayViewEvent.EnableAuthenticationRetry(true))
            switchedToKeyguard = false
        }
    }

    suspend fun onPaymentAuthenticationSuccess() {
        // Turns the retry off before tracking success, so the retry control is disabled even if
        // the account ID lookup inside the tracking takes time.
        sendEvent(CurvePayViewEvent.EnableAuthenticationRetry(false))
        trackPaymentAuthenticationComplete(true)
    }

    suspend fun onPaymentDelegatedAuthenticationError(error: Int, isInteractive: Boolean) {
        // Every delegated error is tracked as a failed authentication check before the retry
        // decision.
        trackPaymentAuthenticationComplete(false)

        when {
            // Non-interactive errors always allow a retry. Interactive ones allow it only when the
            // prompt was cancelled, by the system or the user, or dismissed with the negative
            // button.
            !isInteractive -> {
                sendEvent(CurvePayViewEvent.EnableAuthenticationRetry(true))
            }

            error == BiometricPrompt.ERROR_CANCELED ||
                    error == BiometricPrompt.ERROR_USER_CANCELED ||
                    error == BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                sendEvent(CurvePayViewEvent.EnableAuthenticationRetry(true))
            }

            // Other interactive errors do not enable a retry
        }
    }

    fun onProvisioningGoBack() {
        action { state ->
            if (!isProvisioningInProgress(state)) {
                if (entryPointPrefix == EntryPoint.DeepLink.prefix) {
                    goToWallet()
                } else {
                    navigateBack()
                }
            }
        }
    }

    suspend fun onScreenLockSettings() {
        curvePayTracker.trackCurvePayEnablingCurvePayErrorSetScreenLockDeviceSettings()
        sendEvent(CurvePayViewEvent.NavigateToScreenLockSettings)
    }

    suspend fun onYellowFlowError() {
        curvePayTracker.trackCurvePayEnablingCurvePayErrorYellowFlow()
        setState(
            CurvePayViewState.YellowFlow(
                imageRes = R.drawable.illustration_generic_error,
                title = R.string.curve_pay_yellow_flow_error_title,
                description = R.string.curve_pay_yellow_flow_error_description,
                btnCtaRes = R.string.got_it,
                btnCtaIntent = CurvePayIntent.OnboardingYellowFlowGotIt,
                textCtaRes = R.string.contact_support,
                textCtaIntent = CurvePayIntent.OpenContactSupport
            )
        )
    }

    /**
     * Processes states from the contactless payment flow. This flow is initiated
     * potentially from the [onInit] step in this ViewModel and if [params#contactlessPaymentState] is provided
     */
    suspend fun processPaymentState(paymentState: ContactlessPaymentState) {
        when (paymentState) {
            is ContactlessPaymentState.Started -> {
                curvePayTracker.trackCurvePayPrePaymentScreenView(trackSettingsEntryPointOrEmpty())
                sendEvent(CurvePayViewEvent.NavigateToPayment(PaymentViewState.HoldNear))
            }

            is ContactlessPaymentState.AuthenticationRequired -> {
                sendEvent(CurvePayViewEvent.NavigateToDelegatedAuthentication)
            }

            is ContactlessPaymentState.Complete -> {
                curvePayTracker.trackCurvePayPostPaymentScreenView(trackSettingsEntryPointOrEmpty())
                sendEvent(CurvePayViewEvent.NavigateToPayment(PaymentViewState.Success))
            }

            is ContactlessPaymentState.Error -> {
                // Each error type has its own tracking event except the generic error, which is
                // tracked by none.
                when (paymentState.errorType) {
                    PaymentErrorType.NEEDS_TO_RE_ENABLE -> {
                        curvePayTracker.trackCurvePayPrePaymentErrorEnableCurvePayAgain()
                    }

                    PaymentErrorType.CARD_SUSPENDED -> {
                        curvePayTracker.trackCurvePayPrePaymentErrorCardSuspended()
                    }

                    PaymentErrorType.NEEDS_INTERNET -> {
                        curvePayTracker.trackCurvePayPrePaymentErrorNoInternet()
                    }

                    PaymentErrorType.GENERIC_ERROR -> {
                        /* no-op */
                    }
                }

                sendEvent(
                    CurvePayViewEvent.NavigateToPayment(
                        PaymentViewState.ErrorTryAgain(paymentState.errorType)
                    )
                )

                // Only a generic error closes itself, after 3000 ms. The other error screens stay
                // until the user acts.
                if (paymentState.errorType == PaymentErrorType.GENERIC_ERROR) {
                    startExitCountdown(PAYMENT_ERROR_EXIT_INTERVAL)
                }
            }

            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Processes states from the provisioning flow.
     */
    suspend fun processProvisioningStates(provisioningState: CurvePayState.ProvisioningState) {
        when (provisioningState) {
            is CurvePayState.ProvisioningState.NotEnrolled -> {
                sendEvent(
                    CurvePayViewEvent.NavigateToOnboarding(
                        hideEnableLater = hideEnableLater
                    )
                )
                // Navigating to onboarding happens first in both cases, so auto-enrollment starts
                // with the onboarding screen already requested.
                if (shouldAutoEnroll) {
                    startEnrollment()
                } else {
                    shouldAutoEnroll = false
                }
            }

            is CurvePayState.ProvisioningState.Provisioned -> {
                // Any one of three things is enough to show the hold-near payment screen: a
                // Huawei-provided setup, Curve being the default HCE service, or a Huawei deep
                // link. Otherwise onboarding opens with checkNfcDefault set, so the default check
                // runs.
                if (applicationPreferences.providedByHuawei ||
                    getIsPaymentsDefaultUseCase(CurveHCEService::class.java) ||
                    params?.entryPoint == EntryPoint.HuaweiDeepLink
                ) {
                    sendEvent(CurvePayViewEvent.NavigateToPayment(PaymentViewState.HoldNear))
                } else {
                    sendEvent(
                        CurvePayViewEvent.NavigateToOnboarding(
                            checkNfcDefault = true,
                            hideEnableLater = hideEnableLater
                        )
                    )
                }
            }

            is CurvePayState.ProvisioningState.NotProvisioned -> {
                // Unlike NotEnrolled, enrollment starts here without showing onboarding first and
                // without checking shouldAutoEnroll.
                startEnrollment()
            }
        }
    }

    /**
     * Register for state changes
     */
    private fun registerForUpdates() {
        // Each call starts a new collection in viewModelScope. It runs until that scope is
        // cancelled or the flow completes.
        viewModelScope.launch {
            curvePayManager.curvePayState.collect(CurvePayStateCollector(this@CurvePayViewModel))
        }
    }

    private suspend fun seekDefaultForNFCPayments() {
        sendEvent(CurvePayViewEvent.SeekDefaultForNFCPayments)
        trackSetDefaultWalletScreenView()
    }

    /**
     * Reports the dialog answer with the entry point prefix, which is empty when params gives no
     * entry point.
     */
    private fun setDefaultWallet(result: Boolean) {
        if (result) {
            curvePayTracker.trackCurvePaySetDefaultWalletYesTap(entryPointPrefix)
        } else {
            curvePayTracker.trackCurvePaySetDefaultWalletNoTap(entryPointPrefix)
        }
    }

    fun shouldExit(): Boolean {
        val state = curvePayManager.contactlessPaymentSate
        // True only once a payment has ended in Error or Complete. Started, authentication and
        // other states keep the screen open.
        return state is ContactlessPaymentState.Error || state is ContactlessPaymentState.Complete
    }

    suspend fun shouldNavigateToHuaweiWallet() {
        // If the callback property is absent or empty, no Huawei Wallet navigation event is sent.
        val callbackUri = sessionProperties.getString(SessionProperty.CALLBACK_ADDRESS_FOR_HUAWEI_WALLET, "")
        LOG.i("callback uri = $callbackUri")
        if (callbackUri.isNotEmpty()) {
            val uri = Uri.parse(callbackUri)
            sendEvent(CurvePayViewEvent.NavigateToHuaweiWallet(uri))
        }
    }

    /**
     * Start the enrollment process by retrieving the Global Card ID for the user
     */
    fun startEnrollment() {
        action {
            // First step of enrollment. The global card ID feeds getPayload. A lookup error skips
            // the token request and shows the no-network state.
            when (val result = getUserGlobalCardIdUseCase.invoke()) {
                is GetUserDetailsResult.Success -> {
                    getPayload(result.globalCardId)
                }

                is GetUserDetailsResult.Error -> {
                    onNetworkError()
                }
            }
        }
    }

    /**
     * Get the Curve Pay Payload for enrolment after retrieving the Global Card ID for the user
     * to verify status
     */
    private suspend fun getPayload(globalCardId: Int) {
        // Runs as its own action inside the caller's action. NoInternet and ServerError both lead
        // to the same no-network state, and only a Success reaches the manager's enrollment check
        // with the payload and JWT.
        action {
            when (val result = getCurvePayToken.invoke(globalCardId)) {
                is CurvePayTokenResult.Success -> {
                    curvePayManager.checkEnrollmentStatus(result.payload, result.jwt)
                }

                is CurvePayTokenResult.NoInternet, is CurvePayTokenResult.ServerError -> {
                    onNetworkError()
                }
            }
        }
    }

    /**
     * The interval is in milliseconds. By default the exit follows 5000 ms after a success, while
     * generic payment errors pass 3000 ms.
     */
    private fun startExitCountdown(interval: Long = PAYMENT_SUCCESS_EXIT_INTERVAL) {
        // The second argument sets isDaemon to false, so the timer thread is not a daemon. It is
        // cancelled in run after a single firing, which ends that thread once the task completes.
        val timer = Timer(TIMER_TAG, false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // The Timer thread cannot touch the state directly, so the exit step is queued
                // back into the data flow with action.
                action { exitCountdownStep() }
            }
        }, interval)
    }

    fun startProvisioningLoaderCountdownTimerJob() {
        action(
            {
                // Launched in viewModelScope, so the countdown also stops when the view model is
                // cleared.
                provisioningLoaderCountdownTimerJob = viewModelScope.launch {
                    runProvisioningLoaderCountdown(this)
                }

                // Cancel the job once it completes
                provisioningLoaderCountdownTimerJob?.invokeOnCompletion {
                    provisioningLoaderCountdownTimerJob?.cancel()
                }
            },
            { _, _ ->
                provisioningLoaderCountdownTimerJob?.cancel()
            }
        )
    }

    private suspend fun trackPaymentAuthenticationComplete(success: Boolean) {
        val accountIDResult = getAccountID()
        // Lookup failures still send the tracking event, with an empty account ID.
        val accountID = when (accountIDResult) {
            GetAccountIDResult.NoInternet -> ""
            GetAccountIDResult.ServerError -> ""
            is GetAccountIDResult.Success -> accountIDResult.accountID
        }

        if (success) {
            curvePayBETracker.trackAuthenticationCheckSuccess(
                paymentExperience = paymentExperience,
                accountId = accountID
            )
        } else {
            curvePayBETracker.trackAuthenticationCheckFailure(
                paymentExperience = paymentExperience,
                accountId = accountID
            )
        }
    }

    private fun trackSetDefaultWalletScreenView() {
        curvePayTracker.trackCurvePaySetDefaultWalletScreenView(entryPointPrefix)
    }

    private fun trackSettingsEntryPointOrEmpty(): String {
        // Returns the prefix only for the Settings entry point. A deep-link entry, for example,
        // yields an empty string.
        return entryPointPrefix.takeIf { it == EntryPoint.Settings.prefix }
            .orEmpty()
    }

    companion object {
        private const val TIMER_TAG = "exit_countdown_timer"
        private const val PAYMENT_ERROR_EXIT_INTERVAL = 3000L
        private const val PAYMENT_SUCCESS_EXIT_INTERVAL = 5000L
        /**
         * With a step of 1000, the total of 15000 spans fifteen steps.
         */
        private const val PROVISIONING_COUNT_DOWN_TOTAL: Long = 15000
        private const val PROVISIONING_COUNT_DOWN_INTERVAL: Long = 1000
        private const val PROVISIONING_COUNT_DOWN_FIRST_STATE: Long = 10000
        private const val PROVISIONING_COUNT_DOWN_FINAL_STATE: Long = 0

        private const val TAG = "CurvePayViewModel"
    }
}
