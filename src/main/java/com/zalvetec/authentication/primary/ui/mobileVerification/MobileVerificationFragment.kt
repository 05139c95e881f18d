/*
 * Runs the SMS code verification step of sign-in. A typed or SMS-filled code is sent for login
 * through this screen's view model, together with the mobile number from the navigation arguments
 * and the country code held by the shared view model. States from the view model switch the
 * loading overlay and the keyboard. One-shot events record the login with the shared view model,
 * restart the resend countdown, fill the input, show errors or move to the email alternative. A
 * countdown keeps the resend button hidden until it finishes.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.android.ext.SnackbarHelper
import com.zalvetec.authentication.primary.ui.PrimaryAuthState
import com.zalvetec.authentication.primary.ui.PrimaryAuthViewModel
import com.zalvetec.authentication.databinding.FragmentAuthMobileCodeBinding
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.otp.SmsVerificationReceiver
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to verify user code
 *
 */
internal class MobileVerificationFragment : Fragment(R.layout.fragment_auth_mobile_code), SnackbarHelper, InputHelpers {

    companion object {
        /**
         * The timer runs for 30000 ms and ticks every 1000 ms, so the caption counts down roughly
         * from 30 to 1 before onFinish shows the resend button.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val TIME_IN_MILLISECOND = 30000L
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentAuthMobileCodeBinding::bind)

    private val args by navArgs<MobileVerificationFragmentArgs>()

    //vm
    private val vm by viewModel<MobileVerificationViewModel>()

    //shared vm
    private val sharedVm by sharedViewModel<PrimaryAuthViewModel>()

    private val applicationPreferences by inject<ApplicationPreferences>()

    /**
     * The receiver is built once with the fragment, and any message text it gets is passed to the
     * view model's extraction method.
     */
    private val smsVerificationReceiver: SmsVerificationReceiver = SmsVerificationReceiver(this) {
        vm.extractMobileCodeFromText(it)
    }

    private val countDownTimer = object : CountDownTimer(TIME_IN_MILLISECOND,
        COUNT_DOWN_INTERVAL) {
        // This is set true on every tick and false only in onFinish. cancel() does not call
        // onFinish, so a countdown stopped in onStop still counts as running.
        var isTimerRunning = false
        override fun onFinish() {
            isTimerRunning = false
            binding.buttonStack.setCaptionType(ButtonStack.CaptionType.NONE)
            binding.btnResendSms.isVisible = true
        }

        override fun onTick(millisUntilFinished: Long) {
            isTimerRunning = true
            binding.btnResendSms.isVisible = false
            binding.buttonStack.setCaptionType(ButtonStack.CaptionType.TOP)
            // Integer division drops the fraction, so a tick at 29500 ms left shows "29".
            binding.buttonStack.setCaptionText(getString(R.string.auth_mobile_verification_code_resend_sms_loading,
                (millisUntilFinished / 1000).toString()))
        }
    }

    /**
     * Send user to email alternative
     *
     */
    private fun sendToEmailAlternative() {

        // The mobile number and ISO code from this screen's arguments are passed on unchanged, so
        // the email screen receives the same identity.
        findNavController().navigate(MobileVerificationFragmentDirections.actionMobileVerificationFragmentToEmailFragment(
            mobile = args.mobileNumber,
            code = args.iso2Code
        ))
    }

    private fun setupUI() {

        // One length value drives both the description text and the rule that enables the Continue
        // button.
        val codeLength = resources.getInteger(R.integer.auth_mobile_verification_code_length)
        binding.titleVerificationCode.description.text = getString(
            R.string.auth_mobile_verification_description,
            codeLength,
            args.mobileNumber
        )

        // Add text listener to input field, and enable button according to the text length
        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only at the exact length. With a length of 6, five or
                // seven characters leave it disabled.
                binding.btnContinue.isEnabled = (s != null && s.length == codeLength)
            }
        })

        // The keyboard's done action goes through the Continue button's listener, so tracking and
        // login run the same way as a tap.
        binding.inputVerificationCode.doOnDoneEditorAction {
            binding.btnContinue.performClick()
        }

        // Continue button click listener
        binding.btnContinue.setOnClickListener {
            vm.trackContinueCTA()
            val state = sharedVm.state
            // Login is attempted only once the shared flow holds a selected country. In any other
            // state the tap is tracked and nothing more happens.
            if (state is PrimaryAuthState.CountrySelected) {
                vm.login(
                    mobileNumber = args.mobileNumber,
                    code = binding.inputVerificationCode.text.toString(),
                    countryCode = state.countryCode
                )
            }
        }

        // Resend SMS click listener
        binding.btnResendSms.setOnClickListener {
            vm.trackResendCTA()
            vm.resendSms(args.mobileNumber)
        }

        //open keyboard in start
        binding.inputVerificationCode.showKeyboard()

        // The first countdown starts with the screen, and its first tick hides the resend button.
        countDownTimer.start()
    }

    /**
     * Update UI according to the [MobileVerificationState]
     *
     * @param isLoading Boolean     Loading state
     * @param showKeyboard Boolean  Keyboard state
     */
    private fun updateUI(isLoading: Boolean, showKeyboard: Boolean) {
        //open/hide keyboard
        when (activity) {
            // With no activity attached the keyboard is left alone, but the loading overlay and
            // clickability below are still updated.
            null -> {}
            else -> {
                if (!isLoading && showKeyboard) {
                    binding.inputVerificationCode.showKeyboard()
                } else {
                    binding.inputVerificationCode.hideKeyboard()
                }
            }
        }
        binding.loadingView.isVisible = isLoading
        // isClickable is used rather than isEnabled, so the enabled state set by the text-length
        // check survives the loading phase.
        binding.btnContinue.isClickable = !isLoading
        binding.btnResendSms.isClickable = !isLoading
    }

    override fun onStart() {
        super.onStart()
        // CountDownTimer cannot resume, so a countdown interrupted by onStop restarts from the
        // full 30 seconds here.
        if (countDownTimer.isTimerRunning) {
            countDownTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks that would otherwise keep updating the binding while the fragment is
        // stopped.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup UI states
        onStates(vm) { state ->
            when (state) {
                is MobileVerificationState.CodeEnter -> {
                    updateUI(
                        isLoading = false,
                        showKeyboard = state.showKeyboard
                    )
                }
                is MobileVerificationState.Loading -> {
                    updateUI(
                        isLoading = true,
                        showKeyboard = false
                    )
                }
            }
        }

        // Only MobileVerificationEvent values are handled, and any other event type is ignored.
        onEvents(vm) { event ->
            if (event is MobileVerificationEvent) {
                when (event) {
                    is MobileVerificationEvent.LoginSuccess -> {
                        // The country ISO code is saved before the shared view model is told about
                        // the login.
                        applicationPreferences.onboardingCountryIso2Code = args.iso2Code
                        sharedVm.loginSuccess(
                            isCreate = event.isCreate,
                            isAccountRecovery = false,
                            isPasscodeReset = event.isPasscodeReset
                        )
                    }

                    is MobileVerificationEvent.SmsResent -> {
                        // The consent prompt is shown again so the resent message can be picked
                        // up, and the countdown restarts from 30 seconds.
                        smsVerificationReceiver.showSMSConsent()
                        countDownTimer.start()
                    }

                    // fill in the code received by SMS
                    is MobileVerificationEvent.CodeReceived -> {
                        // setText triggers the text watcher, so a code of the expected length
                        // enables Continue straight away.
                        binding.inputVerificationCode.setText(event.code)
                    }

                    //display error message
                    is MobileVerificationEvent.Error -> {
                        showErrorSnackbar(binding.authMobileCodeRoot, event.message)
                        countDownTimer.cancel()
                        // onFinish is called directly after cancel because cancel alone leaves the
                        // caption and the hidden resend button as they were. This way the user can
                        // resend at once after an error.
                        countDownTimer.onFinish()
                    }

                    //send to email alternative
                    MobileVerificationEvent.SendToEmailAlternative -> {
                        sendToEmailAlternative()
                    }
                }
            }
        }

        //track UI events
        vm.trackScreenView()

        //setup UI
        setupUI()

        //show sms receiver consent
        smsVerificationReceiver.showSMSConsent()
    }
}
