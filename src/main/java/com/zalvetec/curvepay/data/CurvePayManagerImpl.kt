/*
 * Coordinates a contactless-payment SDK through setup, wallet and card enrollment, card
 * digitisation, push provisioning, payment callbacks and a background reprovisioning loop. Work
 * runs in coroutines on backgroundScope, and results come back through the listener interfaces
 * this class implements. Each outcome becomes a CurvePayState passed to updateChannel. While
 * backgroundReprovisioningStatus is Started, handleBackgroundProvisioning takes that state and
 * picks the next step until OnboardingComplete or a failure; otherwise the state is emitted on the
 * main-thread flow for the UI. checkEnrollmentStatus must run before card enrollment and
 * digitisation, because it stores the payload and jwt that those steps reuse.
 */
package com.zalvetec.curvepay.data

import android.content.Context
import android.content.Intent

import com.zalvetec.core.config.dsl.Thales
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curve_pay_services.model.CurvePayTokenResult
import com.zalvetec.curve_pay_services.model.GetUserDetailsResult
import com.zalvetec.curve_pay_services.model.SelectedFundingSourceDetailsResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayTokenUseCase
import com.zalvetec.curve_pay_services.usecase.GetUserGlobalCardIdUseCase
import com.zalvetec.curve_pay_services.usecase.SelectedFundingSourceDetailsUseCase
import com.zalvetec.curvepay.data.listener.CurvePayPaymentServiceListener
import com.zalvetec.curvepay.data.listener.PaymentInterface
import com.zalvetec.curvepay.data.usecase.CardEnrollmentInterface
import com.zalvetec.curvepay.data.usecase.CardEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.ConfigurationInterface
import com.zalvetec.curvepay.data.usecase.ConfigurationUseCase
import com.zalvetec.curvepay.data.usecase.DeleteCardResultListener
import com.zalvetec.curvepay.data.usecase.DeleteCardUseCase
import com.zalvetec.curvepay.data.usecase.DeviceEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.DigitiseCardInterface
import com.zalvetec.curvepay.data.usecase.DigitiseCardUseCase
import com.zalvetec.curvepay.data.usecase.InitialisationUseCase
import com.zalvetec.curvepay.data.usecase.PushProvisioningInterface
import com.zalvetec.curvepay.data.usecase.PushProvisioningUseCase
import com.zalvetec.curvepay.data.usecase.ReplenishCardUseCase
import com.zalvetec.curvepay.data.usecase.SDKControllerInterface
import com.zalvetec.curvepay.data.usecase.WalletEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.WalletSecureEnrollmentInterface
import com.zalvetec.curvepay.data.util.ContactlessPaymentExperience
import com.zalvetec.curvepay.data.util.CurvePayConfig
import com.zalvetec.curvepay.data.util.WalletSecureEnrollment
import com.zalvetec.curvepay.data.util.getFormattedTransactionValue
import com.zalvetec.curvepay.data.util.toContactlessPaymentExperience
import com.zalvetec.curvepay.data.util.toDeviceAuthenticationType
import com.zalvetec.curvepay.model.AuthenticationType
import com.zalvetec.curvepay.model.BackgroundReprovisioningStatus
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.domain.entity.account.GetAccountIDResult
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.navigation.curve_pay.ContactlessPaymentState
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.PaymentErrorType
import com.zalvetec.setup.CurveData
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import sdk.payment.token.PaymentType
import card.TokenizedCardProvider
import input.TapModeManager
import wallet.WalletErrorCode
import service.PaymentCallback
import service.PaymentService
import service.PaymentServiceListener
import storage.SecureStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * Holds mutable state shared by callbacks and background coroutines with no locking. The pending
 * payment fields, the enrollment retry count and the reprovisioning status are read and written
 * from whichever thread delivers a callback.
 */
