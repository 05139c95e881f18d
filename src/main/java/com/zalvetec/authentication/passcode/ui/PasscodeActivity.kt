/*
 * Hosts the passcode screens in one navigation graph and picks which screen opens from the task
 * type in the launch params. onCreate reads the params, falling back to defaults when they are
 * missing, and inflates the layout. It then subscribes to the view model's states and events and
 * only after that asks the view model to decide. Each state either builds the graph with the
 * matching fragment as its start destination or navigates to it. The one event finishes the
 * activity, and fragments call the two public callbacks to finish with a close or success outcome.
 */
package com.zalvetec.authentication.passcode.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.authentication.R
import com.zalvetec.authentication.databinding.ActivityPasscodeBinding
import com.zalvetec.authentication.passcode.application.ApplicationLock
import com.zalvetec.authentication.passcode.ui.create.CreateFragmentArgs
import com.zalvetec.authentication.passcode.ui.login.LoginFragmentArgs
import com.zalvetec.authentication.passcode.ui.unlock.UnlockFragmentArgs
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.common.ActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasscodeActivity : AppCompatActivity() {

    /**
     * Koin's viewModel delegate scopes this to the activity, so it survives recreation and can
     * deliver its last state again to the new observers.
     */
    private val passcodeViewModel: PasscodeViewModel by viewModel()
    /**
     * Assigned first thing in onCreate; onBackPressed, the toolbar setup and both callbacks read
     * it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var params: PasscodeActivityContract.Params
    private lateinit var binding: ActivityPasscodeBinding

    // ---------------------------------------------------------------------------------------------
    // utilities
    // ---------------------------------------------------------------------------------------------
    private fun createGraphWithStart(
        navController: NavController,
        @IdRes destination: Int,
        args: Bundle?
    ) {
        // Inflates a fresh copy of the passcode graph and replaces its start destination, so the
        // requested fragment becomes the root and receives args as its start arguments.
        navController.navInflater.inflate(R.navigation.nav_passcode).apply {
            setStartDestination(destination)
            navController.setGraph(this, args)
        }
    }

    /**
     * runCatching traps any Throwable from navigate and falls back to rebuilding the whole graph
     * with the destination as its start, so the same args reach the fragment on either path.
     */
    private fun navigateOrCreateGraphWithStart(
        navController: NavController,
        @IdRes destination: Int,
        args: Bundle?
    ) {
        // navigate with destination args
        // if start destination is wrong get exception and recreate graph with correct start destination
        runCatching {
            navController.navigate(destination, args)
        }.onFailure {
            createGraphWithStart(navController, destination, args)
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives the platform default
     * RESULT_CANCELED.
     */
    private fun passcodeNotFoundButRequired() {
        LOG.i("PasscodeActivity: Passcode Not Found But Required for task type: ${params.taskType}")
        finish()
    }

    /**
     * The title is blanked so only the fragment content shows, and the Up arrow appears only when
     * enableHomeButton is true.
     */
    private fun setupToolbar(enableHomeButton: Boolean) {
        setSupportActionBar(binding.passcodeToolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(enableHomeButton)
        }
    }

    /**
     * When params.dismissible is false the press is dropped entirely and the activity stays open;
     * the toolbar Up button is routed here too, so the same rule applies to it.
     */
    override fun onBackPressed() {
        if (params.dismissible) {
            LOG.i("PasscodeActivity: onBackPressed")
            super.onBackPressed()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // base activity overrides
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LOG.i("PasscodeActivity: onCreate hasExtras:${intent.extras?.size() ?: 0} hasParams:${intent.extras?.containsKey("params")}")

        // get parameters and initialize to default if do not exist
        params = PasscodeActivityContract.getParams(this) ?: run {
            LOG.e("PasscodeActivity: onCreate - Params missing using default values")
            PasscodeActivityContract.Params()
        }

        binding = ActivityPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast requires fragment_container to hold a NavHostFragment, otherwise it throws
        // ClassCastException.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController =
            navHost.navController

        // open the fragment matching the current state
        onStates(passcodeViewModel) { currentState ->
            // Only the first state sets up the graph; after recreation that graph restores the
            // saved back stack, and a state delivered again must not push a second copy.
            if (navController.currentDestination != null) return@onStates

            // Every branch passes the same params, wrapped in the target fragment's Args class, so
            // the task type and dismissible flag reach the fragment.
            when (currentState) {
                is PasscodeState.PasscodeUnlockState -> {
                    navigateOrCreateGraphWithStart(
                        navController,
                        R.id.unlockFragment,
                        UnlockFragmentArgs(params).toBundle()
                    )
                }
                is PasscodeState.PasscodeLoginState -> {
                    navigateOrCreateGraphWithStart(
                        navController,
                        R.id.loginFragment,
                        LoginFragmentArgs(params).toBundle()
                    )
                }
                is PasscodeState.PasscodeCreateState -> {
                    navigateOrCreateGraphWithStart(
                        navController,
                        R.id.createFragment,
                        CreateFragmentArgs(params).toBundle()
                    )
                }
                is PasscodeState.PasscodeUpdateState -> {
                    // The update flow reuses the unlock screen, which receives params carrying
                    // taskType Update and can tell the two apart.
                    navigateOrCreateGraphWithStart(
                        navController,
                        R.id.unlockFragment,
                        UnlockFragmentArgs(params).toBundle()
                    )
                }
            }
        }

        // close when a passcode is required but none is set
        onEvents(passcodeViewModel) { event ->
            if (event is PasscodeEvent) {
                // NoPasscodeSet is the only PasscodeEvent, so every event of this type closes the
                // activity.
                when (event) {
                    PasscodeEvent.NoPasscodeSet -> passcodeNotFoundButRequired()
                }
            }
        }

        // Only the Create flow shows an Up arrow; dismissibility is still decided separately in
        // onBackPressed.
        setupToolbar(params.taskType == PasscodeActivityContract.TaskType.Create)

        // decide which fragment to go
        passcodeViewModel.passcodeInitiation(params.taskType)
    }

    /**
     * Only logs; the new intent's extras are never read, so the params from the original launch
     * stay in effect.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LOG.i("PasscodeActivity: onNewIntent hasExtras:${intent.extras?.size() ?: 0}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    // ---------------------------------------------------------------------------------------------
    // Callbacks - living in container activity
    // ---------------------------------------------------------------------------------------------
    fun onPasscodeFragmentClosed() {
        // Finishes with the fixed result code 3, which a caller must compare against to tell a
        // close from a success.
        setResult(3)
        finish()
    }

    fun onPasscodeFragmentSuccess() {

        // Starts the PASSED_SECURITY_WALLET timer before the ApplicationLock flags change and the
        // activity finishes.
        LOG.start(TimerName.PASSED_SECURITY_WALLET)
        // These flags live on the shared ApplicationLock object, so other code sees them change as
        // soon as the unlock succeeds.
        ApplicationLock.isPasscodeInStack = false
        ApplicationLock.isThresholdDurationEnabled = true

        LOG.i("PasscodeActivity: App Unlocked Successfully with task type ${params.taskType}")
        // The result carries the task type that was requested, so the caller can tell which flow
        // succeeded.
        PasscodeActivityContract.finishActivityWithResult(
            this,
            PasscodeActivityContract.Results(params.taskType)
        )
    }
}
