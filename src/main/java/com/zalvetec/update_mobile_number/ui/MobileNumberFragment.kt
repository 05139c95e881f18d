/*
 * Lets the user replace their mobile number: a country code picker linked to a phone field, live
 * validation through the view model, a passcode check, then submission. onViewCreated builds the
 * toolbar and listeners, observes states and events, and sends InitializeUpdate with the current
 * number from the navigation arguments. Each text or country change sends ValidateNumber, and the
 * resulting NumberValid or NumberInvalid events enable or disable the continue button and the
 * keyboard's done action. Continue or done launches the passcode activity; an OK result sends
 * UpdateNumber, and a Success event navigates to verification with the number read again from the
 * picker.
 */
package com.zalvetec.update_mobile_number.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.ext.getNumberWithoutCode
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.update_mobile_number.R
import com.zalvetec.update_mobile_number.databinding.FragmentMobileNumberBinding
import com.hbb20.CountryCodePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses the layout passed to the Fragment constructor, so the binding below only binds views and
 * does not inflate them.
 */
internal class MobileNumberFragment : Fragment(R.layout.fragment_mobile_number) {

    private val binding by FragmentViewBindingDelegate(this, FragmentMobileNumberBinding::bind)

    private val mobileNumberViewModel: MobileNumberViewModel by viewModel()

    /**
     * args.mobileNumber is the current number. It is sent with InitializeUpdate and as the first
     * argument of every ValidateNumber, so each validation request carries it alongside the
     * candidate number.
     */
    private val args: MobileNumberFragmentArgs by navArgs()

    /**
     * Obtained from Koin. It is only used through getNumberWithoutCode, which takes the picker's
     * fullNumber and its selected code as an Int.
     */
    private val phoneNumberUtil: PhoneNumberUtil = get()

    /**
     * Created disabled. setupUI registers it and enables it, and onDestroyView disables it. When
     * it is active, back records TrackBackPressed and then finishes the whole activity instead of
     * popping the navigation stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            mobileNumberViewModel.onAction(MobileNumberIntent.TrackBackPressed)
            activity?.finish()
        }
    }

    private fun hideKeyboard() {
        activity?.run {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.updateMobileNumberPhone.windowToken, 0)
        }
    }

    /**
     * Three of the errors reuse showErrorDialog with the generic message and differ only in title.
     * MobileVerified sets just the prefix and keeps continue disabled. MobileNotVerified also
     * fills in the number and enables continue. setText fires the TextWatcher from setupUI, so a
     * ValidateNumber follows for the filled number.
     */
    private fun listenToEvents() {
        onEvents(mobileNumberViewModel) { event ->
            when (event) {
                is MobileNumberEvent.Success -> navigateToMobileVerificationScreen()
                is MobileNumberEvent.NoInternet -> showNoInternetErrorDialog()
                is MobileNumberEvent.ServerError -> showErrorDialog(
                    R.string.change_mobile_number_no_internet_error_title,
                    R.string.error_generic_message
                )
                is MobileNumberEvent.LimitError -> showLimitErrorDialog()
                is MobileNumberEvent.InvalidMobilNumberError -> showErrorDialog(
                    R.string.change_mobile_number_invalid_number_error,
                    R.string.error_generic_message
                )
                is MobileNumberEvent.InvalidCountryCodeError -> showErrorDialog(
                    R.string.change_mobile_number_invalid_country_code_error,
                    R.string.error_generic_message
                )
                is MobileNumberEvent.DuplicateMobileNumberError -> showNumberInUseDialog()
                is MobileNumberEvent.ConfirmationCodeSendError -> showErrorDialog(
                    R.string.change_mobile_number_confirmation_code_send_error,
                    R.string.error_generic_message
                )
                is MobileNumberEvent.MobileVerified -> {
                    binding.updateMobileNumberPrefix.setCountryForPhoneCode(event.prefix)
                    toggleContinueButton(false)
                }
                is MobileNumberEvent.MobileNotVerified -> {
                    binding.updateMobileNumberPrefix.setCountryForPhoneCode(event.prefix)
                    binding.updateMobileNumberPhone.setText(event.number)
                    toggleContinueButton(true)
                }
                is MobileNumberEvent.NumberValid -> toggleContinueButton(true)
                is MobileNumberEvent.NumberInvalid -> toggleContinueButton(false)
                is MobileNumberEvent.OpenNewConversation -> CustomerSupportLauncher.openHelpCenter(true)
            }
        }
    }

