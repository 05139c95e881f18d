/*
 * Runs the onboarding step where the user enters the SMS verification code sent to their mobile
 * number. User input goes to the view model: typed text, Continue, the keyboard's Done action,
 * Resend, and SMS text picked up through the consent receiver. The view model answers with one-off
 * events, which toggle buttons, run the resend countdown, show snackbars, dialogs and the
 * keyboard, and navigate. It also sends states carrying the formatted number and whether Continue
 * is enabled. A 30-second countdown gates resending, and its running flag is shared by event
 * handling and the onStart/onStop callbacks.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.otp.SmsVerificationReceiver
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingMobileNumberVerifyBinding
import com.zalvetec.onboarding_v2.mobile_number_verify.ui.MobileNumberVerifyEvent
import com.zalvetec.onboarding_v2.mobile_number_verify.ui.MobileNumberVerifyState
import com.zalvetec.onboarding_v2.mobile_number_verify.ui.MobileNumberVerifyViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MobileNumberVerifyFragment : OnboardingStepFragment(R.layout.fragment_onboarding_mobile_number_verify) {

    /**
     * Koin builds the view model with this step's step() and journey() as parameters, resolved on
     * first access.
     */
    private val mobileNumberVerifyViewModel: MobileNumberVerifyViewModel by viewModel {
        parametersOf(step(), journey())
    }
    private val binding: FragmentOnboardingMobileNumberVerifyBinding by FragmentViewBindingDelegate(
        this,
        FragmentOnboardingMobileNumberVerifyBinding::bind
    )

    /**
     * Counts down 30 000 ms in 1 000 ms ticks. The lifecycle callbacks cancel it in onStop and
     * restart it in onStart when isTimerRunning is still true.
     */
    private val countDownTimer = object : CountDownTimer(TIME_IN_MILLISECOND, COUNT_DOWN_INTERVAL) {
        // Set by the first tick rather than by start(), and cleared on finish or by StopSMSTimer;
        // onStart reads it to decide whether to restart the countdown.
        var isTimerRunning = false

        override fun onTick(millisUntilFinished: Long) {
            isTimerRunning = true
            // Integer division shows whole seconds rounded down; for example, 29 400 ms left
            // displays as 29.
            binding.ctaResendSmsLoading.text = getString(
                R.string.onboarding_verification_code_resend_sms_loading,
                (millisUntilFinished / 1000).toString()
            )
        }

        override fun onFinish() {
            isTimerRunning = false
            // Also invoked directly when max attempts or code expiry cut the countdown short, so
            // the view model sees the same timeout either way.
            mobileNumberVerifyViewModel.onSmsTimerTimeout()
        }
    }

    /**
     * Received SMS text goes to the view model to extract the code, which comes back as a
     * CodeReceived event and is written into the input field.
     */
    private val smsVerificationReceiver = SmsVerificationReceiver(this) {
        mobileNumberVerifyViewModel.extractMobileCodeFromText(it)
    }

    /**
     * Holds the last error snackbar so the resend click can dismiss it, including the indefinite
     * ones.
     */
    private var snackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the description with an empty number until the first state supplies the formatted
        // one.
        binding.onboardingVerifyMobileTitle.description
            .text = getString(R.string.onboarding_verification_code_description, "")
        // The literal 30 matches TIME_IN_MILLISECOND / 1000, so the label reads correctly before
        // the first tick.
        binding.ctaResendSmsLoading
            .text = getString(R.string.onboarding_verification_code_resend_sms_loading, "30")
        observeEvents()
        observeStates()
        setupListeners()
        // Observers are registered before the view model is told the view exists; the retry
        // buttons of both initial-load error dialogs call this again.
        mobileNumberVerifyViewModel.onViewCreated()
        smsVerificationReceiver.showSMSConsent()
    }

    private fun observeEvents() {
        onEvents(mobileNumberVerifyViewModel) { event ->
            when (event) {
                MobileNumberVerifyEvent.EnableContinue -> binding.ctaContinue.isEnabled = true
                MobileNumberVerifyEvent.DisableContinue -> binding.ctaContinue.isEnabled = false
                MobileNumberVerifyEvent.StartSMSTimer -> countDownTimer.start()
                // cancel() does not trigger onFinish, so the flag is cleared by hand; otherwise
                // onStart would restart a stopped countdown.
                MobileNumberVerifyEvent.StopSMSTimer -> {
                    countDownTimer.cancel()
                    countDownTimer.isTimerRunning = false
                }
                MobileNumberVerifyEvent.ShowSmsResend -> {
                    binding.ctaResendSms.visibility = View.VISIBLE
                    binding.ctaResendSmsLoading.visibility = View.GONE
                }
                MobileNumberVerifyEvent.ShowSmsTimer -> {
                    binding.ctaResendSms.visibility = View.INVISIBLE
                    binding.ctaResendSmsLoading.visibility = View.VISIBLE
                }
                MobileNumberVerifyEvent.ShowContactSupportDialog -> showContactSupport()
                MobileNumberVerifyEvent.DisableSmsResend -> binding.ctaResendSms.isEnabled = false
                MobileNumberVerifyEvent.EnableSmsResend -> binding.ctaResendSms.isEnabled = true
                MobileNumberVerifyEvent.ShowLoading -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.ctaResendSms.isClickable = false
                }
                MobileNumberVerifyEvent.HideLoading -> {
                    binding.loadingView.visibility = View.GONE
                    binding.ctaResendSms.isClickable = true
                }
                MobileNumberVerifyEvent.ShowKeyboard -> showKeyboard()
                MobileNumberVerifyEvent.HideKeyboard -> hideKeyboard()
                MobileNumberVerifyEvent.InitialLoadNoInternet -> showNoInternetDialog {
                    mobileNumberVerifyViewModel.onViewCreated()
                }
                MobileNumberVerifyEvent.InitialLoadServerError -> showServerErrorDialog {
                    mobileNumberVerifyViewModel.onViewCreated()
                }
                MobileNumberVerifyEvent.SendVerificationNoInternet ->
                    showErrorSnackbar(getString(R.string.no_internet_body), Snackbar.LENGTH_LONG)
                MobileNumberVerifyEvent.SendVerificationIncorrectCode ->
                    showErrorSnackbar(getString(R.string.incorrect_code), Snackbar.LENGTH_LONG)
                MobileNumberVerifyEvent.SendVerificationMaxAttemptsExceeded -> {
                    // A running countdown is cancelled and finished at once, which clears the flag
                    // and reports the timeout to the view model immediately. If it is not running,
                    // onFinish is skipped so no second timeout is reported.
                    if (countDownTimer.isTimerRunning) {
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                    }
                    showErrorSnackbar(
                        getString(R.string.mobile_number_verification_max_attempts_exceeded),
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
                // Handled the same way as exceeded attempts: any running countdown is ended early
                // and an indefinite snackbar stays until dismissed.
                MobileNumberVerifyEvent.SendVerificationCodeExpired -> {
                    if (countDownTimer.isTimerRunning) {
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                    }
                    showErrorSnackbar(
                        getString(R.string.mobile_number_verification_code_expired),
                        Snackbar.LENGTH_INDEFINITE
                    )
                }
                MobileNumberVerifyEvent.ResendSmsNoInternet ->
                    showErrorSnackbar(getString(R.string.no_internet_body), Snackbar.LENGTH_LONG)
                MobileNumberVerifyEvent.ResendSmsServerError ->
                    showErrorSnackbar(getString(R.string.generic_error_v3), Snackbar.LENGTH_LONG)
                is MobileNumberVerifyEvent.SendVerificationServerError ->
                    showErrorSnackbar(
                        event.fallbackMessage ?: getString(R.string.generic_error_v3),
                        Snackbar.LENGTH_LONG
                    )
                is MobileNumberVerifyEvent.Next -> {
                    // Navigation is delegated to the host activity. If the activity is not an
                    // OnboardingStateHandler, or the fragment has no activity, only an error is
                    // logged and the screen stays put.
                    activity?.apply {
                        if (this is OnboardingStateHandler) {
                            changeState(event.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    } ?: LOG.e(
                        "Fragment detached from Activity",
                        IllegalStateException("Fragment detached from Activity")
                    )
                }
                MobileNumberVerifyEvent.OpenContactSupport -> openSupportPage()
                is MobileNumberVerifyEvent.CodeReceived ->
                    binding.onboardingVerifyMobileCode.setText(event.code)
                is UIEvent.BadOrWrongState -> LOG.e(
                    "Bad or wrong state in Verify Mobile Number screen",
                    IllegalStateException("Bad or wrong state in Verify Mobile Number screen")
                )
                is MobileNumberVerifyEvent.CodeResend -> smsVerificationReceiver.showSMSConsent()
            }
        }
    }

    private fun observeStates() {
        // Continue is also toggled by the EnableContinue and DisableContinue events, so whichever
        // of these arrives last decides the button.
        onStates(mobileNumberVerifyViewModel) { state ->
            if (state is MobileNumberVerifyState) {
                binding.onboardingVerifyMobileTitle.description.text = getString(
                    R.string.onboarding_verification_code_description,
                    state.formattedNumber
                )
                binding.ctaContinue.isEnabled = state.isContinueEnabled
            }
        }
    }

    private fun openSupportPage() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun setupListeners() {
        binding.ctaContinue.setOnClickListener { mobileNumberVerifyViewModel.onContinueClicked() }
        // Dismisses a visible snackbar first, so an indefinite expired or max-attempts message
        // does not stay over the new attempt.
        binding.ctaResendSms.setOnClickListener {
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
            }
            mobileNumberVerifyViewModel.onResendSmsClicked()
        }
        binding.onboardingVerifyMobileCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, mapping null to an empty string.
                // setText from CodeReceived also triggers this, so an auto-filled code follows the
                // same path as typing.
                mobileNumberVerifyViewModel.onCodeChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
                // not used
            }
        })
        // Done submits like Continue. Returning false leaves the action unconsumed, so the default
        // editor handling still runs.
        binding.onboardingVerifyMobileCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mobileNumberVerifyViewModel.onContinueClicked()
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // CountDownTimer.start() restarts from the full duration, so returning to the screen
        // resets the wait to 30 seconds instead of resuming.
        if (countDownTimer.isTimerRunning) {
            countDownTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaves isTimerRunning untouched so onStart can tell that the countdown was interrupted.
        countDownTimer.cancel()
    }

    private fun showErrorSnackbar(message: String, duration: Int) {
        // Without an activity nothing is shown, and the snackbar field keeps its previous value.
        activity?.let {
            val color = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
            val contrast = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError)

            snackbar = Snackbar.make(binding.root, message, duration)
                .setBackgroundTint(color)
                .setTextColor(contrast)
                .apply { show() }
        }
    }

    /**
     * The positive button routes to contact support and the negative one asks the view model to
     * resend the SMS.
     */
    private fun showContactSupport() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.onboarding_verification_code_contact_support_title)
                .setMessage(R.string.onboarding_verification_code_contact_support_description)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    mobileNumberVerifyViewModel.onContactSupportFromDialogClicked()
                }
                .setNegativeButton(R.string.onboarding_verification_code_contact_support_negative) { _, _ ->
                    mobileNumberVerifyViewModel.onResendSmsFromDialogClicked()
                }
                .show()
        }
    }

    private fun showKeyboard() {
        (activity as? Context)?.run {
            binding.onboardingVerifyMobileCode.requestFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.onboardingVerifyMobileCode, 0)
        }
    }

    private fun hideKeyboard() {
        activity?.run {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding.onboardingVerifyMobileCode.windowToken,
                0
            )
        }
    }

    /**
     * Its only button is Retry, which runs the given callback; the initial-load error handlers
     * pass the view model's onViewCreated.
     */
    private fun showNoInternetDialog(callback: () -> Unit) {
        activity?.run {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_body)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .show()
        }
    }

    private fun showServerErrorDialog(callback: () -> Unit) {
        activity?.run {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .show()
        }
    }

    companion object {
        /**
         * 30 000 ms gives the 30-second resend wait shown in the initial label.
         */
        private const val TIME_IN_MILLISECOND = 30000L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}
