/*
 * Shows a form for entering a postal address by hand and forwards every edit and tap to the view
 * model it shares with this screen. Uniflow states drive the loading overlay, the field contents,
 * the inline errors and the enabled flags. One-shot events open dialogs, the passcode screen or
 * other navigation destinations. After a successful passcode check, onActivityResult asks the view
 * model to send the address. onViewCreated fixes the order of setup: toolbar, listeners,
 * observers, and then the view model's init with the navigation arguments.
 */
package com.zalvetec.update_address.manual_address.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.FragmentUpdateAddressManualAddressBinding
import com.zalvetec.update_address.manual_address.model.Address
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout id goes to the Fragment constructor, so the base class inflates the view and the
 * binding delegate only binds to it with the generated bind function.
 */
class UpdateDataManualAddressFragment : Fragment(R.layout.fragment_update_address_manual_address) {

    /**
     * Koin builds the view model lazily with args.origin as its parameter. The first access must
     * therefore come after the fragment has its navigation arguments, which is the case in
     * onViewCreated.
     */
    private val viewModel: UpdateDataManualAddressViewModel by viewModel {
        parametersOf(args.origin)
    }

    /**
     * Every view access in this class goes through this binding, so it is only usable once the
     * fragment's view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentUpdateAddressManualAddressBinding::bind)

    /**
     * These are read lazily from the fragment's arguments bundle and used both for init and for
     * forwarding origin to later screens.
     */
    private val args: UpdateDataManualAddressFragmentArgs by navArgs()

    /**
     * The callback is created disabled and enabled only in setupListeners. A back press notifies
     * the view model and then finishes the whole host activity instead of popping the navigation
     * back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before init is called, so whatever init emits already has a
        // listener.
        setupToolbar()
        setupListeners()
        listenToStates()
        listenToEvents()
        viewModel.init(
            currentAddress = args.currentAddress,
            userAddressInit = args.userAddressInit,
            isNavigationDisabled = args.isNavigationDisabled
        )
    }

    /**
     * Disabling the callback stops back presses from reaching the view model once the view is
     * destroyed.
     */
    override fun onDestroyView() {
        if (activity != null) {
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow finishes the activity directly and, unlike the back callback, does
        // not call viewModel.onBackPressed.
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This is the result half of the deprecated request-code flow started by openPasscode.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying this screen's request code submits the address. A
        // cancelled passcode check or any other request code leaves the form untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PASSCODE_VERIFICATION) {
            viewModel.sendAddress()
        }
    }

