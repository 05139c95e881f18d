/*
 * A fragment for typing an email verification code by hand that routes the code through the shared
 * auth view model before logging in. Pressing continue hands the typed code to the shared model,
 * whose EmailCodeReceived event comes back here to fill the field and start the login on the local
 * model. The local model's states toggle the loading view, and its events either pass a successful
 * login to the shared model or show an error snackbar.
 */
package com.zalvetec.authentication.primary.ui.emailVerification.manualCode

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.android.ext.SnackbarHelper
import com.zalvetec.authentication.databinding.FragmentEmailManualCodeEntryBinding
import com.zalvetec.authentication.primary.ui.PrimaryAuthEvent
import com.zalvetec.authentication.primary.ui.PrimaryAuthState
import com.zalvetec.authentication.primary.ui.PrimaryAuthViewModel
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationEvent
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationState
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailManualCodeEntry :
    Fragment(R.layout.fragment_email_manual_code_entry), InputHelpers, SnackbarHelper {

    private val binding by FragmentViewBindingDelegate(this, FragmentEmailManualCodeEntryBinding::bind)

    private val vm: EmailVerificationViewModel by viewModel()
    private val sharedVm: PrimaryAuthViewModel by sharedViewModel()

    private fun updateUI(isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
    }

    private fun updateUI(event: PrimaryAuthEvent.EmailCodeReceived) {
        // Setting the text only when it differs leaves a typed code untouched, so the cursor is
        // kept and the text watcher does not fire again, while a code arriving by another route
        // still fills the field.
        if (binding.inputEmailVerificationCode.text.toString() != event.code) {
            binding.inputEmailVerificationCode.setText(event.code)
        }
    }

    private fun login(event: PrimaryAuthEvent.EmailCodeReceived) {
        vm.trackManualCodeSubmitted()

        // The country code is passed only while the shared state is CountrySelected; in any other
        // state login gets null.
        val selectedCountryState = sharedVm.state as? PrimaryAuthState.CountrySelected
        vm.login(
            emailAddress = event.emailAddress,
            code = event.code,
            countryCode = selectedCountryState?.countryCode,
            mobile = event.mobile
        )
    }

    private fun observeViewModel() {
        onStates(vm) { state ->
            updateUI(state is EmailVerificationState.Loading)
        }
        // The continue button never calls login directly, so every login from this screen starts
        // here, whether the code was typed or received another way.
        onEvents(sharedVm) { event ->
            if (event is PrimaryAuthEvent.EmailCodeReceived) {
                updateUI(event)
                login(event)
            }
        }
        onEvents(vm) { event ->
            when (event) {
                is EmailVerificationEvent.LoginSuccess -> sharedVm.loginSuccess(event.isCreate, true)
                is EmailVerificationEvent.Error ->
                    showErrorSnackbar(binding.root, R.string.auth_email_verification_code_error)
            }
        }
    }

    private fun setupUI() {
        binding.inputEmailVerificationCode.showKeyboard()

        val codeLength = resources.getInteger(R.integer.auth_email_verification_code_length)
        binding.inputEmailVerificationCode.doAfterTextChanged { text ->
            binding.btnContinueWithManualCode.isEnabled = text?.length == codeLength
        }
        binding.btnContinueWithManualCode.setOnClickListener {
            sharedVm.emailVerificationCodeReceived(code = binding.inputEmailVerificationCode.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeViewModel()

        // Runs on each view creation, so recreating the view tracks the screen again.
        vm.trackManualCodeScreen()
    }

}
