/*
 * Hosts the primary authentication flow and links its view model to navigation. onCreate first
 * relaunches the app when stored credentials are valid. It then resolves launch parameters,
 * falling back to the residence-locale country, and passes them to PrimaryAuthViewModel.init. A
 * CountrySelected state loads the auth nav graph with that country code. VerifyEmail events open
 * email verification, AuthSuccess finishes with a result, and deep-link intents forward their
 * "code" query parameter to the view model.
 */
package com.zalvetec.authentication.primary.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zalvetec.authentication.R
import com.zalvetec.authentication.databinding.ActivityPrimaryAuthBinding
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationFragmentArgs
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract
import com.zalvetec.setup.CurveData
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrimaryAuthActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "PrimaryAuthActivity"

        private const val ARG_COUNTRY_CODE = "countryCode"

        /**
         * Query parameter read from an incoming deep-link URI in onNewIntent.
         */
        private const val EMAIL_DEEP_LINK_CODE_PARAMETER = "code"
    }

    private val vm: PrimaryAuthViewModel by viewModel()
    /**
     * Assigned in onCreate before any use, either from the contract or from locale-based defaults.
     */
    private lateinit var params: PrimaryAuthActivityContract.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startAppIfUserAlreadyLoggedIn()

        val binding = ActivityPrimaryAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val params = PrimaryAuthActivityContract.getParams(this)
        if (params == null) {
            LOG.e("$TAG: onCreate - Params missing using default values")
            // With no params, the country comes from the residence locale, and email use is off
            // with no email.
            val countryCode = with(ContextExt) { residenceLocale }.locale.country
            this.params = PrimaryAuthActivityContract.Params(countryCode, false, null)
        } else {
            this.params = params
        }

        vm.init(this.params.countryCode, this.params.useEmail, this.params.email)
        onEvents(vm) { event ->
            when (event) {
                is PrimaryAuthEvent.AuthSuccess -> PrimaryAuthActivityContract.finishActivityWithResult(
                    this, PrimaryAuthActivityContract.Results(event.isCreated, event.isAccountRecovery, event.isPasscodeReset)
                )

                is PrimaryAuthEvent.VerifyEmail -> {
                    // A null email is passed as an empty string because the navigation argument
                    // takes a non-null value.
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.emailVerificationFragment,
                        EmailVerificationFragmentArgs(event.email ?: "", null, null, true).toBundle()
                    )
                }
            }
        }

        onStates(vm) { state ->
            when (state) {
                is PrimaryAuthState.CountrySelected -> {

                    // Each CountrySelected state replaces the whole graph, with the country code
                    // passed as the "countryCode" start argument.
                    findNavController(R.id.nav_host_fragment).setGraph(
                        R.navigation.nav_auth, bundleOf(
                            ARG_COUNTRY_CODE to state.countryCode, )
                    )
                }
            }
        }

        setSupportActionBar(binding.passcodeToolbar)
        supportActionBar?.apply {
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun startAppIfUserAlreadyLoggedIn() {
        // check user is already logged in and start the original task
        if (CurveData.hasValidCredentials()) {
            val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
            // CLEAR_TASK together with the launch intent restarts the app in a fresh task.
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.startActivity(intent)
            // Also finishes the activities below this one in the task that share its affinity.
            this.finishAffinity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents with no data or no "code" parameter are ignored.
        intent.data?.let { uri ->
            uri.getQueryParameter(EMAIL_DEEP_LINK_CODE_PARAMETER)?.also { code ->
                vm.emailVerificationCodeReceived(code)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like a back press; the call still falls through to
            // super.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