    private fun showLimitErrorDialog() {
        // If the fragment is detached, activity is null and no dialog appears. This holds for all
        // the dialog helpers.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.update_address_error_limit_exceeded_title)
                .setMessage(R.string.update_address_error_limit_exceeded_message)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    CustomerSupportLauncher.openHelpCenter()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * canContactSupport defaults to false, so a ServerError shows only the OK button. The card and
     * country errors pass their event's flag, which can add a neutral contact-support button.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int, canContactSupport: Boolean = false) {
        activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.okay) { dialog, _ ->
                    dialog.dismiss()
                }
                if (canContactSupport) {
                    setNeutralButton(R.string.contact_support) { _, _ ->
                        CustomerSupportLauncher.openHelpCenter()
                    }
                }
                show()
            }
        }
    }

    private fun showNoInternetErrorDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it).setTitle(R.string.update_address_error_no_internet_title)
                .setMessage(R.string.error_check_internet_connection)
                .setPositiveButton(R.string.retry) { _, _ ->
                    viewModel.onContinueClicked()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun openSuccessScreen() {
        val directions = UpdateDataManualAddressFragmentDirections.actionUpdateAddressManualToUpdateAddressConfirmation()
        findNavController().navigate(directions)
    }

    private fun openPasscode() {
        PasscodeActivityContract.startActivityForResult(
            callingFragment = this,
            requestCode = REQUEST_PASSCODE_VERIFICATION,
            params = PasscodeActivityContract.Params()
        )
    }

    /**
     * Origin and both addresses are carried into the country picker, so that destination receives
     * the in-progress edits as well as the address the flow started with.
     */
    private fun openCountryPicker(address: Address?, userAddressInit: Address?) {
        val directions = UpdateDataManualAddressFragmentDirections.actionUpdateAddressManualToUpdateAddressCountryPicker(
            origin = args.origin,
            currentAddress = address,
            userAddressInit = userAddressInit
        )
        findNavController().navigate(directions)
    }

    /**
     * This uses the same argument set as the country picker, but the destination is the address
     * search.
     */
    private fun openSearchAddress(address: Address?, userAddressInit: Address?) {
        val direction = UpdateDataManualAddressFragmentDirections.actionUpdateAddressManualToUpdateAddressSearch(
            origin = args.origin,
            currentAddress = address,
            userAddressInit = userAddressInit
        )
        findNavController().navigate(direction)
    }

    /**
     * State-level failures go to a full error screen, while failures reported as events use the
     * dialogs above.
     */
    private fun navigateToErrorFragment(@StringRes title: Int, @StringRes message: Int) {
        val directions =
            UpdateDataManualAddressFragmentDirections.actionUpdateAddressManualToManualAddressError(
                title = title,
                message = message
            )
        findNavController().navigate(directions)
    }

    private fun setupListeners() {
        activity?.let {
            // Because it is tied to viewLifecycleOwner, the dispatcher removes the callback when
            // the view is destroyed. It is enabled here because it was created disabled.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }

        // Each watcher sends the full current text on every change, and null text becomes an empty
        // string. Programmatic setText calls in updateData also fire these watchers, so refilled
        // values reach the view model too.
        binding.updateAddressManualFlatNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onHouseNumberChanged(s?.toString().orEmpty())
            }
        })

        binding.updateAddressManualLine1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onLine1Changed(s?.toString().orEmpty())
            }
        })

        binding.updateAddressManualLine2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onLine2Changed(s?.toString().orEmpty())
            }
        })

        binding.updateAddressManualCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCityChanged(s?.toString().orEmpty())
            }
        })

        binding.updateAddressManualPostcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPostcodeChanged(s?.toString().orEmpty())
            }
        })

        // When postcode navigation is on, updateData makes this field non-focusable, so a tap acts
        // as a button that starts the address search instead of opening the keyboard.
        binding.updateAddressManualPostcode.setOnClickListener {
            viewModel.searchAddress()
        }

        binding.updateAddressSearchNewAddress.setOnClickListener {
            viewModel.findAddress()
        }

        binding.updateAddressManualContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun setupToolbar() {
        // The unchecked cast throws ClassCastException unless the host is an AppCompatActivity.
        val appCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.setSupportActionBar(binding.updateAddressManualToolbar)
        appCompatActivity.supportActionBar?.apply {
            title = getString(R.string.update_address_home_address_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Each event is handled once as it arrives. The branches only show dialogs or navigate and
     * never change field contents.
     */
    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is UpdateDataManualAddressEvent.NoInternet -> {
                    showNoInternetErrorDialog()
                }

                is UpdateDataManualAddressEvent.ServerError -> {
                    showErrorDialog(R.string.update_address_error_title, R.string.update_address_error_message)
                }

                is UpdateDataManualAddressEvent.MissingActiveCardError -> {
                    showErrorDialog(
                        R.string.update_address_error_title,
                        R.string.update_address_error_message,
                        event.canContactSupport
                    )
                }

                is UpdateDataManualAddressEvent.InvalidCountryError -> {
                    showErrorDialog(
                        R.string.update_address_error_title,
                        R.string.update_address_error_message,
                        event.canContactSupport
                    )
                }

                is UpdateDataManualAddressEvent.ChangeCountryError -> {
                    showErrorDialog(
                        R.string.update_address_error_title,
                        R.string.update_address_error_message,
                        event.canContactSupport
                    )
                }

                is UpdateDataManualAddressEvent.LimitError -> {
                    showLimitErrorDialog()
                }

                is UpdateDataManualAddressEvent.OpenPasscode -> {
                    openPasscode()
                }

                is UpdateDataManualAddressEvent.ChangeCountry -> {
                    openCountryPicker(event.currentAddress, event.userAddressInit)
                }

                is UpdateDataManualAddressEvent.SearchAddress -> {
                    openSearchAddress(event.currentAddress, event.userAddressInit)
                }

                is UpdateDataManualAddressEvent.SuccessScreen -> {
                    openSuccessScreen()
                }
            }
        }
    }

    /**
     * Loading and Loaded toggle the form in place, while NoInternet and ServerError leave this
     * screen for the error destination with the state's string resources.
     */
    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is UpdateDataManualAddressState.Loaded -> {
                    // The overlay is hidden before the data is applied, so the fields are already
                    // visible when their text and errors are set.
                    hideLoading()
                    updateData(state)
                }

                is UpdateDataManualAddressState.Loading -> {
                    showLoading()
                }

                is UpdateDataManualAddressState.NoInternet -> {
                    navigateToErrorFragment(title = state.title, message = state.message)
                }

                is UpdateDataManualAddressState.ServerError -> {
                    navigateToErrorFragment(title = state.title, message = state.message)
                }
            }
        }
    }

    /**
     * While loading, both the form container and the continue button are removed from layout,
     * which means they are not clickable.
     */
    private fun showLoading() {
        binding.updateAddressManualLoadingView.isVisible = true
        binding.updateAddressManualContainer.isGone = true
        binding.updateAddressManualContinue.isGone = true
    }

    private fun hideLoading() {
        binding.updateAddressManualLoadingView.isGone = true
        binding.updateAddressManualContainer.isVisible = true
        binding.updateAddressManualContinue.isVisible = true
    }

    private fun updateData(state: UpdateDataManualAddressState.Loaded) {
        // When the flag is false, only errors and flags are applied, so text the user is typing is
        // not replaced or re-sent by the watchers.
        if (state.updateTextFields) {
            binding.updateAddressManualFlatNumber.setText(state.currentAddress.houseNumber)
            binding.updateAddressManualLine1.setText(state.currentAddress.line1)
            binding.updateAddressManualLine2.setText(state.currentAddress.line2)
            binding.updateAddressManualCity.setText(state.currentAddress.city)
            // The country is held as a code and shown as a localized name, and a null country
            // shows an empty field.
            binding.updateAddressManualCountry.setText(state.currentAddress.country?.let { getCountryName(it) }.orEmpty())
            binding.updateAddressManualPostcode.setText(state.currentAddress.postcode)
        }
        // Assigning null clears a previous error on a TextInputLayout, so a field that becomes
        // valid loses its message.
        binding.updateAddressManualFlatNumberLayout.error = state.addressError.houseNumber
        binding.updateAddressManualLine1Layout.error = state.addressError.line1
        binding.updateAddressManualLine2Layout.error = state.addressError.line2
        binding.updateAddressManualCityLayout.error = state.addressError.city
        binding.updateAddressManualCountryLayout.error = state.addressError.country
        binding.updateAddressManualPostcodeLayout.error = state.addressError.postcode
        binding.updateAddressManualContinue.isEnabled = state.isContinueEnabled

        // The arrow is re-applied on every Loaded state with the flag set. The else branch
        // restores only focusability and leaves any end icon already set.
        if (state.isPostcodeNavigationEnabled) {
            binding.updateAddressManualPostcodeLayout.addArrowToTextInputLayout()
            binding.updateAddressManualPostcode.isFocusable = false
        } else {
            binding.updateAddressManualPostcode.isFocusable = true
        }

        // When the country arrow is enabled, tapping the country field asks the view model to
        // change the country. Otherwise the field is made non-focusable and its layout disabled,
        // and a click listener set by an earlier state is not removed.
        if (state.isCountryArrowEnabled) {
            binding.updateAddressManualCountryLayout.addArrowToTextInputLayout()
            binding.updateAddressManualCountry.setOnClickListener {
                viewModel.updateCountry()
            }
        } else {
            binding.updateAddressManualCountry.isFocusable = false
            binding.updateAddressManualCountryLayout.isEnabled = false
        }

        // isVisible false sets GONE, so the search button also stops taking layout space.
        binding.updateAddressSearchNewAddress.isVisible = state.isSearchForNewAddressEnabled
    }

    /**
     * This is an extension on TextInputLayout, so the unqualified requireContext here still
     * resolves to the fragment.
     */
    private fun TextInputLayout.addArrowToTextInputLayout() {
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_navigate_next_24)

        // Tint uses the fragment's context, not the layout's
        endIconDrawable?.setTintList(
            ColorStateList.valueOf(
                requireNotNull(this@UpdateDataManualAddressFragment.context).getThemeAttrColor(R.attr.crvColorPrimary)
            )
        )
    }

    /**
     * A Locale with an empty language and the given region code is built only to obtain the
     * country's display name in the device's default locale.
     */
    private fun getCountryName(countryCode: String): String {
        val locale = Locale("", countryCode)
        return locale.displayCountry
    }

    companion object {
        /**
         * This value is used both when starting the passcode screen and when matching its result
         * in onActivityResult, so the two must stay equal.
         */
        private const val REQUEST_PASSCODE_VERIFICATION = 2002
    }
}
