/*
 * Drives app startup from first launch to the first destination screen. It validates stored
 * credentials and the passcode, collects Branch and install-referrer data into preferences and
 * session properties, loads onboarding data, and then picks a route: KISS onboarding, a Dual Flow
 * step, customer due diligence screens, the carousel, logout, or home. Results reach the UI only
 * as AppLaunchEvent values through sendEvent, while pending due diligence checks live in
 * AppLaunchState. The wasStarted, deepLinkPath and launchedFromRecentSession fields carry state
 * between calls, so a deep link read from Branch data is delivered on the next home navigation,
 * and a later auth result is acted on only after checkUserLoginState has flagged a recent session.
 */
package com.britenix.curve.startup.launch

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.tracking.AppAnalyticsTracker
import app.tracking.BranchIoOptOutManager
import app.tracking.DeviceManufacturer
import app.tracking.OnboardingStepMapper
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCase
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import com.zalvetec.analytics.events.applifecycle.AppLifecycleEvents
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.authentication.primary.usecase.GetAuthClaimsResult
import com.zalvetec.authentication.primary.usecase.GetAuthClaimsUseCase
import com.zalvetec.authentication.primary.usecase.HasValidCredentialsUseCase
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.deeplinks.BranchDeepLinkProperty
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.domain.entity.account.GetAccountIDResult
import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.onboarding.KissOnboardingStep
import com.zalvetec.domain.entity.onboarding.OnboardingData
import com.zalvetec.domain.entity.onboarding.OnboardingProvider
import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.zalvetec.domain.entity.user.UserV2
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.domain.usecase.onboarding.GetOnboardingData
import com.zalvetec.domain.usecase.onboarding.GetOnboardingDataResult
import com.zalvetec.due_diligence.CustomerDueDiligenceResult
import com.zalvetec.due_diligence.CustomerDueDiligenceStatus
import com.zalvetec.due_diligence.CustomerDueDiligenceType
import com.zalvetec.due_diligence.GetCustomerDueDiligenceUseCase
import com.zalvetec.due_diligence.SetCustomerDueDiligenceSeenUseCase
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.usecases.RefreshUserFeaturesUseCase
import io.branch.referral.BranchError
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.referrer.DeviceTracker
import app.referrer.ReferrerSource
import action.result.CurveActionResult

/**
 * Every collaborator comes in through the constructor. The class keeps only the three fields below
 * as its own mutable state. Routing decisions read onboarding flags from curveModel and cached
 * steps from onboardingStepCache.
 */