internal class CurvePayManagerImpl(
    private val applicationContext: Context,
    private val replenishCardUseCase: ReplenishCardUseCase,
    private val selectedFundingSourceDetailsUseCase: SelectedFundingSourceDetailsUseCase,
    private val curvePayBETracker: CurvePayBETracker,
    private val curvePayConfig: CurvePayConfig,
    private val thalesWrapper: ThalesWrapper,
    private val initialisationUseCase: InitialisationUseCase,
    private val walletEnrollmentUseCase: WalletEnrollmentUseCase,
    private val cardEnrollmentUseCase: CardEnrollmentUseCase,
    private val deviceEnrollmentUseCase: DeviceEnrollmentUseCase,
    private val digitiseCardUseCase: DigitiseCardUseCase,
    private val pushProvisioningUseCase: PushProvisioningUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val getUserGlobalCardIdUseCase: GetUserGlobalCardIdUseCase,
    private val getCurvePayToken: GetCurvePayTokenUseCase,
    private val backgroundScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
            LOG.i("Thales SDK: Uncaught exception: ${exception.message}")
        },
    ),
) : CurvePayManager,
    PaymentInterface,
    SDKControllerInterface,
    PushProvisioningInterface,
    WalletSecureEnrollmentInterface,
    CardEnrollmentInterface,
    DigitiseCardInterface,
    ConfigurationInterface,
    KoinComponent {

    // Resolved lazily through Koin on first access, with this manager passed as the injection
    // parameter so the listener can call back into it.
    private val curvePayPaymentServiceListener: CurvePayPaymentServiceListener by inject {
        parametersOf(this)
    }

    // Cached after the first withAccountId lookup; null means no lookup has finished yet.
    private var accountId: String? = null
    // Screen state of the last launched payment activity. onPaymentError reads it to avoid
    // relaunching after a generic error, and resetState clears it.
    private var contactlessPaymentState: ContactlessPaymentState? = null
    // Set when wallet enrollment fails because a component was not initialised. The next
    // successful SDK configuration reports WalletEnrollmentFailed once and clears it.
    private var cpsComponentNotInitialized = false
    // Counts consecutive enrollment retries during background reprovisioning. It returns to zero
    // only when RETRY_THRESHOLD is hit.
    private var enrollmentErrorRetryCount = 0
    // Transaction context and verification method from the latest authentication request.
    // getAuthenticationPayload reads both; resetState clears both.
    private var transactionContext: PaymentCallback? = null
    private var verificationMethod: VerificationMethod? = null
    // Stored by checkEnrollmentStatus and reused by onWalletEnrollmentComplete to run card
    // enrollment.
    private var payload = ""

    // Stored by checkEnrollmentStatus and passed to digitiseCard; it stays empty until that method
    // accepts a non-empty value.
    private var jwt = ""

    // Only startBackgroundReprovisioning (which sets Started) and finishBackgroundReprovisioning
    // change this. updateChannel reads it to choose between the UI and the reprovisioning handler.
    override var backgroundReprovisioningStatus: BackgroundReprovisioningStatus =
        BackgroundReprovisioningStatus.NotStarted
        private set

    // Read once at construction, so a later configuration change does not alter the language sent
    // to card enrollment.
    private val thalesConfig: Thales = CurveConfiguration.config.get().tools.thales

    // No replay and no buffer are configured. States emitted while nothing collects are lost, and
    // a new collector sees only later states.
    private val mutableCurvePayState = MutableSharedFlow<CurvePayState>()

    override val curvePayState: Flow<CurvePayState> = mutableCurvePayState

    // updateUI emits through this scope, so collectors receive states on the main dispatcher.
    private val mainScope by lazy { MainScope() }

    // Computed once from the tap mode at first use, so every later tracking event reuses that
    // value even if the mode changes.
    private val paymentExperience: String by lazy {
        getPaymentExperience().name.lowercase(Locale.ROOT)
    }

    override val contactlessPaymentSate: ContactlessPaymentState?
        get() = contactlessPaymentState

    // Uses the KoinComponent default lookup explicitly for this class's Koin instance.
    override fun getKoin() = super<KoinComponent>.getKoin()

    override val paymentListener: PaymentServiceListener
        get() = curvePayPaymentServiceListener

    // Loading(true) goes out before validation, so an empty payload or jwt produces Loading then
    // GenericFailure. During reprovisioning, that GenericFailure counts as a retryable enrollment
    // error.
    override fun checkEnrollmentStatus(payload: String, jwt: String) {
        updateChannel(CurvePayState.Loading(true))
        if (payload.isEmpty() || jwt.isEmpty()) {
            updateChannel(CurvePayState.Error.GenericFailure("Payload and JWT cannot be empty"))
            return
        }
        this.payload = payload
        this.jwt = jwt
        // If wallet enrollment reports true, card enrollment starts at once. Otherwise it is left
        // to onWalletEnrollmentComplete, which reads the stored payload.
        backgroundScope.launch {
            if (walletEnrollmentUseCase.invoke(this@CurvePayManagerImpl)) {
                performCardEnrollment(payload)
            }
        }
    }

    // Uses the jwt kept by the last checkEnrollmentStatus call; hasConsent is passed straight
    // through.
    override fun digitiseCard(hasConsent: Boolean) {
        updateChannel(CurvePayState.Loading(true))
        backgroundScope.launch {
            digitiseCardUseCase.invoke(hasConsent, jwt, this@CurvePayManagerImpl)
        }
    }

    // Emits nothing unless an authentication request has stored a verification method since the
    // last resetState. The amount falls back to an empty string when there is no transaction
    // context.
    override fun getAuthenticationPayload() {
        verificationMethod?.let {
            updateChannel(
                CurvePayState.AuthenticationPayload(
                    it.toDeviceAuthenticationType(),
                    transactionContext?.getFormattedTransactionValue().orEmpty(),
                ),
            )
        }
    }

    override fun getCurrentAuthenticationType(): AuthenticationType {
        return thalesWrapper.getCurrentAuthenticationType()
    }

    // The checks run in order: initialisation first, then wallet enrollment, and only then the
    // card lookup. A device that is not initialised reports NotInitialised even if enrollment
    // would also be required.
    override fun getCurrentStatus() {
        if (!isInitialised()) {
            updateChannel(CurvePayState.NotInitialised)
            return
        }
        if (thalesWrapper.getWalletEnrollmentState() == WalletSecureEnrollment.REQUIRED) {
            updateChannel(CurvePayState.ProvisioningState.NotEnrolled)
            return
        }
        checkForProvisionedCards()
    }

    // Does nothing when no card token exists. Otherwise it forces a replenishment if the card
    // state asks for one, then fetches funding source art and last four digits.
    override fun getFundingSourceDetails() {
        backgroundScope.launch {
            val cardId = getFirstCardToken() ?: return@launch

            if (needsReplenishment(cardId)) {
                replenishCard(cardId, true)
            }

            retrieveSelectedFundingSourceImage()
        }
    }

    override fun getPaymentExperience(): ContactlessPaymentExperience {
        val paymentExperience = TapModeManager.getPaymentExperience(applicationContext)
        return paymentExperience.toContactlessPaymentExperience()
    }

    // The two coroutines run concurrently, so the order in which payment service configuration and
    // SDK initialisation finish is not fixed.
    override fun init() {
        backgroundScope.launch {
            curvePayConfig.configurePaymentService()
        }
        backgroundScope.launch {
            initialisationUseCase.invoke(this@CurvePayManagerImpl)
        }
    }

    override fun isInitialised(): Boolean {
        return thalesWrapper.isInitialised()
    }

    // Disables the payment service first, then wipes everything in secure storage for this
    // application context.
    override fun logout() {
        curvePayConfig.disablePaymentService()
        SecureStorage.wipeAll(applicationContext)
    }

    override fun onAuthenticationRequired() {
        resetState()
    }

    // During reprovisioning, this DeleteCard.Success makes handleBackgroundProvisioning call
    // getCurrentStatus, which restarts the enrollment chain.
    override fun onCardDeleted() {
        updateChannel(CurvePayState.DeleteCard.Success)
        curvePayConfig.disablePaymentService()
        applicationPreferences.curvePayCardProvisioned = false
    }

    override fun onCardEnrollmentError(errorMessage: String) {
        updateChannel(CurvePayState.Error.GenericFailure(errorMessage))
        LOG.e("Thales SDK: enrollment failure: $errorMessage")
    }

    // The three states go out in this order. During reprovisioning, TermsAndConditions makes the
    // handler call digitiseCard(true), so consent is given without the UI.
    override fun onCardEnrollmentSuccess(terms: String) {
        LOG.i("Thales SDK: eligibility check complete")
        updateChannel(CurvePayState.Event("Thales SDK eligibility check complete"))
        updateChannel(CurvePayState.TermsAndConditions(terms))
        updateChannel(CurvePayState.Loading(false))
    }

    override fun onDigitisationComplete() {
        LOG.i("Thales SDK: Green Flow Flow: Digitisation Complete")
        updateChannel(CurvePayState.Event("Thales SDK Green Flow Flow: Digitisation Complete"))
    }

    override fun onDigitisationError(errorMessage: String, isYellowFlow: Boolean) {
        LOG.e("Thales SDK: Digitisation Error: $errorMessage")
        updateChannel(CurvePayState.Error.DigitisationFailed(errorMessage, isYellowFlow))
    }

    // Starts initialisation again and, without waiting for it, opens the payment screen in the PFP
    // state.
    override fun onFirstTapComplete() {
        init()
        launchPaymentScreen(ContactlessPaymentState.PFP)
    }

    override fun onGreenFlow(activationCode: ByteArray) {
        deviceEnrollmentUseCase.invoke(activationCode)
        LOG.i("Thales SDK: Green Flow: Have code")
        updateChannel(CurvePayState.Event("Thales SDK Green Flow: Have code"))
    }

    override fun onInitialisationError() {
        updateChannel(CurvePayState.InitialisationError)
    }

    // Wipes SDK data before emitting EnableCurvePay, so anything acting on that state sees a
    // cleared wallet.
    override fun onInvalidCardState() {
        backgroundScope.launch {
            thalesWrapper.wipeAll()
            updateChannel(CurvePayState.EnableCurvePay)
        }
    }

    // The previous screen state is captured before resetState clears it. If the last screen was a
    // generic error, or no error type is given, the failure is tracked but no screen is launched.
    override fun onPaymentError(errorType: PaymentErrorType?) {
        val previousState = contactlessPaymentState
        resetState()
        withAccountId { accountId ->
            curvePayBETracker.trackNFCPaymentFailure(paymentExperience, accountId)
        }
        if (errorType == null || previousState == ContactlessPaymentState.Error(
                PaymentErrorType.GENERIC_ERROR,
            )
        ) return
        launchPaymentScreen(ContactlessPaymentState.Error(errorType))
    }

    override fun onPaymentOperationTimeOut() {
        updateChannel(CurvePayState.Error.OperationTimedOut)
    }

    // Keeps the verification method and transaction context so a later getAuthenticationPayload
    // can build the prompt. The screen is launched before the tracking call.
    override fun onProcessAuthenticationRequest(
        verificationMethod: VerificationMethod,
        paymentService: PaymentService?,
    ) {
        this.verificationMethod = verificationMethod
        transactionContext = paymentService?.transactionContext
        launchPaymentScreen(ContactlessPaymentState.AuthenticationRequired)
        withAccountId { accountId ->
            curvePayBETracker.trackAuthenticationCheckInitiated(paymentExperience, accountId)
        }
    }

    // Enables the payment service, then makes the first card the contactless default. Only when
    // that succeeds does onOnboardingComplete run. If setting the default fails, only a log line
    // is written and no state is emitted.
    override fun onProvisioningCompleted() {
        updateChannel(CurvePayState.Event("Push provisioning complete"))
        curvePayConfig.enablePaymentService()

        backgroundScope.launch {
            getFirstCardToken()?.let { cardId ->
                if (setCardAsDefault(cardId)) {
                    LOG.i("Thales SDK: card set as default")
                    onOnboardingComplete()
                } else {
                    LOG.i("Thales SDK: card default operation failed")
                }
            }
        }
    }

    override fun onProvisioningStarted() {
        updateChannel(CurvePayState.Event("Push provisioning started"))
    }

    override fun onReadyToTap() {
        withAccountId { accountId ->
            curvePayBETracker.trackNFCPaymentInitiated(paymentExperience, accountId)
        }
        launchPaymentScreen(ContactlessPaymentState.Started)
    }

    override fun onResetAuthenticationInProgress() {
        curvePayPaymentServiceListener.onResetAuthenticationInProgress()
    }

    override fun onRetryInit() {
        init()
    }

    // A false result emits nothing. On success, InitialisationComplete carries whether the payment
    // service is enabled, followed once by WalletEnrollmentFailed when the wipe-and-reinit path in
    // onWalletEnrollmentError set the flag.
    override fun onSDKConfigurationComplete(success: Boolean) {
        if (success) {
            updateChannel(CurvePayState.Event("Thales SDK Configured Mobile Gateway"))
            updateChannel(CurvePayState.InitialisationComplete(curvePayConfig.isPaymentServiceEnabled()))
            if (cpsComponentNotInitialized) {
                cpsComponentNotInitialized = false
                updateChannel(CurvePayState.Error.WalletEnrollmentFailed)
            }
        }
    }

    // Refreshes the push token, then runs the configuration step in the background.
    override fun onSDKSetupCompleted() {
        updateChannel(CurvePayState.Event("Thales SDK Setup complete"))
        updatePushMessagingToken("", "")
        backgroundScope.launch {
            configurationUseCase.invoke(this@CurvePayManagerImpl)
        }
    }

    // resetState runs before launchPaymentScreen. The reverse order would clear the Complete state
    // that launchPaymentScreen records.
    override fun onTransactionCompleted(transactionInProgress: Boolean) {
        withAccountId { accountId ->
            curvePayBETracker.trackNFCPaymentSuccess(paymentExperience, accountId)
        }
        resetState()
        launchPaymentScreen(ContactlessPaymentState.Complete)
    }

    // Clears any pending authentication data so a new tap starts without the previous verification
    // method or context.
    override fun onTransactionStart() {
        withAccountId { accountId ->
            curvePayBETracker.trackNFCTerminalTapped(paymentExperience, accountId)
        }
        resetState()
    }

    override fun onWalletEnrollmentComplete() {
        performCardEnrollment(payload)
    }

    // The component-not-initialised error is handled by setting the flag, wiping SDK data and
    // starting init again. Completion of that path is reported by onSDKConfigurationComplete.
    // Every other code emits WalletEnrollmentFailed directly.
    override fun onWalletEnrollmentError(errorCode: WalletErrorCode) {
        when (errorCode) {
            WalletErrorCode.WSE_CPS_COMPONENT_NOT_INITIALIZED -> {
                backgroundScope.launch {
                    cpsComponentNotInitialized = true
                    thalesWrapper.wipeAll()
                    init()
                }
            }
            else -> {
                updateChannel(CurvePayState.Error.WalletEnrollmentFailed)
            }
        }
    }

    override fun onWalletEnrollmentProgress(newState: WalletSecureEnrollment) {
        LOG.i("Thales SDK: Wallet enrollment state: ${newState.name}")
        updateChannel(CurvePayState.Event("Thales SDK Wallet enrollment state: ${newState.name}"))
    }

    // The wipe runs before init inside the same coroutine, so initialisation never starts on the
    // old data.
    override fun onWipeAndRetryInit() {
        backgroundScope.launch {
            thalesWrapper.wipeAll()
            init()
        }
    }

    override fun processPushMessage(messagePayload: Map<String, String>) {
        backgroundScope.launch {
            pushProvisioningUseCase.invoke(messagePayload, this@CurvePayManagerImpl)
            LOG.i("Thales SDK: push message received")
        }
    }

    // Status becomes Started before the coroutine runs, so every state from here on goes to
    // handleBackgroundProvisioning. With no card token, NoToken also leads to getCurrentStatus.
    override fun startBackgroundReprovisioning() {
        backgroundReprovisioningStatus = BackgroundReprovisioningStatus.Started
        backgroundScope.launch {
            getFirstCardToken()?.let { cardId ->
                deleteCardUseCase.invoke(
                    cardId,
                    object : DeleteCardResultListener {
                        // Does nothing; the chain continues only from states that reach
                        // updateChannel, such as DeleteCard.Success from onCardDeleted.
                        override fun onDeletedSuccess() {
                        }

                        // During reprovisioning, this state ends the run with status Failed.
                        override fun onDeletedError() {
                            updateChannel(CurvePayState.DeleteCard.Failed)
                        }
                    },
                )
            } ?: updateChannel(CurvePayState.DeleteCard.NoToken)
        }
    }

    override fun updatePushMessagingToken(token: String, platformName: String) {
        backgroundScope.launch {
            thalesWrapper.updatePushMessagingToken(token, platformName)
        }
    }

    // A missing token maps to NotProvisioned; any token means Provisioned.
    private fun checkForProvisionedCards() {
        backgroundScope.launch {
            when (getFirstCardToken()) {
                null -> updateChannel(CurvePayState.ProvisioningState.NotProvisioned)
                else -> updateChannel(CurvePayState.ProvisioningState.Provisioned)
            }
        }
    }

    // NoInternet and ServerError give an empty string, which is cached like any id, so later
    // withAccountId calls reuse it rather than fetch again.
    private suspend fun fetchAndSetAccountId(): String {
        val getAccountID: GetAccountID = CurveData.getAccount()
        return when (val accountIDResult = getAccountID.invoke()) {
            GetAccountIDResult.NoInternet, GetAccountIDResult.ServerError -> {
                ""
            }
            is GetAccountIDResult.Success -> {
                accountIDResult.accountID
            }
        }.also { accountId = it }
    }

    // Sets the final status before emitting, and calls updateUI directly so ExitCurvePay always
    // reaches the UI. A Success result also records the card as provisioned in preferences.
    private fun finishBackgroundReprovisioning(status: BackgroundReprovisioningStatus) {
        backgroundReprovisioningStatus = status
        if (status == BackgroundReprovisioningStatus.Success) {
            applicationPreferences.curvePayCardProvisioned = true
        }
        updateUI(CurvePayState.ExitCurvePay)
    }

    // Returns the token at index 0 of the card list, or null when the call fails, returns null or
    // returns an empty list. Every caller runs it inside backgroundScope.
    private fun getFirstCardToken(): String? {
        var firstCardToken: String? = null
        val result = TokenizedCardProvider.getAllCards(null).waitToComplete()
        if (result.isSuccessful && result.result != null) {
            if (result.result.isNotEmpty()) {
                LOG.i("Thales SDK: Array size ${result.result.size}")
                firstCardToken = result.result[0]
            }
        }
        return firstCardToken
    }

    // Maps each state to the next reprovisioning step; states not matched here, such as Loading or
    // Event, are ignored.
    @Suppress("RepeatedCode")
    private fun handleBackgroundProvisioning(curvePayState: CurvePayState) {
        when {
            // NotInitialised restarts init; the loop continues when a later callback emits the
            // next state.
            curvePayState == CurvePayState.NotInitialised -> init()
            curvePayState is CurvePayState.Error.WalletEnrollmentFailed || curvePayState is CurvePayState.Error.GenericFailure -> retryEnrollment()
            curvePayState is CurvePayState.Error.DigitisationFailed -> {
                // A yellow-flow digitisation failure ends the run at once, while other
                // digitisation failures are retried like enrollment errors.
                if (curvePayState.isYellowFlow) {
                    finishBackgroundReprovisioning(
                        BackgroundReprovisioningStatus.Failed,
                    )
                } else {
                    retryEnrollment()
                }
            }

            curvePayState is CurvePayState.TermsAndConditions -> digitiseCard(true)

            curvePayState is CurvePayState.ProvisioningState.NotProvisioned || curvePayState is CurvePayState.ProvisioningState.NotEnrolled -> {
                startEnrollment()
            }

            // These states mean the old card is gone or the wallet was wiped, so status is checked
            // again to find the next step.
            curvePayState is CurvePayState.EnableCurvePay || curvePayState is CurvePayState.DeleteCard.NoToken || curvePayState is CurvePayState.DeleteCard.Success -> getCurrentStatus()

            curvePayState is CurvePayState.CurvePayTokenError || curvePayState is CurvePayState.GetUserDetailsError ||
                curvePayState is CurvePayState.DeleteCard.Failed -> finishBackgroundReprovisioning(
                BackgroundReprovisioningStatus.Failed,
            )

            curvePayState is CurvePayState.OnboardingComplete -> finishBackgroundReprovisioning(
                BackgroundReprovisioningStatus.Success,
            )
        }
    }

    // The state is stored before the activity starts so later callbacks see it. NEW_TASK is needed
    // because the start comes from the application context rather than an activity, and SINGLE_TOP
    // reuses the screen if it is already on top.
    private fun launchPaymentScreen(paymentState: ContactlessPaymentState) {
        contactlessPaymentState = paymentState
        CurvePayActivityContract.startActivity(
            applicationContext,
            CurvePayActivityContract.Params(paymentState),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
    }

    // Returns false when the state query fails or yields no result, so a failed lookup never
    // triggers replenishment.
    private suspend fun needsReplenishment(token: String): Boolean {
        val result = TokenizedCardProvider.getCardManager(token)
            .getCardState(null)
            .waitToComplete()
        if (result.isSuccessful) {
            result.result?.let {
                LOG.i("Thales SDK: payments left: ${it.numberOfPaymentsLeft}")
                LOG.i("Thales SDK: needs replenishment: ${it.needsReplenishment()}")
                return it.needsReplenishment()
            }
        }
        return false
    }

    // Polls every SLEEP_INTERVAL (500 ms) and emits OnboardingComplete only once the payment
    // service reports enabled. There is no upper bound on how long it waits.
    private fun onOnboardingComplete() {
        backgroundScope.launch {
            while (!curvePayConfig.isPaymentServiceEnabled()) {
                delay(SLEEP_INTERVAL)
            }
            updateChannel(CurvePayState.OnboardingComplete)
        }
    }

    private fun performCardEnrollment(payload: String) {
        backgroundScope.launch {
            val thalesLanguage = thalesConfig.language
            cardEnrollmentUseCase.invoke(payload, thalesLanguage, this@CurvePayManagerImpl)
        }
    }

    // The result is only logged; callers get no success or failure signal.
    private fun replenishCard(token: String, shouldForce: Boolean) {
        replenishCardUseCase.invoke(token, shouldForce) { result ->
            if (result) {
                LOG.i("Thales SDK: replenishment succeeded")
            } else {
                LOG.i("Thales SDK: replenishment failed")
            }
        }
    }

    // Clears the pending authentication data and screen state together, so
    // getAuthenticationPayload and onPaymentError see no stale payment.
    private fun resetState() {
        verificationMethod = null
        transactionContext = null
        contactlessPaymentState = null
    }

    // Only a Success result emits FundingSourceDetails; any other result is dropped without a
    // state.
    private suspend fun retrieveSelectedFundingSourceImage() {
        selectedFundingSourceDetailsUseCase.invoke().let { result ->
            if (result is SelectedFundingSourceDetailsResult.Success) {
                updateChannel(
                    CurvePayState.FundingSourceDetails(
                        result.fundingSourceArtUrl,
                        result.lastFourDigits,
                    ),
                )
            }
        }
    }

    // With RETRY_THRESHOLD 3, counts 0, 1 and 2 each start enrollment again and move to 1, 2 and
    // 3. The next failure at count 3 resets the count to 0 and ends reprovisioning as Failed.
    private fun retryEnrollment() {
        if (enrollmentErrorRetryCount < RETRY_THRESHOLD) {
            startEnrollment()
            enrollmentErrorRetryCount++
        } else {
            enrollmentErrorRetryCount = 0
            finishBackgroundReprovisioning(BackgroundReprovisioningStatus.Failed)
        }
    }

    // Returns true when the card is already the contactless default or setDefault succeeds. It
    // returns false when the isDefault query fails, yields null, or setDefault fails.
    private fun setCardAsDefault(token: String): Boolean {
        LOG.i("Thales SDK: attempting to set card as default")
        var isSet = false

        val manager = TokenizedCardProvider.getCardManager(token)
        val result = manager.isDefault(PaymentType.CONTACTLESS, null).waitToComplete()
        if (result.isSuccessful) {
            result.result?.let {
                if (!it) {
                    LOG.i("Thales SDK: Card is not default")
                    val setDefaultResult =
                        manager.setDefault(PaymentType.CONTACTLESS, null).waitToComplete()
                    if (setDefaultResult.isSuccessful) {
                        isSet = true
                    }
                } else {
                    LOG.i("Thales SDK: Card is already default")
                    isSet = true
                }
            }
        }

        return isSet
    }

    // Chains the user's global card id into a token request, then into checkEnrollmentStatus. Each
    // failure maps to its own state, and during reprovisioning both failure states end the run as
    // Failed.
    private fun startEnrollment() {
        backgroundScope.launch {
            when (val result = getUserGlobalCardIdUseCase.invoke()) {
                is GetUserDetailsResult.Error -> {
                    updateChannel(CurvePayState.GetUserDetailsError)
                }
                is GetUserDetailsResult.Success -> {
                    getCurvePayToken.invoke(result.globalCardId).let { result ->
                        when (result) {
                            is CurvePayTokenResult.Success -> {
                                checkEnrollmentStatus(
                                    result.payload,
                                    result.jwt,
                                )
                            }

                            is CurvePayTokenResult.NoInternet, is CurvePayTokenResult.ServerError -> {
                                updateChannel(CurvePayState.CurvePayTokenError)
                            }
                        }
                    }
                }
            }
        }
    }

    // During background reprovisioning each state drives the next step instead of reaching the UI.
    private fun updateChannel(curvePayState: CurvePayState) {
        // Routing uses the status at call time, so states sent after
        // finishBackgroundReprovisioning changes the status go to the UI.
        LOG.i("Thales SDK: emitting $curvePayState")
        if (backgroundReprovisioningStatus is BackgroundReprovisioningStatus.Started) {
            handleBackgroundProvisioning(curvePayState)
        } else {
            updateUI(curvePayState)
        }
    }

    // Each state is emitted in its own main-scope coroutine rather than suspending the caller.
    private fun updateUI(curvePayState: CurvePayState) {
        mainScope.launch {
            mutableCurvePayState.emit(curvePayState)
        }
    }

    // Uses the cached id right away on the caller's thread. Otherwise the callback runs later in a
    // background coroutine once the id is fetched.
    private fun withAccountId(onAccountId: (String) -> Unit) {
        accountId?.let { onAccountId(it) } ?: backgroundScope.launch {
            onAccountId(fetchAndSetAccountId())
        }
    }

    companion object {
        /**
         * RETRY_THRESHOLD is the number of enrollment retries allowed before reprovisioning fails;
         * SLEEP_INTERVAL is the poll delay in milliseconds.
         */
        const val RETRY_THRESHOLD = 3
        private const val SLEEP_INTERVAL = 500L
    }
}
