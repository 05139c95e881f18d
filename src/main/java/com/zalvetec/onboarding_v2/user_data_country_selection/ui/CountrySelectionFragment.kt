/*
 * Shows the country-of-residence onboarding step and forwards user actions to
 * CountrySelectionViewModel, which answers with states and one-off events. Loaded states set the
 * picker's title and whether Continue is enabled. Events open a country picker activity, show
 * error snackbars, or pass a new OnboardingState to the host activity. A picked country goes back
 * into the view model through select(), which closes the loop.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingCountrySelectorBinding
import com.google.android.material.snackbar.Snackbar
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class CountrySelectionFragment : OnboardingStepFragment(R.layout.fragment_onboarding_country_selector) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingCountrySelectorBinding::bind)

    /**
     * The view model receives this step's journey() and step() as constructor parameters.
     */
    private val viewModel: CountrySelectionViewModel by viewModel { parametersOf(journey(), step()) }

    /**
     * Assigned in setupListeners(), which runs before listenToEvents(), so an OnCountryFieldTapped
     * event never reaches an unset launcher.
     */
    private lateinit var countryPickerLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        listenToStates()
        listenToEvents()
        // Runs last, once click listeners, the picker launcher and both observers are in place.
        viewModel.init()
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is CountrySelectionEvent.OnCountryFieldTapped -> openCountriesSelector(event.isoCode2)
                is CountrySelectionEvent.Next -> navigateToNextStep(event.onboardingState)
                is CountrySelectionEvent.OnSetCountryServerError -> {
                    // A null server message falls back to the generic error title.
                    val message = event.message ?: getString(R.string.generic_error_title)
                    showErrorSnackbar(message)
                }
                CountrySelectionEvent.OnSetCountryNoNetwork -> {
                    val message = getString(R.string.no_internet)
                    showErrorSnackbar(message)
                }
                // Handled the same way as a direct click on Continue.
                CountrySelectionEvent.OnContinueTapped -> viewModel.goToNextStep()
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is CountrySelectionState.Loaded -> with(binding) {
                    val cta = binding.ctaContinue
                    // Continue is enabled only for a non-null, non-empty code, so null or "" keeps
                    // it disabled.
                    cta.isEnabled = state.isoCode2.isNotNullOrEmpty()
                    val countryName =
                        state.countryName ?: getString(R.string.onboarding_country_picker_default)
                    onboardingCountrySelectorPicker.title.text = countryName
                }
            }
        }
    }

    private fun navigateToNextStep(onboardingState: OnboardingState) {
        // With no attached activity, nothing happens.
        activity?.let { fragmentActivity ->
            when (fragmentActivity) {
                is OnboardingStateHandler -> fragmentActivity.changeState(onboardingState)
                else -> {
                    // If the host activity doesn't handle onboarding states, the step doesn't
                    // advance and only an error is logged.
                    val message = "Activity is not implementing OnboardingStateHandler"
                    LOG.e(message, IllegalStateException(message))
                }
            }
        }
    }

    private fun openCountriesSelector(isoCode2: String?) {
        // Defaults to the residence country when one is known, otherwise to the UK
        val defaultCountry = if (!context?.let { with(ContextExt) { it.residenceLocale } }?.locale?.country.isNullOrBlank()) {
            context?.let { with(ContextExt) { it.residenceLocale } }?.locale?.country ?: Locale.UK.country
        } else {
            Locale.UK.country
        }
        // An explicit code wins, so "FR" opens the picker on FR and null opens it on the default.
        val code = isoCode2 ?: defaultCountry
        countryPickerLauncher.launch(
            CountryPickerActivityContract.Params.addressConfirmationCountryOfResidence(
                code,
            ),
        )
    }

    private fun setupListeners() {
        // Registered during onViewCreated, so the launcher exists before any tap can launch it.
        countryPickerLauncher = registerForActivityResult(
            CountryPickerActivityContract.activityResultContract,
        ) { result ->
            when (result.resultCode) {
                // Other result codes, such as a cancel, leave the selection unchanged.
                Activity.RESULT_OK -> {
                    val countryDetails =
                        result.results ?: return@registerForActivityResult
                    // Passes both code and name, which the view model can then return in a Loaded
                    // state.
                    viewModel.select(countryDetails.iso2Code, countryDetails.name)
                }
            }
        }
    }

    private fun setupUI() {
        // A tap only tells the view model, which decides whether to emit OnCountryFieldTapped and
        // with which code.
        binding.onboardingCountrySelectorPicker.setOnClickListener {
            viewModel.openCountryPicker()
        }
        binding.ctaContinue.setOnClickListener {
            viewModel.goToNextStep()
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Colors come from the activity theme's error attributes, and no snackbar is shown when
        // the fragment is detached.
        activity?.let { fragmentActivity ->
            val backgroundColor = ContextExtensions.getThemeAttrColor(fragmentActivity, R.attr.crvColorError)
            val textColor = ContextExtensions.getThemeAttrColor(fragmentActivity, R.attr.crvColorOnError)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }
}