class AppLaunchViewModel(
    private val curveModel: UserSessionStore,
    private val appProperties: AppProperties,
    private val applicationPreferences: ApplicationPreferences,
    private val onboardingStepCache: OnboardingStepMapper,
    private val sessionProperties: SessionProperties,
    private val clearAuth: ClearAuthUseCase,
    private val getAuthClaims: GetAuthClaimsUseCase,
    private val getTrackingDeviceId: GetTrackingDeviceIdUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    private val refreshUserFeatures: RefreshUserFeaturesUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val toggleBranchIOWork: BranchIoOptOutManager,
    private val appLaunchAnalyticsSetup: AppAnalyticsTracker,
    private val getOnboardingData: GetOnboardingData,
    private val passcodeManager: PasscodeManager,
    private val hasValidCredentialsUseCase: HasValidCredentialsUseCase,
    private val getAccount: GetAccountID,
    private val getManufacturerUseCase: DeviceManufacturer,
    private val getCustomerDueDiligenceUseCase: GetCustomerDueDiligenceUseCase,
    private val setCustomerDueDiligenceSeenUseCase: SetCustomerDueDiligenceSeenUseCase,
    private val referrerDataProvider: DeviceTracker,
    private val addDefaultUserProperties: AddDefaultUserPropertiesUseCase

) : AndroidDataFlow() {
    /**
     * Guards onStart so that its credential checks run on the first call only. consumeFirstStart
     * reads and sets this flag.
     */
    private var wasStarted: Boolean = false
    /**
     * Set by parseDeepLinkPath from Branch parameters. It is consumed and reset to null by
     * navigateToAppHome, so each path is forwarded at most once.
     */
    private var deepLinkPath: String? = null
    /**
     * Set only in checkUserLoginState, when a previously onboarded user is still logged in.
     * handleAuthResult ignores every result while this flag is false.
     */
    private var launchedFromRecentSession: Boolean = false

    /**
     * On the first call, this clears bad credentials, records the auth method and then reports
     * security success. Every later call returns at the guard without doing anything. The order
     * matters: logAuthMethod must run after clearAuthIfInvalid so that it logs the credential
     * state left after any clearing.
     */
    fun onStart() = action {
        if (consumeFirstStart()) return@action
        clearAuthIfInvalid()
        logAuthMethod()
        onSecuritySuccess()
    }

    private fun checkCustomerDueDiligence() = action {
        // A Needed result carries the list of check types to walk through. NotNeeded goes straight
        // to home, along with any pending deep link.
        when (val cddResult = getCustomerDueDiligenceUseCase()) {
            is CustomerDueDiligenceResult.Needed -> showCddScreens(cddResult.types)
            CustomerDueDiligenceResult.NotNeeded -> navigateToAppHome()
        }
    }

    /**
     * Runs only when the current state is an AppLaunchState. The head of
     * customerDueDiligenceChecks is the screen just dismissed.
     */
    fun handleDueDiligenceDismiss(exitOnDismiss: Boolean) = actionDispatcher.actionOn(AppLaunchState::class) {
        val currentStep = it.customerDueDiligenceChecks.firstOrNull()
        // The user may move on if the step is Dismissible or if the caller does not demand an
        // exit. Example: with checks [A(Dismissible), B] and exitOnDismiss true, B is shown next.
        // With an empty list, currentStep is null, so exitOnDismiss true leads to ExitApp.
        if (currentStep?.status == CustomerDueDiligenceStatus.Dismissible || !exitOnDismiss) {
            // When the remaining list is empty, showCddScreens clears the state and navigates
            // home.
            val remainingSteps = it.customerDueDiligenceChecks.drop(1)
            showCddScreens(remainingSteps)
        } else {
            sendEvent(AppLaunchEvent.ExitApp)
        }
    }

    /**
     * Starts the launch-to-security timer, which onSecuritySuccess stops. It sends analytics
     * defaults before the action, then resets the state to an empty AppLaunchState before the
     * referrer lookup.
     */
    fun startLaunchFlow() {
        LOG.start(TimerName.LAUNCH_TO_SECURITY)
        startAppAnalytics()
        action {
            setState(AppLaunchState())
            fetchInstallReferrer()
        }
    }

    /**
     * Returns false exactly once, on the first call, and true on every call after that.
     */
    private fun consumeFirstStart(): Boolean {
        if (wasStarted) return true
        wasStarted = true
        return false
    }

    private fun onSecuritySuccess() = action {
        LOG.stop(TimerName.LAUNCH_TO_SECURITY)
        sendEvent(AppLaunchEvent.OnSecuritySuccess)
    }

    /**
     * A completed onboarding leads to CheckOnboarding. Otherwise the user is sent to logout.
     */
    private fun routeAfterSecurityCheck() = action {
        if (curveModel.isOnboardingComplete) {
            sendEvent(AppLaunchEvent.CheckOnboarding)
        } else {
            sendEvent(AppLaunchEvent.NavigateToLogout)
        }
    }

    /**
     * Acts only when valid credentials exist. With no passcode stored, the auth is cleared. With a
     * passcode, the auth claims decide what happens. Example: a SingleFactor claim removes the
     * passcode and clears the auth, while any claim outside the three listed results is logged and
     * everything is kept.
     */
    private suspend fun clearAuthIfInvalid() {
        if (!hasValidCredentialsUseCase()) return

        if (passcodeManager.getPasscode().isNullOrEmpty()) {
            LOG.i("AppLaunchViewModel: Passcode never created, clearing auth.")
            clearAuth()
        } else {
            val claimsResult = getAuthClaims()

            // The listed results are the cases treated as not logged in with multi-factor. Every
            // other result leaves both the auth and the passcode in place.
            if (claimsResult !in arrayOf(
                    GetAuthClaimsResult.NotLoggedIn,
                    GetAuthClaimsResult.NoAuthMethod,
                    GetAuthClaimsResult.SingleFactor
                )
            ) {
                LOG.i("AppLaunchViewModel: GetAuthClaimsResult -> ${claimsResult::class.java.simpleName}")
                return
            }

            LOG.i("AppLaunchViewModel: GetAuthClaimsResult -> ${claimsResult::class.java.simpleName}")
            LOG.i("AppLaunchViewModel: Not logged in with multi-factor, clearing auth.")
            // The passcode is removed before the auth is cleared, so the next checkPasscode call
            // routes to passcode creation.
            passcodeManager.removePasscode()
            clearAuth()
        }
    }

    private fun logAuthMethod() {
        // This uses the same credential check as clearAuthIfInvalid. Because it runs after that
        // method, cleared credentials are logged as None.
        val authMethod = if (hasValidCredentialsUseCase()) {
            "Auth0"
        } else {
            "None"
        }

        LOG.session(SessionPropertyType.AuthMethod, authMethod, true)
    }

    /**
     * Public entry point for the onboarding data load. All routing after onboarding starts from
     * here.
     */
    fun startOnboardingFetch() {
        fetchOnboardingData()
    }

    /**
     * This is called again after each dismissal with a shorter list. It stores the remaining
     * checks so that handleDueDiligenceDismiss can read them, and it shows only the first one.
     */
    private fun showCddScreens(checks: List<CustomerDueDiligenceType>) = action {
        when {
            // No checks to be done, clear the checks and navigate to app as normal
            checks.isEmpty() -> {
                // The stored checks are reset to an empty list so that a later dismissal finds no
                // current step.
                setState(AppLaunchState(emptyList()))
                navigateToAppHome()
            }

            // Need to do checks, set checks left to do
            else -> {
                setState(AppLaunchState(checks))

                // Send events based on what check is next
                val user = curveModel.findUser(1L)
                val homeAddress = user.homeAddress
                val address = CddAddressConfirmationContract.Address(
                    homeAddress.houseNumber,
                    homeAddress.addressLine1,
                    homeAddress.addressLine2,
                    homeAddress.postcode,
                    homeAddress.city,
                    homeAddress.country,
                )
                val step = checks.first()
                // The step is marked as seen before navigation, so each step shown is recorded
                // even if the user leaves the screen.
                setCustomerDueDiligenceSeenUseCase(step)
                sendEvent(AppLaunchEvent.NavigateToCustomerDueDiligence(step, address))
            }
        }
    }

    private fun navigateToAppHome() = action {
        // The event carries the path read from Branch data, or null when there is none. The field
        // is then cleared so that a second home navigation does not repeat the deep link.
        sendEvent(AppLaunchEvent.NavigateToApp(deepLinkPath))
        deepLinkPath = null
    }

    /**
     * The started-from-wallet flag is always set. The callback address is stored only when the URI
     * is non-null.
     */
    fun handleHuaweiSession(huaweiCallbackUri: String?) {
        sessionProperties.putBoolean(SessionProperty.STARTED_FROM_HUAWEI_WALLET, true)
        huaweiCallbackUri?.let {
            LOG.i("AppLaunchViewModel: handleHuaweiSession - callback Uri data $it")
            sessionProperties.putString(SessionProperty.CALLBACK_ADDRESS_FOR_HUAWEI_WALLET, it)
        }
    }

    /**
     * The install event is reported before the Branch parameters are parsed. The install report
     * does not depend on whether Branch returned an error.
     */
    fun onBranchDataReceived(branchData: BranchError?, referringParams: JSONObject?) {
        reportInstallEvent()
        processBranchData(branchData, referringParams)
    }

    /**
     * The preference flag makes the install event fire once per installation, not once per launch.
     */
    private fun reportInstallEvent() {
        if (applicationPreferences.haveReportedInstallEvent.not()) {
            trackEvent(AppLifecycleEvents.appInstalledBranchIOEvent)
            applicationPreferences.haveReportedInstallEvent = true
        }
    }

    private fun processBranchData(branchData: BranchError?, referringParams: JSONObject?) {
        // Parameters are used only when Branch returned no error and sent a non-null parameter
        // object. Each store step catches its own exceptions, so a bad key in one step does not
        // block the others.
        if (referringParams != null && branchData == null) {
            storeReferralCode(referringParams)
            storeUsGatewayCode(referringParams)
            storeThirdPartySession(referringParams)
            parseDeepLinkPath(referringParams)
        } else {
            LOG.i("BRANCH SDK ${branchData?.message}")
        }
    }

    private fun storeReferralCode(params: JSONObject) {
        try {
            // The referral code key wins over the promo code key when both are present. With
            // neither present, nothing is stored.
            val referralCode = when {
                params.has(BranchDeepLinkProperty.BRANCH_REFERRAL_CODE.key) -> {
                    params.getString(BranchDeepLinkProperty.BRANCH_REFERRAL_CODE.key)
                }
                params.has(BranchDeepLinkProperty.BRANCH_IO_PROMO_CODE.key) -> {
                    params.getString(BranchDeepLinkProperty.BRANCH_IO_PROMO_CODE.key)
                }
                else -> null
            }

            referralCode?.let {
                // Codes that start with the KISS prefix, ignoring case, are kept only on devices
                // whose manufacturer matches the checked name. Any other code always overwrites
                // the stored promo code. Example: "kiss2abc" on a non-matching device leaves the
                // stored code unchanged.
                if (it.startsWith(KISS_PREFIX, ignoreCase = true)) {
                    // Only save KISS promo code if device manufacturer is Samsung
                    if (getManufacturerUseCase.manufacturer.equals("samsung", ignoreCase = true)) {
                        applicationPreferences.promocode = it
                    }
                } else {
                    // Save non-KISS promo code always
                    applicationPreferences.promocode = it
                }
            }
        } catch (e: Throwable) {
            LOG.e("BRANCH SDK ", e)
        }
    }

    /**
     * Stores the gateway code only when the key is present. A read failure leaves the previously
     * stored value untouched.
     */
    private fun storeUsGatewayCode(params: JSONObject) {
        try {
            if (params.has(BranchDeepLinkProperty.BRANCH_US_GATEWAY_CODE.key)) {
                applicationPreferences.usGatewayCode =
                    params.getString(BranchDeepLinkProperty.BRANCH_US_GATEWAY_CODE.key)
            }
        } catch (e: Throwable) {
            // Unreadable Branch data is ignored
        }
    }

    /**
     * The secret and the app name are stored separately. If reading the name fails, a secret
     * already written stays in the session properties.
     */
    private fun storeThirdPartySession(params: JSONObject) {
        try {
            if (params.has(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_SESSION_SECRET.key)) {
                sessionProperties.putString(
                    SessionProperty.SESSION_SECRET,
                    params.getString(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_SESSION_SECRET.key)
                )
            }
            if (params.has(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_NAME.key)) {
                sessionProperties.putString(
                    SessionProperty.THIRD_PARTY_APP_NAME,
                    params.getString(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_NAME.key)
                )
            }
        } catch (e: Throwable) {
            // Unreadable Branch data is ignored
        }
    }

    /**
     * The referrer lookup runs only once per install, only when no provider is set, and only on
     * devices whose manufacturer matches the checked name.
     */
    private suspend fun fetchInstallReferrer() {
        if (applicationPreferences.provider == null &&
            applicationPreferences.hasCheckedForInstallReferrer.not() &&
            getManufacturerUseCase.manufacturer.equals("samsung", ignoreCase = true)
        ) {
            // The lookup runs in its own coroutine in viewModelScope, so startLaunchFlow's action
            // does not wait for it.
            viewModelScope.launch {
                val referrerData = referrerDataProvider.fetchReferrer()
                if (referrerData != null) {
                    if (referrerData.from == ReferrerSource.SAMSUNG && referrerData.payload != null) {
                        launch {
                            // The payload is parsed as an encoded query string. Example: a payload
                            // of "promo_code=abc&ref=1" yields the promo code "ABC" after
                            // uppercasing. A payload without promo_code leaves the stored code
                            // unchanged and logs null.
                            val uri = Uri.Builder().encodedQuery(referrerData.payload).build()
                            val promoCode = uri.getQueryParameter("promo_code")
                            promoCode?.let {
                                applicationPreferences.promocode = it.uppercase()
                            }
                            LOG.i("AppLaunchViewModel Promo code saved from referrer: " + promoCode)
                        }
                    }
                }
            }

            // The checked flag is set right after the coroutine is launched, without waiting for
            // the referrer result. A failed or empty lookup is therefore not retried on later
            // launches.
            applicationPreferences.hasCheckedForInstallReferrer = true
        }
    }

    /**
     * A present key replaces the stored path, and a failed read resets it to null. When the key is
     * absent, any earlier value is kept.
     */
    private fun parseDeepLinkPath(params: JSONObject) {
        runCatching {
            if (params.has(BranchDeepLinkProperty.DEEPLINK_PATH.key)) {
                deepLinkPath = params.getString(BranchDeepLinkProperty.DEEPLINK_PATH.key)
            }
        }.onFailure {
            deepLinkPath = null
        }
    }

    fun startAppAnalytics() {
        appLaunchAnalyticsSetup.trackFunnelDefaults()
        appLaunchAnalyticsSetup.sendSnowPlowDefaults()
    }

    /**
     * Any result other than Success, whatever its type, is handled as a failure through the
     * cached-step path.
     */
    private fun fetchOnboardingData() {
        action {
            when (val result = getOnboardingData()) {
                is GetOnboardingDataResult.Success -> {
                    handleOnboardingDataLoaded(result.onboardingData)
                }
                else -> handleOnboardingFailure()
            }
        }
    }

    /**
     * Order matters here. User features are refreshed first. The KISS check can end the flow
     * early. After that come the account ID and user properties, then the Dual Flow routes, and
     * finally the plain login-state check.
     */
    private suspend fun handleOnboardingDataLoaded(onboardingData: OnboardingData) {
        LOG.i("AppLaunchViewModel: Fetch OB data successful")
        refreshUserFeatures()

        val promocode = applicationPreferences.promocode
        // The KISS user check runs only when a stored promo code exists and does not start with
        // the KISS prefix. A KISS user is sent to KISS routing, and nothing below runs.
        if (promocode != null && !promocode.startsWith(KISS_PREFIX, ignoreCase = true)) {
            if (checkKissUser(onboardingData)) return
        }

        val marketCode = getUserMarketUseCase().stringValue
        fetchAccountId(onboardingData, marketCode)
        appLaunchAnalyticsSetup.syncBrazeId()

        // handleDualFlowOnboarding returns true when it has already sent a navigation event. Only
        // when it returns false does the login state decide the route.
        if (!handleDualFlowOnboarding(onboardingData)) {
            LOG.i("AppLaunchViewModel: Not logged in or Normal OB")
            checkUserLoginState()
        }
    }

    /**
     * The saved step is tried before the backend's next step. The second check runs only when no
     * unfinished saved step exists.
     */
    private suspend fun handleDualFlowOnboarding(onboardingData: OnboardingData): Boolean {
        if (resumeSavedOnboardingStep(onboardingData)) return true
        return navigateToNextOnboardingStep(onboardingData)
    }

    /**
     * When the backend reports onboarding as finished but an unfinished Dual Flow step is cached,
     * navigates to that cached step.
     */
    private suspend fun resumeSavedOnboardingStep(onboardingData: OnboardingData): Boolean {
        // The cast throws ClassCastException if getNextStep returns something that is not an
        // OnboardingStep.
        val nextStep = onboardingData.getNextStep(OnboardingProvider.DIGITAL_FIRST) as OnboardingStep
        val finished = OnboardingStep.FinishedOnboarding
        val hasUnfinishedSavedStep = nextStep == finished &&
            onboardingStepCache.onboardingStep != null &&
            onboardingStepCache.onboardingStep != finished

        if (hasUnfinishedSavedStep) {
            onboardingStepCache.onboardingStep?.let {
                LOG.i("AppLaunchViewModel: DF OB - Navigating to $it")
                sendEvent(AppLaunchEvent.NavigateToModularOnboardingOrFlowEnd(it))
            }
        }
        return hasUnfinishedSavedStep
    }

    private suspend fun navigateToNextOnboardingStep(onboardingData: OnboardingData): Boolean {
        // A user whose card type is PHYSICAL never gets a Dual Flow step from this path. A missing
        // curve object counts as no physical card.
        val hasPhysicalCard = onboardingData.v2User.curve?.userCardType == CardType.PHYSICAL
        val nextStep = onboardingData.getNextStep(OnboardingProvider.DIGITAL_FIRST) as OnboardingStep
        val isFinished = nextStep == OnboardingStep.FinishedOnboarding
        // Example: with onboarding complete, a next step that is not FinishedOnboarding and a
        // non-physical card, the app navigates. If any one of these conditions fails, the method
        // returns false and sends nothing.
        val shouldNavigate = curveModel.isOnboardingComplete && !isFinished && !hasPhysicalCard

        if (shouldNavigate) {
            LOG.i("AppLaunchViewModel: DF OB - Navigating to $nextStep")
            sendEvent(AppLaunchEvent.NavigateToModularOnboardingOrFlowEnd(nextStep))
            // The step is cached after navigation. resumeSavedOnboardingStep and
            // handleOnboardingFailure can then return to it on a later launch.
            onboardingStepCache.onboardingStep = nextStep
        }
        return shouldNavigate
    }

    /**
     * Handles the failure of onboarding data fetch, including Dual Flow scenarios and KISS handling.
     * Navigates to the appropriate onboarding step based on the user's state and available data.
     */
    private fun handleOnboardingFailure() {
        action {
            LOG.i("AppLaunchViewModel: Fetch OB data failure")
            // The splash screen is hidden first on every failure branch, before any route is
            // chosen.
            sendEvent(AppLaunchEvent.HideSplashScreen)

            val kissOnboardingStep = onboardingStepCache.kissOnboardingStep
            val dualFlowOnboardingStep = onboardingStepCache.onboardingStep

            // A cached KISS step takes priority. Next comes a cached Dual Flow step, but only for
            // users who completed onboarding. Otherwise the login state decides.
            when {
                // KISS Onboarding
                kissOnboardingStep != null -> {
                    LOG.i("AppLaunchViewModel: KISS OB - Step: $dualFlowOnboardingStep")
                    val promocode = applicationPreferences.promocode
                    // If the promo code is null or starts with the KISS prefix, this branch sends
                    // no navigation event after hiding the splash screen.
                    promocode?.let {
                        LOG.i("AppLaunchViewModel: handleErrorOnboardingData - ${it.startsWith(KISS_PREFIX, ignoreCase = true)}")
                        if (it.startsWith(KISS_PREFIX, ignoreCase = true).not()) {
                            navigateToKiss(kissOnboardingStep)
                        }
                    }
                }

                // Dual Flow Onboarding
                dualFlowOnboardingStep != null && curveModel.isOnboardingComplete -> {
                    LOG.i("AppLaunchViewModel: DF OB - isLoggedIn - Navigating to $dualFlowOnboardingStep")
                    sendEvent(AppLaunchEvent.NavigateToModularOnboardingOrFlowEnd(dualFlowOnboardingStep))
                }

                // No Onboarding
                else -> {
                    LOG.i("AppLaunchViewModel: No DF login step saved - Normal flow")
                    checkUserLoginState()
                }
            }
        }
    }

    /**
     * Checks the user's login state. If the user account state allows it, routes on after the security check.
     * Otherwise, if the user has logged in before and is still logged in, it clears the cache and sets a flag
     * that the user has launched from a recent session. In all other cases it navigates to the carousel screen.
     */
    fun checkUserLoginState() = action {

        val hasLoggedInPreviously = curveModel.isOnboardingComplete
        val accountState = curveModel.cardProduct
        // A highlighted card product skips the session checks and routes straight on, like after a
        // successful security check.
        if (accountState.highlighted) {
            routeAfterSecurityCheck()
        } else {
            if (hasLoggedInPreviously) {
                LOG.i("AppLaunchViewModel: User has previously logged in")
                // For a logged-in returning user, the cache is cleared and no event is sent. The
                // next route comes from handleAuthResult once an auth result arrives.
                when (curveModel.isLoggedIn) {
                    true -> {
                        curveModel.clearCache()
                        launchedFromRecentSession = true
                    }

                    false -> {
                        sendEvent(AppLaunchEvent.NavigateToCarousel)
                    }
                }
            } else {
                LOG.i("AppLaunchViewModel: User is not logged in (& may never have done so)")

                sendEvent(AppLaunchEvent.NavigateToCarousel)
            }
        }
    }

    /**
     * The next step is requested from a different provider than the Dual Flow checks use, and it
     * is cast to KissOnboardingStep. A step of another type would throw ClassCastException.
     */
    private suspend fun checkKissUser(onboardingData: OnboardingData): Boolean {
        val user = onboardingData.v2User
        val isKiss = user.isKissUser()

        if (isKiss) {
            val nextStep = onboardingData.getNextStep(OnboardingProvider.SAMSUNG) as KissOnboardingStep
            navigateToKiss(nextStep)
        }
        return isKiss
    }

    private suspend fun navigateToKiss(nextStep: KissOnboardingStep) {
        // Only RedirectToSPay is cached and leads to the KISS screen. handleOnboardingFailure
        // reads that cached step on later failed loads. Every other KISS step falls through to the
        // normal passcode check.
        when (nextStep) {
            KissOnboardingStep.RedirectToSPay -> {
                onboardingStepCache.kissOnboardingStep = nextStep
                sendEvent(AppLaunchEvent.HideSplashScreen)
                sendEvent(AppLaunchEvent.NavigateToKiss)
            }

            else -> {
                checkPasscode()
            }
        }
    }

    /**
     * A missing or empty passcode leads to passcode creation. Otherwise the due diligence check
     * runs, which ends either at home or at the due diligence screens.
     */
    fun checkPasscode() = action {
        if (passcodeManager.getPasscode().isNullOrEmpty()) {
            sendEvent(AppLaunchEvent.NavigateToCreateNewPassCode)
        } else {
            checkCustomerDueDiligence()
        }
    }

    /**
     * With an account ID already stored, user properties are tracked whatever the onboarding
     * state. A freshly fetched ID is stored, and properties are tracked only for completed
     * onboarding.
     */
    private suspend fun fetchAccountId(onboardingData: OnboardingData, marketCode: String) {
        val isOnboardingComplete = curveModel.isOnboardingComplete
        // If we already have an account ID, track the user properties
        if (appProperties.accountId.isNotEmpty()) {
            trackUserProperties(onboardingData.v2User, curveModel, marketCode)
            return
        } else {
            // Else, fetch the ID
            val accountResult = getAccount()

            if (accountResult is GetAccountIDResult.Success) {
                appProperties.accountId = accountResult.accountID
                // Track User properties event for logged in users
                if (isOnboardingComplete) {
                    trackUserProperties(onboardingData.v2User, curveModel, marketCode)
                }
            } else if (accountResult != GetAccountIDResult.ServerError &&
                accountResult != GetAccountIDResult.NoInternet
            ) {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun trackUserProperties(user: UserV2, userSession: UserSessionStore, marketCode: String) {
        val tierName = userSession.getCurveTier().toString()
        val provider = user.provider
        // The shipping country is preferred over the home country. When both are missing, an empty
        // string is passed.
        val country = user.shippingAddress?.country ?: user.homeAddress?.country
        // These properties are sent only from fetchAccountId, after an account ID exists, so the
        // logged-in flag is fixed at true.
        val isLoggedIn = true

        val accountId = appProperties.accountId
        val isMobileVerified = user.mobileVerified
        val trackingDeviceId = getTrackingDeviceId()
        val userProperties = DefaultPropertiesEvents.getFirebaseDefaultUserProperties(
            country ?: "",
            tierName,
            accountId,
            provider,
            isLoggedIn,
            isMobileVerified,
            trackingDeviceId
        )

        // The built property set is handed on as one unit.
        addDefaultUserProperties(userProperties)
    }

    /**
     * Sends the Branch analytics defaults before refreshing the opt-out state.
     */
    fun startLaunchTracking() {
        appLaunchAnalyticsSetup.trackBranchIoDefaults()

        toggleBranchIOWork.refreshBranchIoOptOut()

    }

    /**
     * Writes the same session keys as storeThirdPartySession. A non-null argument overwrites any
     * value taken from Branch data, and a null argument leaves the existing value in place.
     */
    fun saveThirdPartyInfo(appName: String?, sessionSecret: String?) {
        appName?.let {
            sessionProperties.putString(SessionProperty.THIRD_PARTY_APP_NAME, it)
        }
        sessionSecret?.let {
            sessionProperties.putString(SessionProperty.SESSION_SECRET, it)
        }
    }

    fun sendPromocodeAnalytics() {
        // The promo code may be null here. It reflects whatever Branch or the referrer lookup
        // stored before this call.
        val promocode = applicationPreferences.promocode
        appLaunchAnalyticsSetup.trackAppOpen(promocode)
    }

    /**
     * Acts only after checkUserLoginState has flagged a recent session. A null result does
     * nothing. A success routes on the highlighted card product, the same way checkUserLoginState
     * does. A failure either logs out or shows the result's description, and it shows nothing when
     * that description is null.
     */
    fun handleAuthResult(result: CurveActionResult?, logoutOnFailure: Boolean) = action {
        if (launchedFromRecentSession) {
            result?.let {
                if (it.success) {
                    if (curveModel.cardProduct.highlighted) {
                        sendEvent(AppLaunchEvent.CheckOnboarding)
                    } else {
                        sendEvent(AppLaunchEvent.NavigateToCarousel)
                    }
                } else if (logoutOnFailure) {
                    sendEvent(AppLaunchEvent.NavigateToLogout)
                } else {
                    it.description?.let { desc ->
                        sendEvent(AppLaunchEvent.ShowErrorMessage(desc))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by storeReferralCode, handleOnboardingDataLoaded and handleOnboardingFailure.
         * Every comparison against it ignores case.
         */
        private const val KISS_PREFIX = "KISS2"
    }
}
