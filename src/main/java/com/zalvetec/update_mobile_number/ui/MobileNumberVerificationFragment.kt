/*
 * Runs the screen where the user enters the SMS code that confirms a new mobile number. User
 * typing, codes read from SMS, countdown completion and back presses go to the view model as
 * intents. States drive the progress bar and the reset on resend, while one-shot events enable
 * buttons, start or stop the resend countdown, fill the field, navigate on success or open
 * dialogs. onCreate starts verification from the navigation argument, and onViewCreated wires the
 * views before subscribing. The 30-second timer is a fragment field, so its running flag outlives
 * a destroyed view.
 */
package com.zalvetec.update_mobile_number.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.utils.otp.SmsVerificationReceiver
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.update_mobile_number.R
import com.zalvetec.update_mobile_number.databinding.FragmentMobileNumberVerificationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class MobileNumberVerificationFragment : Fragment(R.layout.fragment_mobile_number_verification) {

    private val binding by FragmentViewBindingDelegate(this, FragmentMobileNumberVerificationBinding::bind)
    private val viewModel by viewModel<MobileNumberVerificationViewModel>()

    private val args by navArgs<MobileNumberVerificationFragmentArgs>()

    /**
     * Created disabled and only enabled in setupUI after it is registered against
     * viewLifecycleOwner. On back it records the press and finishes the whole activity rather than
     * popping a navigation entry.
     */
    private val backPressedCallback = object : OnBackPressedCallback(enabled = false) {
        override fun handleOnBackPressed() {
            viewModel.onAction(MobileVerificationIntent.TrackBackPressed)
            activity?.finish()
        }
    }

    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every edit, deletions included, and sends the whole current text, with null
            // treated as empty. The view model answers with EnableVerify or DisableVerify to gate
            // the continue button.
            viewModel.onAction(MobileVerificationIntent.VerifyCode((s ?: "").toString()))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * With a 30,000 ms total and a 1,000 ms interval, the label counts down about once a second
     * for 30 seconds.
     */
    private val countDownTimer = object : CountDownTimer(TIME_IN_MILLISECOND, COUNT_DOWN_INTERVAL) {

        // Set in onTick and cleared in onFinish or by StopSMSTimer, because CountDownTimer does
        // not report whether it is running. onStart and the code error events read it.
        var isTimerRunning = false

        override fun onTick(millisUntilFinished: Long) {
            isTimerRunning = true
            // Integer division truncates, so 29,500 ms remaining shows as 29.
            val secondsRemaining = (millisUntilFinished / 1000).toString()
            binding.mobileNumberVerificationLoading.text = getString(R.string.onboarding_verification_code_resend_sms_loading, secondsRemaining)
        }

        override fun onFinish() {
            isTimerRunning = false
            // Finishing does not change the views itself; the view model is expected to reply with
            // a ShowSmsResend event.
            viewModel.onAction(MobileVerificationIntent.ShowSmsResend)
        }
    }

    /**
     * Codes pulled from an incoming SMS become GetCodeFromSms intents, and the view model returns
     * them as CodeReceived to fill the field.
     */
    private val smsVerificationReceiver = SmsVerificationReceiver(this) {
        viewModel.onAction(MobileVerificationIntent.GetCodeFromSms(it))
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is MobileNumberEvent.CodeVerified -> navigateToSuccess()
                is MobileNumberEvent.NoInternet -> showErrorDialog(
                    R.string.change_mobile_number_code_no_internet_error_title,
                    R.string.no_internet_body
                )
                is MobileNumberEvent.ServerError -> showErrorDialog(
                    R.string.change_mobile_number_code_no_internet_error_title,
                    R.string.error_generic_message
                )
                is MobileNumberEvent.LimitError -> showLimitErrorDialog()
                is MobileNumberEvent.EnableVerify -> binding.mobileNumberVerificationContinue.isEnabled = true
                is MobileNumberEvent.DisableVerify -> binding.mobileNumberVerificationContinue.isEnabled = false
                is MobileNumberEvent.StartSMSTimer -> countDownTimer.start()
                is MobileNumberEvent.StopSMSTimer -> {
                    countDownTimer.cancel()
                    // cancel does not call onFinish, so the flag is cleared by hand; otherwise
                    // onStart would restart the countdown.
                    countDownTimer.isTimerRunning = false
                }
                is MobileNumberEvent.ShowSmsResend -> {
                    binding.mobileNumberVerificationGetNewCode.isVisible = true
                    binding.mobileNumberVerificationLoading.isVisible = false
                }
                is MobileNumberEvent.ShowSmsTimer -> {
                    // isInvisible keeps the button's layout space, so the area does not shift when
                    // the two views swap.
                    binding.mobileNumberVerificationGetNewCode.isInvisible = true
                    binding.mobileNumberVerificationLoading.isVisible = true
                }
                is MobileNumberEvent.DisableSmsResend -> binding.mobileNumberVerificationGetNewCode.isEnabled = false
                is MobileNumberEvent.EnableSmsResend -> binding.mobileNumberVerificationGetNewCode.isEnabled = true
                is MobileNumberEvent.CodeReceived -> {
                    // The watcher is detached while the received code is written so that setText
                    // does not send a VerifyCode intent, then reattached for later typing.
                    binding.mobileNumberVerificationCode.removeTextChangedListener(codeTextWatcher)
                    binding.mobileNumberVerificationCode.setText(event.code)
                    binding.mobileNumberVerificationCode.addTextChangedListener(codeTextWatcher)
                }
                is MobileNumberEvent.ContactSupport -> showContactSupport()
                is MobileNumberEvent.CodeNoInternet -> {
                    // Cancelling and then calling onFinish directly clears the flag and asks for
                    // the resend option at once, instead of waiting out the rest of the countdown.
                    if (countDownTimer.isTimerRunning) {
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                    }
                    // The watcher is still attached here, so clearing the field also sends
                    // VerifyCode with an empty string.
                    binding.mobileNumberVerificationCode.setText("")
                    showErrorDialog(R.string.change_mobile_number_code_no_internet_error_title, R.string.no_internet_body)
                }
                is MobileNumberEvent.CodeError -> {
                    // Same early end of the countdown as for CodeNoInternet, so a fresh code can
                    // be requested straight away.
                    if (countDownTimer.isTimerRunning) {
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                    }
                    binding.mobileNumberVerificationCode.setText("")
                    showErrorDialog(
                        R.string.change_mobile_number_code_expired_error_title,
                        R.string.change_mobile_number_code_max_attempts_error_message
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is MobileNumberVerificationState -> {
                    // Applied on every state, so the bar follows isLoading both ways.
                    binding.mobileNumberVerificationProgressBar.isVisible = state.isLoading
                    // On a resend state, SMS consent is requested again for the next message and
                    // the old code is cleared, which the watcher reports as an empty VerifyCode.
                    if (state.isCodeResend) {
                        smsVerificationReceiver.showSMSConsent()
                        binding.mobileNumberVerificationCode.setText("")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * setupUI runs before the subscriptions, so its starting values, such as the disabled continue
     * button and the visible timer text, are in place before any state or event changes them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUI()
        listenToStates()
        listenToEvents()
        smsVerificationReceiver.showSMSConsent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Sent from onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated. The argument may be null, as setupUI's null check shows.
        viewModel.onAction(MobileVerificationIntent.InitializeVerification(args.mobileNumber))
    }

    override fun onStart() {
        super.onStart()
        // CountDownTimer.start begins again from the full 30 seconds, so a countdown cut short by
        // onStop restarts rather than resuming.
        if (countDownTimer.isTimerRunning) {
            countDownTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // The running flag is left untouched so onStart can tell whether to restart.
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        activity?.let {
            // The callback is also tied to viewLifecycleOwner; disabling it here only happens
            // while an activity is attached.
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    private fun navigateToSuccess() {
        val action = MobileNumberVerificationFragmentDirections.actionMobileSuccess()
        findNavController().navigate(action)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            // The cast requires the host to be an AppCompatActivity and throws ClassCastException
            // otherwise.
            setSupportActionBar(binding.mobileNumberVerificationToolbar)
            supportActionBar?.apply {
                // Only the up arrow shows; pressing it is handled in onOptionsItemSelected.
                title = ""
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupUI() {
        binding.mobileNumberVerificationContinue.apply {
            // Stays disabled until the view model sends EnableVerify for the typed code.
            isEnabled = false
            setOnClickListener {
                viewModel.onAction(MobileVerificationIntent.SubmitVerificationCode)
            }
        }

        binding.mobileNumberVerificationGetNewCode.setOnClickListener {
            viewModel.onAction(MobileVerificationIntent.SendVerificationCode)
        }

        binding.mobileNumberVerificationCode.addTextChangedListener(codeTextWatcher)

        binding.mobileNumberVerificationCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onAction(MobileVerificationIntent.SubmitVerificationCode)
            }
            // Returning false leaves the key unconsumed, so the default editor action handling
            // still runs after the submit.
            false
        }

        activity?.apply {
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }

        // Display phone number in title
        args.mobileNumber?.let { mobileNumberModel ->
            binding.mobileNumberVerificationTitle.description.text =
                getString(R.string.change_mobile_number_verification_message, mobileNumberModel.toFullString())
        }

        // Started on each view creation, and the resend control is hidden while the countdown text
        // shows.
        countDownTimer.start()
        binding.mobileNumberVerificationGetNewCode.isInvisible = true
        binding.mobileNumberVerificationLoading.isVisible = true
    }

    private fun showContactSupport() {
        activity?.let {
            // The negative button here requests a new code instead of just dismissing, unlike the
            // limit dialog.
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.onboarding_verification_code_contact_support_title)
                .setMessage(R.string.onboarding_verification_code_contact_support_description)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    CustomerSupportLauncher.openHelpCenter()
                }
                .setNegativeButton(R.string.onboarding_verification_code_contact_support_negative) { _, _ ->
                    viewModel.onAction(MobileVerificationIntent.SendVerificationCode)
                }
                .show()
        }
    }

    /**
     * Shared single-button dialog for network, server and code errors; it does nothing when the
     * fragment has no activity.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Offers support or cancel only, with no way to request another code from the dialog.
     */
    private fun showLimitErrorDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.change_mobile_number_limit_error_title)
                .setMessage(R.string.change_mobile_number_limit_error_message)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    CustomerSupportLauncher.openHelpCenter()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Ends the activity like the back callback but without sending TrackBackPressed.
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * One tick per second.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        /**
         * Resend stays locked for 30 seconds after each start.
         */
        private const val TIME_IN_MILLISECOND = 30000L
    }
}
