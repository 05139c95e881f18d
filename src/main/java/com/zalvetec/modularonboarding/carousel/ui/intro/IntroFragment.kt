/*
 * Runs the intro screen, turning button clicks, the toolbar menu and country-picker results into
 * IntroIntent actions on IntroViewModel, then reacting to the states and events it publishes. An
 * Init state makes the fragment read the country of the residence locale and send SetupIntro. A
 * Loaded state rewrites the change-country button. Events drive where the user goes next: the
 * carousel or unsupported-country screens through the nav graph, the country picker through an
 * activity-result launcher, or auth through the host's CarouselIntroCallback. onAttach checks for
 * that callback up front, so a host without it fails on attach rather than later on OpenAuth.
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.core.ext.ContextExt.residenceLocale
import com.zalvetec.core.ext.FragmentExt.findCallback
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.databinding.FragmentIntroViewBinding
import com.zalvetec.modularonboarding.carousel.ui.CarouselIntroCallback
import com.zalvetec.modularonboarding.carousel.ui.carouselIntro.CarouselIntroFragment
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryFragment
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroFragment : Fragment(R.layout.fragment_intro_view) {

    private val viewModel by viewModel<IntroViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentIntroViewBinding::bind)

    // Registered when the fragment is constructed, so once per fragment instance and before it
    // reaches STARTED.
    private val countryPickerLauncher = registerForActivityResult(
        CountryPickerActivityContract.activityResultContract
    ) {
        // A cancelled pick (any code other than RESULT_OK) or a result with no code leaves the
        // current country as it is.
        if (it.resultCode == RESULT_OK) {
            it.results?.iso2Code?.let { iso2Code ->
                viewModel.onAction(IntroIntent.UpdateCountry(iso2Code))
            }
        }
    }

    /**
     * Both providers are resolved lazily from Koin and are used only to build the change-country
     * label.
     */
    private val countryNameProvider: CountryNameProvider by inject()
    private val countryFlagProvider: CountryFlagProvider by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be able to receive the carousel result
        findCallback(this@IntroFragment, CarouselIntroCallback::class.java)
            ?: error("Activity or parent Fragment must implement ${CarouselIntroCallback::class.java.name}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go first so the view is wired before any state or event is delivered.
        setupListeners()
        onStateListener()
        onEventListener()
    }

    private fun onEventListener() {
        // The callback gets the base event type, so the else branch drops anything that is not one
        // of the IntroEvent cases. OpenAuth looks the host callback up again instead of caching
        // it, and passes it the chosen code.
        onEvents(viewModel) {
            when (it) {
                is IntroEvent.OpenCountryPicker -> onOpenCountryPicker(it.country)
                is IntroEvent.OpenCarousel -> onOpenCarousel(it.iso2Code)
                is IntroEvent.OpenAuth -> (findCallback(this@IntroFragment, CarouselIntroCallback::class.java)
                    ?: error("Activity or parent Fragment must implement ${CarouselIntroCallback::class.java.name}"))
                    .onSuccessCarousel(
                        it.iso2Code
                    )
                is IntroEvent.OpenUnsupportedCountry -> onOpenUnsupportedCountry(it.iso2Code)
                else -> Unit
            }
        }
    }

    private fun onOpenCarousel(iso2Code: String) {
        // The generated directions action only resolves while IntroFragment is the current nav
        // destination; otherwise navigate throws.
        findNavController().navigate(
            IntroFragmentDirections.navigateToCarouselIntroFragment(
                CarouselIntroFragment.Params(iso2Code)
            )
        )
    }

    private fun onOpenCountryPicker(country: CountryLocal) {
        // The picker opens preset to the shown country, and its answer comes back through
        // countryPickerLauncher's callback above.
        countryPickerLauncher.launch(CountryPickerActivityContract.Params.introCarousel(country.iso2Code))
    }

    private fun onOpenUnsupportedCountry(iso2Code: String) {
        findNavController().navigate(
            IntroFragmentDirections.navigateToIntroUnsupportedCountryFragment(
                IntroUnsupportedCountryFragment.Params(iso2Code)
            )
        )
    }

    private fun onStateListener() {
        onStates(viewModel) {
            // Init hands the view model a country taken from the device settings, while Loaded
            // only refreshes the button label.
            when (it) {
                is IntroState.Init -> {
                    // For a residence locale of en_GB, the value here is "GB", and the view model
                    // receives SetupIntro("GB").
                    val iso2Code = requireContext().residenceLocale.locale.country
                    viewModel.onAction(IntroIntent.SetupIntro(iso2Code))
                }
                is IntroState.Loaded -> onUpdateCountryButton(it.country)
            }
        }
    }

    private fun onUpdateCountryButton(country: CountryLocal) {
        // When the provider has no name for this code, the name stored on the entity is used
        // instead.
        val name = countryNameProvider.getName(country.iso2Code) ?: country.name
        val flag = countryFlagProvider.getFlag(country.iso2Code)
        // The format string takes the flag first and the name second, so the argument order must
        // match the string resource.
        binding.carouselIntroChangeCountry.setText(
            getString(
                R.string.carousel_intro_not_living_in,
                flag,
                name
            )
        )
    }

    private fun setupListeners() {
        // The country can come back as a fragment result under this key or from the activity
        // result of countryPickerLauncher; both feed UpdateCountry. A missing string is ignored.
        setFragmentResultListener("COUNTRY_UPDATED_LISTENER") { _, bundle ->
            bundle.getString("COUNTRY_UPDATED_KEY")?.let {
                // This is the same action that the activity-result path sends, so both sources
                // update the country the same way.
                viewModel.onAction(IntroIntent.UpdateCountry(it))
            }
        }
        binding.carouselIntroProceed.setOnClickListener {
            // The view model decides where to go, so this tap ends in one of the navigation events
            // handled above.
            viewModel.onAction(IntroIntent.NavigateToAuth)
        }

        binding.carouselIntroChangeCountry.setOnClickListener {
            viewModel.onAction(IntroIntent.NavigateToChangeCountry)
        }

        // Returning true only for learn_more marks that tap as handled, while any other menu item
        // is passed on as unhandled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.learn_more -> {
                    viewModel.onAction(IntroIntent.NavigateToCarousel)
                    true
                }
                else -> false
            }
        }
    }
}
