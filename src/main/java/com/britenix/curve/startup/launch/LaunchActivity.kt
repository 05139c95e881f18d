/*
 * Runs the app's launch screen: it keeps the system splash up, decides in onCreate whether this
 * launch goes ahead, and routes view-model events to navigation. onCreate installs the splash,
 * which stays while splashVisible is true. It then handles sessions referred by the Huawei wallet,
 * stores third-party deep-link values, and finishes a duplicate launcher start. onStart starts a
 * fresh Branch session, then either checks mobile services once per process or calls
 * mainViewModel.onStart. Events from both view models pass through the companion handlers, and the
 * user broadcast receiver is registered only between onResume and onPause.
 */
package com.britenix.curve.startup.launch

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import action.result.CurveActionResult
import annotations.ActivityMarker
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.tracker.deeplinks.BranchDeepLinkProperty
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.gbit.R
import com.zalvetec.settings.ui.languagepicker.RemoteLanguageUpdater
import com.zalvetec.setup.CurveData
import com.britenix.curve.common.LoginDetectActivity
import com.britenix.curve.startup.carousel.CarouselActivity
import io.branch.referral.Branch
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent
import app.launch.AppLaunchFlow
import app.currency.MessageHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ActivityMarker
class LaunchActivity : LoginDetectActivity() {

    companion object {
        /**
         * Kept in the companion, so it lasts across activity instances in the process. Only the
         * first onStart that gets past the recreated and erroneous checks runs
         * checkMobileServices; later ones go straight to mainViewModel.onStart.
         */
        private var servicesChecked = false

        /**
         * The three named events are matched before the general AppLaunchEvent branch, so they
         * never reach the navigator; events that are not AppLaunchEvents are ignored.
         */
        private fun handleMainEvent(activity: LaunchActivity, event: UIEvent) {
            when (event) {
                AppLaunchEvent.OnSecuritySuccess -> {
                    activity.mainViewModel.startOnboardingFetch()
                }
                AppLaunchEvent.CheckOnboarding -> {
                    activity.splashViewModel.launchStartupFlow()
                }
                AppLaunchEvent.HideSplashScreen -> {
                    activity.hideSplash()
                }
                is AppLaunchEvent -> {
                    activity.navigator.navigate(event)
                }
                else -> {
                }
            }
        }

        /**
         * ValidatePasscode starts the passcode check, any other AppLaunchEvent is navigated, and
         * other events match no branch and do nothing.
         */
        private fun handlePasscodeEvent(activity: LaunchActivity, event: UIEvent) {
            when (event) {
                AppLaunchEvent.ValidatePasscode -> {
                    activity.mainViewModel.checkPasscode()
                }
                is AppLaunchEvent -> {
                    activity.navigator.navigate(event)
                }
            }
        }
    }

    /**
     * True when the activity is rebuilt from saved state, so onStart only logs instead of
     * rerunning the launch logic.
     */
    private var recreated = false
    /**
     * Set when onCreate finishes this instance or has already sent a valid Huawei session into the
     * app; it skips the launch flow and makes onStart only log an error.
     */
    private var erroneousLaunch = false

    private val mainViewModel: AppLaunchViewModel by viewModel()
    private val splashViewModel: AppLaunchFlow by viewModel()
    private val navigator = get<AppLaunchNavigator> { parametersOf(this) }
    /**
     * Shared by the first Branch init in onStart and the forced reInit in onNewIntent: it forwards
     * referral params or the error, then sends promo-code analytics.
     */
    private val sessionInitCallback = Branch.BranchReferralInitListener { referringParams, error ->
        mainViewModel.onBranchDataReceived(error, referringParams)
        mainViewModel.sendPromocodeAnalytics()
    }
    /**
     * Read by the splash keep-on-screen condition; it starts true, so the splash stays until
     * hideSplash runs.
     */
    private var splashVisible: Boolean = true

