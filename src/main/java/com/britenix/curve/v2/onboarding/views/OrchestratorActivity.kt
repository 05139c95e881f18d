/*
 * Routes a user to modular onboarding, card verification, login or the main screen, depending on
 * marker extras on the intent that started this activity. Companion helpers start this activity
 * with one marker extra, and onCreate picks the route only on first creation. When modular
 * onboarding returns RESULT_OK, its result extras are merged into the intent, a local receiver for
 * "curve_get_user" is registered and the view model is asked to refresh the user. The receiver
 * then routes by LAST_MODULAR_SCREEN_NAME. While that wait is pending, onPause drops the receiver
 * and onResume registers it again and repeats the refresh.
 */
package com.britenix.curve.v2.onboarding.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.tracking.AppAnalyticsTracker
import app.tracking.OnboardingStepMapper

import com.zalvetec.core.ext.ContextExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.setup.CurveData
import com.britenix.curve.common.BaseActivity
import com.britenix.curve.main.MainActivity
import com.britenix.curve.prd.R
import com.britenix.curve.v2.onboarding.viewmodels.OrchestratorViewModel
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.views.VerifySubscriptionActivity

import inappmessage.BrazeInAppMessagingSetup

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel


class OrchestratorActivity : BaseActivity() {
    private val appLaunchAnalyticsSetup: AppAnalyticsTracker by inject()
    private val appProperties: AppProperties by inject()
    private val onboardingStepCache: OnboardingStepMapper by inject()
    private val applicationPreferences: ApplicationPreferences by inject()

    private val viewModel: OrchestratorViewModel by viewModel()

    /**
     * Set only in onActivityResult after an OK result, before any receiver registration, so the
     * receiver and navigateToOldOnboardingCorrectStep never read it uninitialised through that
     * path.
     */
    internal lateinit var intentReceived: Intent

    /**
     * True from an OK onboarding result until the user broadcast arrives.
     */
    private var awaitingUserUpdate = false
    /**
     * Copied from awaitingUserUpdate in onPause, so onResume knows the wait was cut short and must
     * be restarted.
     */
    private var userUpdateInterrupted = false

    companion object {
        const val TAG = "OrchestratorActivity"
        private const val CARD_VERIFICATION = "CARD_VERIFICATION"
        private const val CARD_ID = "CARD_ID"
        private const val ADD_CARD = "ADD_CARD"
        private const val MODULAR_ONBOARDING = "MODULAR_ONBOARDING"
        private const val PRODUCT_SELECTOR = "PRODUCT_SELECTOR"
        private const val COUNTRY = "COUNTRY"
        private const val FLOW_END = "FLOW_END"
        private const val KISS_PROMOCODE = "KISS2"

        private const val INTENT_ACTION_VIEW = Intent.ACTION_VIEW

        // Builds an explicit intent for T, lets the caller fill it, logs and starts it.
        private inline fun <reified T : Activity> Context.startActivity(code: Intent.() -> Unit) {
            val intent = Intent(this, T::class.java)
            intent.code()
            LOG.v("[Activity] '$this' start ${T::class.java}")
            startActivity(intent)
        }

        @JvmStatic
        fun navigateToAddCard(context: Context) = context.startActivity<OrchestratorActivity> {
            putExtra(ADD_CARD, ADD_CARD)
            flags = 0
        }

        @JvmStatic
        fun navigateToCardVerification(context: Context, cardId: String) =
            context.startActivity<OrchestratorActivity> {
                putExtra(CARD_VERIFICATION, CARD_VERIFICATION)
                putExtra(CARD_ID, cardId)
                flags = 0
            }

        @JvmStatic
        fun navigateToFlowEnd(context: Context) =
            context.startActivity<OrchestratorActivity> {
                putExtra(FLOW_END, FLOW_END)
                flags = 0
            }

        @JvmStatic
        fun navigateToModularOnboarding(context: Context) =
            context.startActivity<OrchestratorActivity> {
                putExtra(MODULAR_ONBOARDING, MODULAR_ONBOARDING)
                flags = 0
            }

        @JvmStatic
        fun navigateToModularOnboardingOrFlowEnd(
            context: Context,
            step: OnboardingStep?
        ) {
            // Only FinishedOnboarding ends the flow; null or any other step sends the user back
            // into modular onboarding.
            if (step == OnboardingStep.FinishedOnboarding)
                navigateToFlowEnd(context)
            else
                navigateToModularOnboarding(context)
        }

        @JvmStatic
        fun navigateToProductSelector(context: Context, country: String) =
            context.startActivity<OrchestratorActivity> {
                putExtra(PRODUCT_SELECTOR, PRODUCT_SELECTOR)
                putExtra(COUNTRY, country)
                flags = 0
            }

        @JvmStatic
        fun navigateToShareCurve(activity: Activity) =
            ShareCurveActivityContract.startActivity(activity, ActivityContract.Empty)

        /**
         * Matched in onActivityResult to recognise the return from modular onboarding.
         */
        private const val REQUEST_CODE_MODULAR_ONBOARDING = 1004
    }

