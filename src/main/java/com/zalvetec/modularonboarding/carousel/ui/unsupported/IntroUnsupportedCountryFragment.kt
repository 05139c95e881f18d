/*
 * Shows a screen for a country the intro does not support and lets the user pick another one. In
 * the Init state it sends SetupUnsupportedIntro with the navigation argument's code. In the Loaded
 * state it fills the change-country button. Tapping the button leads to an OpenCountryPicker
 * event, which launches the picker. An accepted pick returns to the view model as UpdateCountry. A
 * NavigateBack event posts the code as a fragment result and pops the back stack.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.typography.LinkTextExt.setTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.databinding.FragmentIntroUnsupportedBinding
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import kotlinx.parcelize.Parcelize

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroUnsupportedCountryFragment : Fragment(R.layout.fragment_intro_unsupported) {

	private val viewModel by viewModel<IntroUnsupportedCountryViewModel>()

	private val binding by FragmentViewBindingDelegate(this, FragmentIntroUnsupportedBinding::bind)

	companion object {
		// Bundle key under which NavigateBack stores the chosen ISO2 code, for the receiving
		// listener to read.
		internal const val COUNTRY_UPDATED_KEY = "COUNTRY_UPDATED_KEY"
		// Request key the fragment result is posted under on the parent fragment manager.
		internal const val COUNTRY_UPDATED_LISTENER = "COUNTRY_UPDATED_LISTENER"
	}

	private val args by navArgs<IntroUnsupportedCountryFragmentArgs>()

	private val countryFlagProvider by inject<CountryFlagProvider>()

	private val countryNameProvider by inject<CountryNameProvider>()

	/**
	 * Set in setupListeners during onViewCreated; using it before that assignment throws, since
	 * the property is lateinit.
	 */
	private lateinit var countryPickerLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>

	private fun onEventListener() {
		onEvents(viewModel) { event ->
			when (event) {
				is IntroUnsupportedCountryEvent.OpenCountryPicker -> {
					onOpenCountryPicker(iso2Code = event.iso2Code)
				}

				is IntroUnsupportedCountryEvent.NavigateBack -> {
					// Posted before popBackStack so the result is held for any listener on the
					// parent manager registered under COUNTRY_UPDATED_LISTENER.
					parentFragmentManager.setFragmentResult(
						COUNTRY_UPDATED_LISTENER,
						bundleOf(COUNTRY_UPDATED_KEY to event.iso2Code),
					)

					findNavController().popBackStack()
				}
			}
		}
	}

	private fun onOpenCountryPicker(iso2Code: String) {
		countryPickerLauncher.launch(CountryPickerActivityContract.Params.introCarousel(iso2Code))
	}

	private fun onStateListener() {
		onStates(viewModel) { state ->
			when (state) {
				is IntroUnsupportedCountryState.Init -> {
					viewModel.onAction(
						IntroUnsupportedCountryIntent.SetupUnsupportedIntro(
							args.params.iso2Code
						)
					)
				}

				is IntroUnsupportedCountryState.Loaded -> {
					onUpdateCountryButton(country = state.country)
				}
			}
		}
	}

	private fun onUpdateCountryButton(country: CountryLocal) {
		// Uses the provider's name for the code and falls back to the name on CountryLocal when
		// the provider returns null.
		val name = countryNameProvider.getName(country.iso2Code) ?: country.name

		binding.changeCountry.text = getString(
			R.string.carousel_intro_not_living_in,
			countryFlagProvider.getFlag(country.iso2Code),
			name,
		)
	}

	private fun setupListeners() {
		// Registered in onViewCreated, before the fragment is started, as the result API requires;
		// non-OK results and results without an iso2Code are ignored.
		countryPickerLauncher = registerForActivityResult(
			CountryPickerActivityContract.activityResultContract,
		) { result ->
			if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

			val countryIso2 = result.results?.iso2Code ?: return@registerForActivityResult

			viewModel.onAction(IntroUnsupportedCountryIntent.UpdateCountry(iso2Code = countryIso2))
		}

		binding.changeCountry.setOnClickListener {
			viewModel.onAction(IntroUnsupportedCountryIntent.NavigateToChangeCountry)
		}
	}

	private fun setupUI() {
		// Links in the description open in a custom tab; the click does nothing if the fragment
		// has no context by then.
		binding
			.carouselIntroPageNotSupportedTitle
			.description
			.setTextWithLinks(R.string.carousel_intro_not_supporte_country_description) { url ->
				context?.let { ctx ->
					with(CustomTabLauncher) { ctx.openCustomTab(url) }
				}
			}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupUI()

		setupListeners()

		// Observing states drives setup, because the Init state is what sends the argument's code
		// to the view model.
		onStateListener()

		onEventListener()
	}

	/**
	 * Navigation argument with the unsupported country's code, read through args.params.
	 */
	@Parcelize
	data class Params(val iso2Code: String) : Parcelable

}