    /**
     * Only isLoading is read. The type check skips any state that is not a MobileNumberState.
     */
    private fun listenToStates() {
        onStates(mobileNumberViewModel) { state ->
            if (state is MobileNumberState) {
                binding.updateMobileNumberProgressBar.isVisible = (state.isLoading)
            }
        }
    }

    /**
     * Rebuilds the number from the picker's current contents when Success arrives. The code goes
     * in as the String selectedCountryCode, for example "34", and the third argument is always
     * false here.
     */
    private fun navigateToMobileVerificationScreen() {
        val countryCode = binding.updateMobileNumberPrefix.selectedCountryCode
        val fullNumber = binding.updateMobileNumberPrefix.fullNumber
        val number = phoneNumberUtil.getNumberWithoutCode(fullNumber, binding.updateMobileNumberPrefix.selectedCountryCodeAsInt)
        MobileNumberFragmentDirections.actionMobileVerification(
            MobileNumber(
                countryCode,
                number,
                false
            )
        ).apply { findNavController().navigate(this) }
    }

    /**
     * TrackScreen is sent every time the passcode screen opens. REQUEST_PASSCODE_PIN routes the
     * result back to onActivityResult.
     */
    private fun navigateToPasscodeScreen() {
        mobileNumberViewModel.onAction(MobileNumberIntent.TrackScreen)
        PasscodeActivityContract.startActivityForResult(
            this,
            REQUEST_PASSCODE_PIN,
            PasscodeActivityContract.Params(
                operationType = PasscodeActivityContract.OperationType.PhoneChange
            )
        )
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws. The title is blanked, and the up
     * arrow is handled in onOptionsItemSelected.
     */
    private fun setupToolbar() {
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.updateMobileNumberToolbar)
            supportActionBar?.run {
                setTitle("")
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupUI() {
        // Links the edit text to the picker, so fullNumber and isValidFullNumber combine the
        // selected code with the typed digits.
        binding.updateMobileNumberPrefix.registerCarrierNumberEditText(binding.updateMobileNumberPhone)
        // Continue starts disabled until a NumberValid or MobileNotVerified event enables it.
        toggleContinueButton(false)
        binding.updateMobileNumberContinue.setOnClickListener {
            // The passcode screen is launched only when isValidFullNumber is true. Otherwise the error is
            // shown on the phone field layout.
            if (binding.updateMobileNumberPrefix.isValidFullNumber) {
                navigateToPasscodeScreen()
            } else {
                binding.updateMobileNumberPhoneLayout.error = getString(R.string.phone_invalid_phone_number_message)
            }
        }
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
        // A new country is validated the same way as a text change, so switching the code alone
        // can change whether continue is enabled.
        binding.updateMobileNumberPrefix.setOnCountryChangeListener {
            val countryCode = binding.updateMobileNumberPrefix.selectedCountryCode
            val fullNumber = binding.updateMobileNumberPrefix.fullNumber
            val number = phoneNumberUtil.getNumberWithoutCode(fullNumber, binding.updateMobileNumberPrefix.selectedCountryCodeAsInt)
            val mobileNumber = MobileNumber(countryCode, number, false)
            mobileNumberViewModel.onAction(
                MobileNumberIntent.ValidateNumber(args.mobileNumber, mobileNumber)
            )
        }
        binding.updateMobileNumberPrefix.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {}
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {}
            // Hides the soft keyboard whenever the country list opens, so it does not cover the
            // list.
            override fun onCcpDialogOpen(dialog: Dialog?) {
                hideKeyboard()
            }
        })
        // Every edit rebuilds a MobileNumber from the picker and asks the view model to validate
        // it.
        with(binding.updateMobileNumberPhone) {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val countryCode = binding.updateMobileNumberPrefix.selectedCountryCode
                    val fullNumber = binding.updateMobileNumberPrefix.fullNumber
                    val number = phoneNumberUtil.getNumberWithoutCode(fullNumber, binding.updateMobileNumberPrefix.selectedCountryCodeAsInt)
                    val mobileNumber = MobileNumber(countryCode, number, false)
                    mobileNumberViewModel.onAction(
                        MobileNumberIntent.ValidateNumber(args.mobileNumber, mobileNumber)
                    )
                }
            })
            // The "done" IME action is only set while the number is valid
            setOnEditorActionListener { editText, _, _ ->
                if (editText.imeOptions == EditorInfo.IME_ACTION_DONE) {
                    navigateToPasscodeScreen()
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                false
            }
        }
    }

    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int
    ) {
        // With no attached activity, no dialog is shown and the event is dropped.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.okay) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Contact support sends OpenSupport. The OpenNewConversation event, handled in listenToEvents,
     * opens the help center.
     */
    private fun showLimitErrorDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.change_mobile_number_limit_error_title)
                .setMessage(R.string.change_mobile_number_limit_error_message)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    mobileNumberViewModel.onAction(MobileNumberIntent.OpenSupport)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Retry calls submitNumber directly, resending the picker's current number without asking for
     * the passcode again.
     */
    private fun showNoInternetErrorDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.change_mobile_number_no_internet_error_title)
                .setMessage(R.string.change_mobile_number_no_internet_error_message)
                .setPositiveButton(R.string.retry) { _, _ -> submitNumber() }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showNumberInUseDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.change_mobile_number_duplicate_number_error_title)
                .setMessage(R.string.change_mobile_number_duplicate_number_error_message)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    mobileNumberViewModel.onAction(MobileNumberIntent.OpenSupport)
                }
                .setNegativeButton(R.string.change_mobile_number_duplicate_number_error_modify_number) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * The button and the done action are switched together, so the editor listener and the button
     * both require the same valid state.
     */
    private fun toggleContinueButton(isAvailable: Boolean) {
        binding.updateMobileNumberContinue.isEnabled = isAvailable
        binding.updateMobileNumberPhone.imeOptions =
            if (isAvailable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE
    }

    /**
     * Only REQUEST_PASSCODE_PIN is handled. A cancelled or failed passcode leaves the screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PASSCODE_PIN -> {
                // Passcode confirmed: submit the new number
                if (resultCode == Activity.RESULT_OK) {
                    submitNumber()
                }
            }
        }
    }

    /**
     * The country code is sent here as selectedCountryCodeAsInt, for example 34, whereas the
     * MobileNumber objects built elsewhere carry the String form "34".
     */
    private fun submitNumber() {
        val countryCode = binding.updateMobileNumberPrefix.selectedCountryCodeAsInt
        val fullNumber = binding.updateMobileNumberPrefix.fullNumber
        val number = phoneNumberUtil.getNumberWithoutCode(
            fullNumber,
            binding.updateMobileNumberPrefix.selectedCountryCodeAsInt
        )
        mobileNumberViewModel.onAction(MobileNumberIntent.UpdateNumber(countryCode, number))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive the android.R.id.home selection in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        // Disabled before super so that no back press reaches the callback once the view is being
        // destroyed.
        activity?.let { backPressedCallback.isEnabled = false }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up finishes the activity like back does, but without sending TrackBackPressed.
            android.R.id.home -> {
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // setupUI runs before listenToEvents, so the TextWatcher already exists when a
        // MobileNotVerified event fills in the number.
        setupUI()
        listenToStates()
        listenToEvents()
        // Sent last, after the state and event observers are attached.
        mobileNumberViewModel.onAction(
            MobileNumberIntent.InitializeUpdate(args.mobileNumber)
        )
    }

    companion object {
        /**
         * Pairs the passcode launch in navigateToPasscodeScreen with its result in
         * onActivityResult.
         */
        private const val REQUEST_PASSCODE_PIN = 1010
    }
}