    /**
     * Lazy, so register and unregister always act on the same receiver instance.
     */
    private val userUpdateReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Unregistering first means a second broadcast cannot route the user twice.
                unregisterUserDbUpdateReceiver()
                awaitingUserUpdate = false
                LOG.i("OrchestratorActivity: Database updated. Launching Add Card.")
                // A missing value or "ADD_SUBSCRIPTION" falls back to verification or onboarding
                // according to the original extras, FLOW_END opens the main screen, and any other
                // value, e.g. "PERSONAL_DETAILS", restarts modular onboarding.
                val lastModularScreen = intentReceived.getStringExtra("LAST_MODULAR_SCREEN_NAME")
                if (lastModularScreen != null) {
                    if (lastModularScreen == "ADD_SUBSCRIPTION") {
                        navigateToOldOnboardingCorrectStep()
                    } else if (lastModularScreen == FLOW_END) {
                        goToMainActivity()
                    } else {
                        goToModularOnboarding()
                    }
                } else {
                    navigateToOldOnboardingCorrectStep()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Nothing, just absorbs the back event.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.orchestrator_activity)
        val intentData: Uri? = this.intent.data
        val user = viewModel.user
        // Asks the view model for an account id only when none is stored yet.
        if (appProperties.accountId.isEmpty()) {
            viewModel.updateAccountID()
        }

        // This runs before the saved-state check, so the screen view is tracked again on every
        // recreation when the user has a uid.
        if (user.uid != null) {
            Track.screenView(
                ScreenProperty.ACCOUNT_CREATED,
                FeatureProperty.DIGITAL_FIRST
            )
        }

        // On recreation the route was already taken, so routing again would launch a second child
        // activity.
        if (savedInstanceState != null) return

