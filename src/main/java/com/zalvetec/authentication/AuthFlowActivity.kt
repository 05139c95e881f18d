/*
 * Runs a multi-step sign-in flow in which the view model decides each step and this activity
 * carries it out. The view model sends UI events that launch the email check, primary auth or
 * passcode activities. Their results go back to view model handlers, which send the next event.
 * After credentials refresh, the legacy data service syncs the user and reports back by local
 * broadcast. That leads to preferences configuration and, on PreferencesConfigured, a successful
 * finish. Any failed step is passed to authStepFailure with a short reason string.
 */
package com.zalvetec.authentication

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvetec.authentication.databinding.ActivityAuthflowBinding
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.legacy.LegacyDataService
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import com.zalvetec.navigation.common.ActivityContract.ResultContractResponse
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthFlowActivity  : AppCompatActivity()  {

    private val vm: AuthFlowViewModel by viewModel()
    private val legacyDataService: LegacyDataService by inject()
    /**
     * The receiver is built when the activity is constructed, but it only receives broadcasts
     * between onResume and onPause. The success path skips configurePreferences once the activity
     * is destroyed. The failure path has no such check.
     */
    private val auth0SignInMessageReceiver =
        legacyDataService.getSignInWithAuth0BroadcastReceiver(onSuccess = {
            if (!isDestroyed) {
                LOG.i("$TAG: syncing data complete")
                vm.configurePreferences()
            }
        }, onFailure = {
            vm.authStepFailure("Handling login - CurveDataService")
        })

    private lateinit var binding: ActivityAuthflowBinding
    /**
     * Set in onCreate before any event subscription, so startPrimaryAuthActivity can read
     * countryCode from it.
     */
    private lateinit var params: AuthFlowActivityContract.Params
    private lateinit var primaryAuthLauncher: ActivityResultLauncher<PrimaryAuthActivityContract.Params>
    private lateinit var secondaryAuthLauncher: ActivityResultLauncher<PasscodeActivityContract.Params>
    private lateinit var emailCheckLauncher: ActivityResultLauncher<Empty>

    private fun onPrimaryAuthResult(result: ResultContractResponse<PrimaryAuthActivityContract.Results>) {
        LOG.i("$TAG: Primary auth result:${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            // A missing results object counts as false for every flag, so a RESULT_OK without
            // extras is handled as an existing user logging in normally.
            val isCreated = result.results?.isCreated == true
            val isAccountRecovery = result.results?.isAccountRecovery == true
            vm.trackPrimaryAuthSuccess(isCreated)
            val isPasscodeReset = result.results?.isPasscodeReset == true
            vm.handlePrimaryAuthResult(isCreated, isAccountRecovery, isPasscodeReset)
        } else {
            vm.authStepFailure("Primary auth failure - ${result.resultCode}")
        }
    }

    private fun onSecondaryAuthResult(result: ResultContractResponse<PasscodeActivityContract.Results>) {
        LOG.i("$TAG: Secondary auth result:${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            // A passcode success does not finish the flow here. It refreshes credentials, and the
            // view model is expected to answer with RefreshCredentialsSuccess.
            vm.refreshCredentials()
        } else {
            vm.authStepFailure("Secondary auth failure - ${result.resultCode}")
        }
    }

    private fun onEmailCheckResult(result: ResultContractResponse<EmailCheckActivityContract.Results>) {
        LOG.i("$TAG: Email check auth result:${result.resultCode}")
        if (result.resultCode == RESULT_OK) {
            val userExists = result.results?.userExists == true
            // A null email is passed on as an empty string, so handleEmailCheckResult always gets
            // a non-null value.
            val userEmail = result.results?.email.orEmpty()
            vm.handleEmailCheckResult(userExists, userEmail)
        } else {
            vm.authStepFailure("Email check failure - ${result.resultCode}")
        }
    }

    /**
     * Events not listed here are ignored, so a new AuthFlowEvent type does nothing until a branch
     * is added.
     */
    private fun onUiEvent(event: UIEvent) = when (event) {
        is AuthFlowEvent.StartPrimaryAuth -> startPrimaryAuthActivity(event.useEmail, event.email)
        is AuthFlowEvent.StartEmailCheck -> startEmailCheckActivity()
        is AuthFlowEvent.StartSecondaryAuth -> startSecondaryAuthActivity(event.isCreate, event.isPasscodeReset)
        is AuthFlowEvent.RefreshCredentialsSuccess -> syncUser(event.isCreate)
        is AuthFlowEvent.PreferencesConfigured -> success()
        is AuthFlowEvent.LoggedOut -> finish()
        else -> Unit
    }

    private fun startEmailCheckActivity() {
        LOG.i("$TAG: startEmailCheckActivity - Starting email check activity")
        emailCheckLauncher.launch(Empty)
    }

    private fun startPrimaryAuthActivity(useEmail: Boolean, email: String?) {
        LOG.i("$TAG: startPrimaryAuthActivity - Starting primary auth activity")
        primaryAuthLauncher.launch(
            PrimaryAuthActivityContract.Params(
                params.countryCode, useEmail, email
            )
        )
    }

    private fun startSecondaryAuthActivity(isCreate: Boolean, isPasscodeReset: Boolean) {
        LOG.i("$TAG: startSecondaryAuthActivity - Start secondary auth activity - isCreated:$isCreate")
        secondaryAuthLauncher.launch(
            PasscodeActivityContract.Params(
                false,
                taskType = if (isCreate) PasscodeActivityContract.TaskType.Create else PasscodeActivityContract.TaskType.Login,
                isPasscodeReset = isPasscodeReset
            )
        )
    }

    private fun success() {
        LOG.i("$TAG: success")
        // The flow counts as successful only after preferences are configured, not when
        // authentication itself succeeds.
        vm.trackSuccess()
        finish()
    }

    private fun syncUser(isCreated: Boolean) {
        LOG.i("$TAG: syncUser - Credentials refreshed - Syncing data with legacy data service")
        // The outcome comes back asynchronously through auth0SignInMessageReceiver, not through a
        // return value.
        legacyDataService.signInWithAuth0(isCreated)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthflowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If no params were passed, the country code falls back to the residence locale, so
        // primary auth always has a country to use.
        params = AuthFlowActivityContract.getParams(this) ?: run {
            LOG.e("$TAG: onCreate - Params missing using default locale values")
            AuthFlowActivityContract.Params(countryCode = with(ContextExt) { residenceLocale }.locale.country)
        }
        // The launchers are registered in onCreate on every creation, including after recreation.
        // AndroidX requires registration before the activity is started, and this also lets a
        // pending result be delivered to the new instance.
        primaryAuthLauncher = registerForActivityResult(
            PrimaryAuthActivityContract.activityResultContract,
            ::onPrimaryAuthResult
        )
        secondaryAuthLauncher = registerForActivityResult(
            PasscodeActivityContract.activityResultContract,
            ::onSecondaryAuthResult
        )
        emailCheckLauncher = registerForActivityResult(EmailCheckActivityContract.activityResultContract, ::onEmailCheckResult)
        // The subscription is set up before startAuth, so the first event the view model sends is
        // not missed.
        onEvents(vm, ::onUiEvent)
        LOG.i("$TAG: onCreate - ${AuthFlowActivity::class.java.hashCode()}")
        // Auth starts only on a fresh launch. A restored activity keeps its view model state and
        // waits for pending activity results instead of starting the flow again.
        if (savedInstanceState == null) {
            vm.startAuth()
        } else {
            LOG.i("$TAG: Activity restored skipping start.")
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause means a sync broadcast sent while the activity is paused is not
        // received by this receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(auth0SignInMessageReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registration is repeated on every resume and paired with the unregister in onPause.
        val signInWithAuth0IntentFilter = legacyDataService.getSignInWithAuth0IntentFilter()
        LocalBroadcastManager.getInstance(this).registerReceiver(auth0SignInMessageReceiver, signInWithAuth0IntentFilter)
    }
    
    companion object {
        private const val TAG = "AuthFlowActivity"
    }
}
