/*
 * Runs a passcode keypad screen that turns view-model states into header text, form or progress
 * visibility and action-bar setup, and turns one-off view-model events into dialogs, activity
 * callbacks or navigation. Typed passcodes go from the keypad through setupUI into
 * vm.submitPasscode, and the view model answers through the onStates and onEvents observers set up
 * in onViewCreated. The navigation args' params choose between wording for creating a new passcode
 * (reset) and entering an existing one, and choose the matching tracking call. Back presses are
 * sent to the view model instead of the default handling. The view binding is made once per view
 * and passed to each show function.
 */
package com.zalvetec.authentication.passcode.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.databinding.FragmentPasscodeLoginBinding
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.passcode_reset.PasscodeResetActivityContract
import com.zalvetec.navigation.support.CustomerSupportNavigationHandler
import com.zalvetec.strings.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(com.zalvetec.authentication.R.layout.fragment_passcode_login), InputHelpers {

    private val vm: LoginViewModel by viewModel()

    /**
     * Read lazily on first use; every state renderer relies on args.params for the reset flag and
     * back-button setting.
     */
    private val args by navArgs<LoginFragmentArgs>()

    private val customerSupportNav: CustomerSupportNavigationHandler by inject()

    /**
     * The activity is finished only when it is a PasscodeActivity; otherwise the event has no
     * visible effect.
     */
    private fun handleUnauthorisedError() {
        LOG.i("LoginFragment: unauthorised error, finishing passcode activity")
        (activity as? PasscodeActivity)?.finish()
    }

    private fun onErrorEvent(error: LoginEvent.PasscodeError) {
        // No dialog is shown when the fragment is detached and context is null. Cancel only
        // dismisses, while the support button opens support before tracking the alert.
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(error.title)
                .setMessage(error.message)
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    customerSupportNav.openCustomerSupport()
                    vm.trackContactSupportAlert()
                }
                .show()
        }
    }

    /**
     * The retryAfter value is formatted into the limit message, and the forgot button hands the
     * choice back to the view model.
     */
    private fun onTooManyRequestsEvent(error: LoginEvent.TooManyRequests) {
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.passcode_error_compare_title)
                .setMessage(
                    getString(R.string.passcode_error_compare_limit, error.retryAfter)
                )
                .setPositiveButton(R.string.passcode_forgot) { _, _ ->
                    vm.forgottenPasscodeAlert()
                }
                .setNegativeButton(R.string.ok) { _, _ -> }
                .show()
        }
    }

    /**
     * The action bar is left unchanged here, so the up-button setting from the previous state
     * stays.
     */
    private fun showConfirmFailedState(binding: FragmentPasscodeLoginBinding) = with(binding) {
        updateHeader(binding, R.string.passcode_do_not_match, R.string.passcode_please_try_again)
        updateVisibility(binding, false)
        vm.trackReEnterPasscodeIncorrectScreenView()
    }

    private fun showConfirmState(binding: FragmentPasscodeLoginBinding) = with(binding) {
        updateHeader(binding, R.string.passcode_confirm_your_passcode, R.string.passcode_this_code_will_be_used_from_now_on)
        updateVisibility(binding, false)
        // During confirmation the up button is enabled whatever enableBackButton says, unlike the
        // enter states.
        getActionBar()?.setDisplayHomeAsUpEnabled(true)
        if (args.params.isPasscodeReset) {
            vm.trackConfirmPasscodeScreenView()
        } else {
            vm.trackReEnterPasscodeScreenView()
        }
    }

    private fun showEnterPasscodeFailedState(binding: FragmentPasscodeLoginBinding) = with(binding) {
        updateHeader(binding, R.string.passcode_incorrect_passcode, R.string.passcode_please_try_again)
        updateVisibility(binding, false)
        getActionBar()?.setDisplayHomeAsUpEnabled(args.params.enableBackButton)
        vm.trackIncorrectPasscodeScreenView()
    }

    private fun showEnterPasscodeState(binding: FragmentPasscodeLoginBinding) = with(binding) {
        // In reset mode the forgotten-passcode button is hidden because the user is creating a
        // passcode, not recalling one.
        if (args.params.isPasscodeReset) {
            updateHeader(binding, R.string.passcode_create_new_passcode, R.string.passcode_this_code_will_be_used_from_now_on)
            btnForgottenPasscode.visibility = View.GONE
        } else {
            updateHeader(binding, R.string.passcode_enter_your_passcode, R.string.passcode_we_need_this_to_verify_your_identity)
        }
        updateVisibility(binding, false)
        getActionBar()?.setDisplayHomeAsUpEnabled(args.params.enableBackButton)
        if (args.params.isPasscodeReset) {
            vm.trackCreateNewPasscodeScreenView()
        } else {
            vm.trackEnterPasscodeScreenView()
        }
    }

    /**
     * The header is left as the previous state set it; only the form and progress indicator swap.
     */
    private fun showLoadingState(binding: FragmentPasscodeLoginBinding) = with(binding) {
        updateVisibility(binding, true)
    }

    private fun updateHeader(
        binding: FragmentPasscodeLoginBinding,
        @StringRes title: Int,
        @StringRes subtitle: Int
    ) {
        with(binding) {
            passcodeHeader.apply {
                setTitle(getString(title))
                description.setText(getString(subtitle))
            }
        }
    }

    /**
     * The form and progress indicator are always in opposite visibility, so exactly one of them
     * shows.
     */
    private fun updateVisibility(binding: FragmentPasscodeLoginBinding, isLoading: Boolean) = with(binding) {
        layPasscodeForm.isVisible = !isLoading
        progress.isVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this ties the callback to the fragment lifecycle. Because it is created enabled,
        // system back goes to vm.handleBackPressed while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    vm.handleBackPressed()
                }
            }
        )
    }

    /**
     * Inside with(passcodeEdittext), unqualified calls such as hideKeyboard resolve against the
     * edit text first, then the binding and fragment.
     */
    private fun FragmentPasscodeLoginBinding.setupUI() = with(passcodeEdittext) {
        hideKeyboard()

        btnForgottenPasscode.setOnClickListener {
            vm.forgotPasscode()
            vm.trackForgotPasscodeClick()
        }

        onPasscodeEntered(this@LoginFragment) {
            // The field is cleared before submitting so the next attempt starts empty. The entered
            // value was already captured as it.
            passcodeEdittext.setText("")
            vm.submitPasscode(it)
        }

        // Keypad presses write into the same edit text that onPasscodeEntered watches.
        keypad.setEditTextInput(passcodeEdittext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is already inflated from the constructor's layout id, so it is bound rather
        // than inflated again.
        val binding = FragmentPasscodeLoginBinding.bind(view)

        // Each state redraws header and visibility and fires its own screen-view tracking, so the
        // same state delivered again tracks again.
        onStates(vm) {
            when (it) {
                is LoginState.LoginEnterPasscode -> showEnterPasscodeState(binding)
                is LoginState.LoginEnterFailed -> showEnterPasscodeFailedState(binding)
                is LoginState.LoginConfirmPasscode -> showConfirmState(binding)
                is LoginState.LoginConfirmFailed -> showConfirmFailedState(binding)
                is LoginState.Loading -> showLoadingState(binding)
                is LoginState.LoginSuccess -> {
                    // Reset success is tracked before control passes to the activity, which may
                    // close this screen.
                    if (args.params.isPasscodeReset) {
                        vm.trackPasscodeUpdatedConfirmationScreenView()
                    }
                    (activity as? PasscodeActivity)?.onPasscodeFragmentSuccess()
                }
            }
        }

        onEvents(vm) {
            // Only login events are handled by this screen
            if (it is LoginEvent) {
                when (it) {
                    is LoginEvent.PasscodeError -> onErrorEvent(it)
                    is LoginEvent.TooManyRequests -> onTooManyRequestsEvent(it)
                    is LoginEvent.Close -> (activity as? PasscodeActivity)?.onPasscodeFragmentClosed()
                    is LoginEvent.PasscodeReset -> {
                        // The reset activity starts with the Empty contract, so no arguments are
                        // passed to it.
                        PasscodeResetActivityContract.startActivity(requireActivity(), ActivityContract.Empty)
                    }
                    LoginEvent.Unauthorised -> handleUnauthorisedError()
                }
            }
        }

        binding.setupUI()

        // Tracked once each time the view is created, on top of the tracking fired by the first
        // rendered state.
        vm.trackLoginEnterPasscodeScreenView()
    }
}