        when {
            // Only the presence of these extras matters, since each value equals its key.
            // MODULAR_ONBOARDING wins over FLOW_END, which wins over the card and product routes
            // and then a VIEW deep link. If none match, the activity stays open on its layout.
            // Adding a card and choosing a product are steps of the modular onboarding.
            this.intent.hasExtra(MODULAR_ONBOARDING) -> goToModularOnboarding()
            this.intent.hasExtra(FLOW_END) -> goToMainActivity()
            this.intent.hasExtra(CARD_VERIFICATION) ->
                goToVerifySubscription(requireNotNull(this.intent.getStringExtra(CARD_ID)))
            this.intent.hasExtra(ADD_CARD) || this.intent.hasExtra(PRODUCT_SELECTOR) -> goToModularOnboarding()
            // A VIEW intent that carries a data URI is treated as a deep link into login.
            this.intent.action == INTENT_ACTION_VIEW && intentData != null -> goToLogin()
        }
    }

    private fun goToLogin() {
        // The residence locale's country is stored as the carousel selection and also passed to
        // the auth flow.
        applicationPreferences.carouselCountrySelection =
            with(ContextExt) { residenceLocale }.locale.country
        appLaunchAnalyticsSetup.sendSnowPlowDefaults()
        AuthFlowActivityContract.startActivity(
            this,
            AuthFlowActivityContract.Params(
                with(ContextExt) { residenceLocale }.locale.country
            )
        )
        // Finishing removes the orchestrator, so Back from the auth flow does not return here.
        finish()
    }

    internal fun goToMainActivity() {
        LOG.i("OrchestratorActivity: goToMainActivity")
        // The step is marked finished before the user details arrive, so it is recorded even if
        // the callback never navigates.
        onboardingStepCache.onboardingStep = OnboardingStep.FinishedOnboarding
        CurveData.getAppPreferences().notification = true
        // Navigation happens inside this callback, so the main screen opens only once it runs; a
        // null user still proceeds, with eMoneyEnabled stored as false.
        CurveData.getUserDetails().invoke(true) { user ->
            appProperties.curveCashAmountData = user?.curveCashProfile?.amountData
            applicationPreferences.eMoneyEnabled = user?.curveCashProfile?.eMoneyEnabled ?: false

            user?.let {
                BrazeInAppMessagingSetup.instance
                    .changeBrazeUser(this.applicationContext, it.brazeId)
            }

            val intent = Intent(this, MainActivity::class.java)
            if (!viewModel.isKissUser) {
                // to create metalCard only for Curve ones
                intent.putExtra(MainActivity.shouldCreateMetalCard, true)
            }
            intent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    internal fun goToModularOnboarding() {
        val operationType = OnboardingActivityContract.OperationType.User
        val promocode = applicationPreferences.promocode
        // The comparison ignores case, so "kiss2" selects KISS; a null promocode gives null here
        // and falls to ONBOARDING.
        val journey = when (promocode?.equals(KISS_PROMOCODE, true)) {
            true -> Journey.KISS
            else -> Journey.ONBOARDING
        }

        // Started for result and not finished, so this activity stays underneath to handle the
        // outcome in onActivityResult.
        OnboardingActivityContract.startActivityForResult(
            this,
            REQUEST_CODE_MODULAR_ONBOARDING,
            OnboardingActivityContract.Params(
                operationType = operationType,
                journey = journey
            )
        )
    }

    private fun goToVerifySubscription(
        cardId: String,
        cvv: String? = null,
        expiredMonth: Int? = null,
        expiredYear: Int? = null,
    ) {
        LOG.i("OrchestratorActivity: goToVerifySubscription")
        onboardingStepCache.onboardingStep = OnboardingStep.VerifyCard(cardId)
        // Only non-null arguments overwrite the stored values; callers in this class pass only
        // cardId, so earlier stored values stay as they were.
        cvv?.let { appProperties.tmpCVV = it }
        expiredMonth?.let { appProperties.tmpExpireMonth = it }
        expiredYear?.let { appProperties.tmpExpireYear = it }

        this.startActivity(
            VerifySubscriptionActivity
                .getIntent(this, cardId, cvv, false)
                .setFlags(0)
        )
    }

    /**
     * Reads the intent that already holds the merged result extras, so CARD_VERIFICATION from the
     * original launch still selects verification.
     */
    internal fun navigateToOldOnboardingCorrectStep() =
        if (intentReceived.hasExtra(CARD_VERIFICATION)) {
            goToVerifySubscription(requireNotNull(intentReceived.getStringExtra(CARD_ID)))
        } else {
            goToModularOnboarding()
        }

    private fun registerUserDbUpdateReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            userUpdateReceiver,
            IntentFilter("curve_get_user")
        )
    }

    internal fun unregisterUserDbUpdateReceiver() {
        // This is called from each onPause and from the receiver, so it may run when nothing is
        // registered; an IllegalArgumentException is logged instead of crashing.
        try {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(userUpdateReceiver)
        } catch (e: IllegalArgumentException) {
            LOG.e("OrchestratorActivity: unregisterUserDbUpdateReceiver", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MODULAR_ONBOARDING -> {
                LOG.i("OrchestratorActivity: returning from modular onboarding")
                if (resultCode == RESULT_OK) {
                    // intentReceived is the activity's own intent object, so putExtras also
                    // changes this.intent, and result extras replace any existing keys with the
                    // same name.
                    intentReceived = intent
                    data?.extras?.also { intentReceived.putExtras(it) }
                    awaitingUserUpdate = true
                    registerUserDbUpdateReceiver()
                    // The receiver is registered before the refresh so that the "curve_get_user"
                    // broadcast that follows is not missed.
                    viewModel.refreshUserInformation()
                } else {
                    // A cancelled or failed onboarding closes the orchestrator instead of routing
                    // anywhere.
                    finish()
                }

            }
            else -> {
                // No implementation
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, the receiver is gone and a broadcast sent in that window is missed, which
        // is why the pending wait is remembered.
        unregisterUserDbUpdateReceiver()
        userUpdateInterrupted = awaitingUserUpdate
    }

    override fun onResume() {
        super.onResume()
        // Re-registers and then repeats the refresh, because any broadcast sent during the pause
        // was lost.
        if (userUpdateInterrupted) {
            userUpdateInterrupted = false
            registerUserDbUpdateReceiver()
            viewModel.refreshUserInformation()
        }
    }
}
