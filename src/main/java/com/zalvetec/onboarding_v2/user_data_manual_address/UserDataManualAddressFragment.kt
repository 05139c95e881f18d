/*
 * Runs the manual home-address step of onboarding by sending every text edit, click and
 * country-picker result to the view model, then drawing the states and one-off events it sends
 * back. States redraw the form, but field text is written only when the state sets
 * updateTextFields, and the watchers are detached during those writes. Events show a blocking
 * retry dialog when the first load fails, a snackbar when a later request fails, move onboarding
 * to its next state, or open the country picker. onViewCreated wires listeners and observers
 * before it asks the view model to load.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address

import android.app.Activity
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingManualAddressBinding
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressEvent
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressState
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UserDataManualAddressFragment : OnboardingStepFragment(R.layout.fragment_onboarding_manual_address) {

    /**
     * The view model is built with this step's journey and step as parameters.
     */
    private val vm: UserDataManualAddressViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding: FragmentOnboardingManualAddressBinding by FragmentViewBindingDelegate(
        this,
        FragmentOnboardingManualAddressBinding::bind,
    )

    private val localeProperties: LocaleProperties by inject()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A result is used only with RESULT_OK and non-null
     * results, so a cancelled picker leaves the country as it was.
     */
    private val residenceCountryPicker = registerForActivityResult(
        CountryPickerActivityContract.activityResultContract,
    ) { response ->
        if (response.resultCode == Activity.RESULT_OK) {
            response.results?.let { vm.updateResidenceCountry(it.iso2Code) }
        }
    }

    /**
     * These hold the exact watcher instances so removeTextWatcher can detach them. They are
     * lateinit, so addTextWatchers must run before any state with updateTextFields is drawn.
     */
    private lateinit var houseNumberWatcher: TextWatcher
    private lateinit var addressLine1Watcher: TextWatcher
    private lateinit var addressLine2Watcher: TextWatcher
    private lateinit var cityWatcher: TextWatcher
    private lateinit var postCodeWatcher: TextWatcher


    /**
     * Each call creates and attaches five new watchers, so the earlier ones must be removed first
     * or every edit would be reported twice. The arguments are passed as (text, before, start), so
     * typing "a" after "12" sends ("12a", 0, 2). A null text is sent as an empty string, and the
     * count of inserted characters is dropped.
     */
    private fun addTextWatchers() {
        houseNumberWatcher = binding.onboardingAddressHouseNumber.addTextChangedListener(
            onTextChanged = { text, start, before, _ ->
                vm.onHouseNumberChanged(text?.toString().orEmpty(), before, start)
            },
        )
        addressLine1Watcher = binding.onboardingAddressLine1.addTextChangedListener(
            onTextChanged = { text, start, before, _ ->
                vm.onLine1Changed(text?.toString().orEmpty(), before, start)
            },
        )
        addressLine2Watcher = binding.onboardingAddressLine2.addTextChangedListener(
            onTextChanged = { text, start, before, _ ->
                vm.onLine2Changed(text?.toString().orEmpty(), before, start)
            },
        )
        cityWatcher =
            binding.onboardingAddressCity.addTextChangedListener(
                onTextChanged = { text, start, before, _ ->
                    vm.onCityChanged(text?.toString().orEmpty(), before, start)
                },
            )
        postCodeWatcher =
            binding.onboardingAddressPostcode.addTextChangedListener(
                onTextChanged = { text, start, before, _ ->
                    vm.onPostcodeChanged(text?.toString().orEmpty(), before, start)
                },
            )
    }

    /**
     * The country field shows the localised name for the state's code, not the raw code.
     */
    private fun getCountry(state: UserDataManualAddressState): String =
        localeProperties.localisedCountryName(state.countryCode)

    private fun listenToEvents() {
        onEvents(vm) {
            when (it) {
                // A failed first load gets a dialog that cannot be cancelled, so retry, which
                // calls loadData again, is the only way out.
                UserDataManualAddressEvent.InitialiseNoInternet -> {
                    showNoInternetDialog(
                        callback = { vm.loadData() },
                    )
                }
                UserDataManualAddressEvent.InitialiseServerError -> {
                    showServerErrorDialog(
                        callback = { vm.loadData() },
                    )
                }
                // Failures after the form is loaded use a snackbar, so the user keeps the form and
                // what they typed.
                UserDataManualAddressEvent.NoInternet -> {
                    showErrorSnackbar(
                        message = getString(R.string.no_internet_body),
                    )
                }
                is UserDataManualAddressEvent.ServerError -> {
                    // A message from the server is shown when present, and the generic error text
                    // is used when it is null.
                    showErrorSnackbar(
                        message = it.fallbackMessage ?: getString(R.string.generic_error_v3),
                    )
                }
                is UserDataManualAddressEvent.Next -> {
                    // Leaving the step is handed to the onboarding framework through the state in
                    // the event.
                    changeState(it.onboardingState)
                }
                is UserDataManualAddressEvent.SelectCountryOfResidence -> {
                    navigateToCountryOfResidencePicker(it.countryCode)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(vm) {
            when (it) {
                is UserDataManualAddressState -> {
                    // The house-number field and its divider are shown or hidden together.
                    binding.onboardingAddressHouseNumberLayout.isVisible = it.showHouseNumber
                    binding.onboardingAddressHouseNumberDivider.isVisible = it.showHouseNumber

                    if (it.updateTextFields) {
                        // Watchers are detached while setText runs so that text written by code
                        // does not go back into the view model's change handlers and start a loop.
                        // The country field has no watcher and changes only through the picker.
                        removeTextWatcher()
                        binding.onboardingAddressHouseNumber.setText(it.houseNumber)
                        binding.onboardingAddressLine1.setText(it.addressLine1)
                        binding.onboardingAddressLine2.setText(it.addressLine2)
                        binding.onboardingAddressCity.setText(it.city)
                        binding.onboardingAddressCountry.setText(getCountry(it))
                        binding.onboardingAddressPostcode.setText(it.postcode)
                        addTextWatchers()
                    }

                    // Errors are set on every state, so a null value clears an error shown
                    // earlier.
                    binding.onboardingAddressHouseNumberLayout.error = it.errorHouseNumber
                    binding.onboardingAddressLine1Layout.error = it.errorAddressLine1
                    binding.onboardingAddressLine2Layout.error = it.errorAddressLine2
                    binding.onboardingAddressCityLayout.error = it.errorCity
                    binding.onboardingAddressPostcodeLayout.error = it.errorPostcode

                    // The continue button's enabled flag and label both come from the state.
                    binding.ctaContinue.apply {
                        isEnabled = it.isContinueEnabled
                        setText(it.ctaText)
                    }

                    binding.loadingView.isVisible = it.isLoading

                    binding.onboardingHomeAddressTitle.setTitle(getString(it.title))

                    // When the country cannot be changed, the layout is disabled.
                    binding.onboardingAddressCountryLayout.isEnabled = it.canUpdateCountry
                }
            }
        }
    }

    private fun navigateToCountryOfResidencePicker(countryCode: String) {
        // The current country code goes into the picker's parameters.
        residenceCountryPicker.launch(
            CountryPickerActivityContract.Params.addressConfirmationCountryOfResidence(countryCode),
        )
    }

    private fun removeTextWatcher() {
        binding.onboardingAddressHouseNumber.removeTextChangedListener(houseNumberWatcher)
        binding.onboardingAddressLine1.removeTextChangedListener(addressLine1Watcher)
        binding.onboardingAddressLine2.removeTextChangedListener(addressLine2Watcher)
        binding.onboardingAddressCity.removeTextChangedListener(cityWatcher)
        binding.onboardingAddressPostcode.removeTextChangedListener(postCodeWatcher)
    }

    private fun setupListeners() {
        binding.ctaContinue.setOnClickListener { vm.onContinueClicked() }
        binding.onboardingAddressCountryLayout.setOnClickListener { vm.onSelectResidenceCountryClicked() }
        binding.onboardingAddressCountry.setOnClickListener { vm.onSelectResidenceCountryClicked() }
    }

    private fun showErrorSnackbar(message: String) {
        // Nothing is shown once the fragment has no activity. The colours come from the theme's
        // error attributes so the snackbar looks like an error.
        activity?.let {
            val backgroundColor = it.getThemeAttrColor(R.attr.crvColorError)
            val textColor = it.getThemeAttrColor(R.attr.crvColorOnError)
            Snackbar.make(
                /* view = */ binding.root,
                /* text = */ message,
                /* duration = */ Snackbar.LENGTH_LONG,
            ).setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    private fun showNoInternetDialog(callback: () -> Unit) {
        activity?.let {
            // Like the server-error dialog, this has only a retry button, and the caller decides
            // what retry runs.
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_body)
                .setPositiveButton(R.string.retry) { _, _ -> callback.invoke() }
                .setCancelable(false)
                .show()
        }
    }

    private fun showServerErrorDialog(callback: () -> Unit) {
        activity?.let {
            // This shows the same generic error text the snackbar uses when the server sends no
            // message.
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ -> callback.invoke() }
                .setCancelable(false)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners and observers are set up before loading starts so that the first states
        // and events have a handler. Watchers are added before onViewCreated and loadData are
        // called on the view model.
        setupListeners()
        listenToStates()
        listenToEvents()
        addTextWatchers()
        vm.onViewCreated()
        vm.loadData()
    }
}