    /** The user refresh that checkUserLoginState asks for on a recent session: its result goes to handleAuthResult. */
    private val userReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mainViewModel.handleAuthResult(CurveActionResult.PARSER.fromIntent(intent), false)
        }
    }

    private val googlePayWrapper: GooglePayWrapper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidX requires the splash screen to be installed before super.onCreate.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { splashVisible }
        super.onCreate(savedInstanceState)
        // With the Huawei wallet as referrer, a user with both credentials and a passcode goes
        // straight into the app, and the callback URL is passed on in either case.
        if (isHuaweiSession()) {
            handleValidSession()
            handleHuaweiSession()
        }
        recreated = savedInstanceState != null
        bindViewModels()

        // Either value is null when the intent has no URI or lacks that query parameter, and both
        // are saved as they are.
        val appName = intent
            ?.data
            ?.getQueryParameter(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_NAME.key)
        val sessionSecret = intent
            ?.data
            ?.getQueryParameter(BranchDeepLinkProperty.BRANCH_THIRD_PARTY_APP_SESSION_SECRET.key)
        mainViewModel.saveThirdPartyInfo(appName, sessionSecret)

        // Without Firebase dynamic-link data, a launcher MAIN intent in an activity that is not
        // the task root finishes this instance instead of starting a second launch flow.
        if (!intent.hasExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")) {
            if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
            ) {
                erroneousLaunch = true
                finish()
            }
        }

        if (!erroneousLaunch) {
            mainViewModel.startLaunchFlow()

            val mobileServicesTypeName = MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType.name
            LOG.i("LaunchActivity: Mobile services provider: $mobileServicesTypeName")
            LOG.session(SessionPropertyType.MobileServices, mobileServicesTypeName, true)
        }

        // Runs even for an erroneous launch.
        val remoteLanguageUpdater = RemoteLanguageUpdater(this)
        remoteLanguageUpdater.shouldUpdateRemoteLanguage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so later reads of intent, including handleHuaweiSession, see the
        // new intent.
        setIntent(intent)
        // Only a true branch_force_new_session extra restarts the Branch session and launch
        // tracking.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this)
                .withCallback(sessionInitCallback)
                .reInit()
            mainViewModel.startLaunchTracking()
        }
        if (isHuaweiSession()) {
            handleHuaweiSession()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including recreated and erroneous ones: it resets the Branch user
        // session and initialises it with the current intent URI.
        handleDeepLinkSession()
        when {
            recreated -> LOG.i("LaunchActivity: onStart - skipping as activity was recreated")
            erroneousLaunch -> LOG.e("LaunchActivity: Erroneous launch detected - abandoning", RuntimeException())
            !servicesChecked -> {
                servicesChecked = true
                LOG.i("LaunchActivity: checking mobile services")
                checkMobileServices()
            }
            else -> mainViewModel.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the receiver is removed in onPause, user broadcasts sent while the activity is
        // paused are missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(userReceiver, IntentFilter(CarouselActivity.USER_BROADCAST_ACTION))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userReceiver)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.v("LaunchActivity: onActivityResult")
        // Any returning result releases the splash before the request code is checked.
        hideSplash()
        when (requestCode) {
            // Request code passed to handleAppStart in checkMobileServices
            1001 -> LOG.v("LaunchActivity: REQUEST_RESOLVE_ERROR returned resultCode: $resultCode")
            // RESULT_OK enters the app, result code 3 closes this screen, and other codes are
            // ignored.
            1003 -> when (resultCode) {
                Activity.RESULT_OK -> navigator.navigateToApp()
                3 -> finish()
            }
            // Tells the view model whether the due-diligence screen was cancelled.
            1004 -> mainViewModel.handleDueDiligenceDismiss(resultCode == Activity.RESULT_CANCELED)
        }
    }

    private fun handleValidSession() {
        if (CurveData.hasValidCredentials() && CurveData.hasPasscode()) {
            navigator.navigateToApp()
            // Marks the launch as handled so that onCreate skips the launch flow.
            erroneousLaunch = true
            // Never draw this activity's content
            findViewById<View>(android.R.id.content).viewTreeObserver
                .addOnPreDrawListener { false }
        }
    }

    private fun handleHuaweiSession() {
        // An intent without extras logs the text "null".
        val intentExtras = intent?.extras.toString()
        LOG.i("LaunchActivity: handleHuaweiSession Intent data: $intentExtras")
        val callbackUrl = intent?.getStringExtra("CallbackUrl")
        mainViewModel.handleHuaweiSession(callbackUrl)
    }

    private fun isHuaweiSession(): Boolean {
        // A null referrer gives false.
        return referrer?.host == "com.huawei.wallet"
    }

    private fun hideSplash() {
        splashVisible = false
    }

    private fun handleDeepLinkSession() {
        Branch.getInstance().resetUserSession()
        val initSession = Branch.sessionBuilder(this)
            .withCallback(sessionInitCallback)
        initSession.withData(intent?.data)
            .init()
        mainViewModel.startLaunchTracking()
    }

    private fun reportInitErrorAndFinish(errorInfo: String) {
        LOG.v("LaunchActivity: reportInitErrorAndFinish")
        // Only logs and shows the error text through MessageHelper.
        MessageHelper.showInitError(this, errorInfo)
    }

    private fun checkMobileServices() {
        // Request code 1001 is matched in onActivityResult. Success goes on to
        // mainViewModel.onStart, and failure builds the upgrade message from the reported version,
        // or an empty string when none is reported.
        MobileServicesUtilProvider.mobileServicesUtil.handleAppStart(
            this,
            1001,
            { mainViewModel.onStart() }
        ) { versionFromServices ->
            reportInitErrorAndFinish(
                getString(R.string.play_services_upgrade_failure, versionFromServices ?: "")
            )
        }
    }

    private fun bindViewModels() {
        // Main events go to handleMainEvent and startup-flow events to handlePasscodeEvent, each
        // given this activity.
        onEvents(mainViewModel) { event -> handleMainEvent(this, event) }
        onEvents(splashViewModel) { event -> handlePasscodeEvent(this, event) }
    }

}
