/*
 * Lets the user pick a country for an address and then returns to the manual address screen.
 * Clicks, the toolbar up button and the system back button all go to the view model. The fragment
 * reacts to what the view model publishes: Loaded states refresh the picker label and the Continue
 * button, and one-off events either open the country picker activity or navigate on with the two
 * addresses. The navigation arguments are used twice: origin goes into the view model's
 * construction, and the two addresses go into its init call. A country chosen in the picker
 * activity goes back to the view model through select.
 */
package com.zalvetec.update_address.country_selection.ui

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.ext.ContextExt.residenceLocale
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.FragmentUpdateAddressCountrySelectorBinding
import com.zalvetec.update_address.manual_address.model.Address
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class CountrySelectionFragment :
    Fragment(R.layout.fragment_update_address_country_selector) {

    /**
     * Koin builds the view model lazily with origin as a parameter, so args is only read on first
     * access, after the arguments are attached.
     */
    private val viewModel: CountrySelectionViewModel by viewModel {
        parametersOf(args.origin)
    }

    private val binding: FragmentUpdateAddressCountrySelectorBinding by FragmentViewBindingDelegate(this, FragmentUpdateAddressCountrySelectorBinding::bind)

    /**
     * Assigned in setupListeners during onViewCreated, and openCountryPicker depends on it;
     * reading it before that assignment throws because it is lateinit.
     */
    private lateinit var countryPickerLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>

    private val args by navArgs<CountrySelectionFragmentArgs>()

    /**
     * Starts disabled, so it does nothing until onViewCreated enables it. While enabled, it
     * replaces the default back behaviour with the view model's route back to the manual address
     * screen.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.navigateBackToManualAddress()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the toolbar's up button as
        // android.R.id.home.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button takes the same view model route as the system back button, so both
            // return with the view model's addresses.
            android.R.id.home -> {
                viewModel.navigateBackToManualAddress()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupToolbar()
        // Registers the picker launcher while the fragment is not yet started, which
        // registerForActivityResult requires.
        setupListeners()
        listenToStates()
        listenToEvents()

        // The callback is switched on here and off in onDestroyView.
        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }

        // Called after the observers are attached, so the states and events that init publishes
        // find them registered.
        viewModel.init(args.currentAddress, args.userAddressInit)
    }

    override fun onDestroyView() {
        if (activity != null) {
            backPressedCallback.isEnabled = false
        }

        super.onDestroyView()
    }

    private fun listenToStates() {
        // Only Loaded states change the UI; any other state is ignored.
        onStates(viewModel) { state ->
            if (state is CountrySelectionState) {
                when (state) {
                    is CountrySelectionState.Loaded -> updateData(state)
                }
            }
        }
    }

    private fun listenToEvents() {
        // Both Success and NavigateBackToAddress navigate the same way, and each passes on the two
        // addresses it carries.
        onEvents(viewModel) { event ->
            when (event) {
                is CountrySelectionEvent.OpenCountryPicker -> openCountryPicker(event.iso2Code)
                is CountrySelectionEvent.Success ->
                    navigateToManualAddress(event.currentAddress, event.userAddressInit)
                is CountrySelectionEvent.NavigateBackToAddress ->
                    navigateToManualAddress(event.currentAddress, event.userAddressInit)
            }
        }
    }

    /**
     * The origin forwarded here is the one received in this fragment's own arguments, unchanged.
     */
    private fun navigateToManualAddress(currentAddress: Address?, userAddressInit: Address?) {
        findNavController()
            .navigate(
                CountrySelectionFragmentDirections.actionUpdateAddressCountryPickerToUpdateAddressManual(
                    args.origin,
                    currentAddress,
                    userAddressInit,
                ),
            )
    }

    private fun openCountryPicker(iso2Code: String?) {
        // The preselected country is the event's code when it is neither null nor blank. Otherwise
        // it is the residence locale's country, or the UK code "GB" when that country is blank.
        // For example, code "FR" gives "FR", while a null code with a blank locale country gives
        // "GB".
        val defaultCountry =
            requireActivity().residenceLocale.locale.country.let { country ->
                if (country.isBlank())
                    Locale.UK.country
                else country
            }

        countryPickerLauncher.launch(
            CountryPickerActivityContract.Params.addressConfirmationCountryOfResidence(
                iso2Code.takeUnless { it.isNullOrBlank() } ?: defaultCountry,
            ),
        )
    }

    private fun setupListeners() {
        countryPickerLauncher =
            registerForActivityResult(CountryPickerActivityContract.activityResultContract) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.results?.let { resultParams ->
                        viewModel.select(resultParams.iso2Code, resultParams.name)
                    }
                }
            }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.updateAddressCountrySelectorToolbar)
            supportActionBar?.apply {
                setTitle("")
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupUI() {
        binding.updateAddressCountrySelectorPicker.apply {
            setOnClickListener {
                viewModel.openCountryPicker()
            }
        }
        binding.updateAddressContinue.apply {
            setOnClickListener {
                viewModel.confirmCountry()
            }
        }
    }

    private fun updateData(state: CountrySelectionState.Loaded) {
        // Continue is enabled only when a country is selected and it differs from the default. For
        // example, selecting "DE" with default "GB" enables it, while selecting "GB" with default
        // "GB", or selecting nothing, disables it.
        binding.updateAddressContinue.setEnabled(
            state.selectedCountryCode != null && state.selectedCountryCode != state.defaultCountryCode,
        )

        binding.updateAddressCountrySelectorPicker.apply {
            // With no selected name, the picker shows the default prompt string.
            title.setText(
                state.selectedCountryName ?: getString(R.string.onboarding_country_picker_default),
            )
        }
    }
}
