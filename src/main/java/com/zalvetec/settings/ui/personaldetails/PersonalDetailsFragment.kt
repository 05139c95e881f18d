/*
 * Shows a user's personal details screen, driven by a view model's states and one-off events.
 * onViewCreated subscribes to events and states, then notifies the view model that the screen
 * exists. Each state switches between the content, loading and error views, and Data fills the
 * name, email, mobile and address rows. Tapping a row asks the view model to navigate, and the
 * resulting event opens an activity through one of three result launchers. Whatever result comes
 * back triggers a reload.
 */
package com.zalvetec.settings.ui.personaldetails

import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment

import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.zalvetec.settings.R
import com.zalvetec.settings.databinding.FragmentSettingsPersonalDetailsBinding

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The address title allows this many lines, matching the up to three parts that toTwoLinesString
 * joins.
 */
private const val ADDRESS_MAX_LINES = 3

public class PersonalDetailsFragment : Fragment(R.layout.fragment_settings_personal_details) {

    private val binding by FragmentViewBindingDelegate(this, FragmentSettingsPersonalDetailsBinding::bind)
    private val viewModel: PersonalDetailsViewModel by viewModel()

    /**
     * Launchers are registered as property initializers so registration happens before the
     * fragment is created, as the Activity Result API requires; the result value is ignored and
     * the details are reloaded.
     */
    private val changeEmailLauncher = registerForActivityResult(EmailAddressActivityContract.activityResultContract) {
        viewModel.load()
    }

    private val changeMobileNumberLauncher = registerForActivityResult(MobileNumberActivityContract.activityResultContract) {
        viewModel.load()
    }

    private val changeAddressLauncher = registerForActivityResult(UpdateAddressActivityContract.activityResultContract) {
        viewModel.load()
    }

    /**
     * Nulls are removed first, then blank strings, so ("12", null, " ") gives ["12"].
     */
    private fun listOfNotNullOrBlank(vararg elements: String?): List<String> =
        listOfNotNull(*elements).filter { !it.isBlank() }

    private fun navigateToAddress() {
        changeAddressLauncher.launch(UpdateAddressActivityContract.Params())
    }

    private fun navigateToEmail(email: String, isEmailVerified: Boolean) {
        changeEmailLauncher.launch(EmailAddressActivityContract.Params(email, isEmailVerified))
    }

    private fun navigateToMobileNumber(mobileNumberPrefix: String, mobileNumber: String, mobileCountryCode: String, isMobileNumberVerified: Boolean) {
        changeMobileNumberLauncher.launch(MobileNumberActivityContract.Params(MobileNumber(mobileNumberPrefix, mobileNumber, isMobileNumberVerified, mobileCountryCode)))
    }

    /**
     * Builds up to three lines: house number plus line1, line2, then city plus postcode. For
     * example houseNumber "5", line1 "High St", line2 null, city "Leeds" and postcode "" give "5
     * High St<br>Leeds", which Html.fromHtml turns into two text lines. A pair whose parts are
     * both blank joins to "" and is dropped by the outer filter.
     */
    private fun PersonalDetailsState.Data.Address.toTwoLinesString(): String =
        Html.fromHtml(
            listOfNotNullOrBlank(
                listOfNotNullOrBlank(houseNumber, line1).joinToString(" "),
                line2,
                listOfNotNullOrBlank(city, postcode).joinToString(" ")
            ).joinToString("<br>"),
            0
        ).toString()

    private fun setupAddress(address: PersonalDetailsState.Data.Address, isAddressClickable: Boolean) {
        binding.address.run {
            // The end icon is shown only when the row can open the address editor.
            iconEnd.visibility = if (isAddressClickable) View.VISIBLE else View.GONE
            title.maxLines = ADDRESS_MAX_LINES
            title.text = address.toTwoLinesString()
            if (isAddressClickable) {
                setOnClickListener { viewModel.navigateToAddress() }
            } else {
                isClickable = false
            }
        }
    }

    private fun setupEmail(email: String, isEmailVerified: Boolean) {
        binding.email.run {
            title.text = email
            // The bold subtitle appears only for an unverified email.
            subtitle.visibility = if (!isEmailVerified) View.VISIBLE else View.GONE
            subtitle.setTypeface(Typeface.DEFAULT_BOLD)
            // The click goes through the view model, which replies with a NavigateToEmail event
            // carrying the data to pass on, rather than using the values shown here.
            setOnClickListener {
                viewModel.navigateToEmail()
            }
        }
    }

    private fun setupEventListeners() {
        onEvents(viewModel) {
            when (it) {
                is PersonalDetailsEvent.NavigateToEmail -> {
                    // Each navigation event is mapped to its launcher, and the event's fields
                    // become the launch parameters.
                    navigateToEmail(it.email, it.isEmailVerified)
                }
                is PersonalDetailsEvent.NavigateToMobileNumber -> {
                    navigateToMobileNumber(it.mobileNumberPrefix, it.mobileNumber, it.mobileCountryCode, it.isMobileNumberVerified)
                }
                PersonalDetailsEvent.NavigateToAddress -> navigateToAddress()
            }
        }
    }

    private fun setupMobileNumber(mobileNumberPrefix: String, mobileNumber: String, countryCode: String, isMobileNumberVerified: Boolean) {
        binding.mobileNumber.run {
            // Prefix and number are combined by the string resource first, then formatted using
            // the rules of the region named by countryCode.
            title.text = PhoneNumberUtils.formatNumber(getString(R.string.personal_details_mobile_number, mobileNumberPrefix, mobileNumber), countryCode)
            subtitle.visibility = if (!isMobileNumberVerified) View.VISIBLE else View.GONE
            subtitle.setTypeface(Typeface.DEFAULT_BOLD)
            setOnClickListener {
                viewModel.navigateToMobileNumber()
            }
        }
    }

    private fun setupName(firstName: String, lastName: String) {
        // Whether first or last name comes first is decided by the resource format.
        binding.name.title.text = getString(R.string.personal_details_first_last_name, firstName, lastName)
    }

    private fun setupStateListeners() {
        // Init starts the first load, and every later state redraws the section.
        onStates(viewModel) {
            when (it) {
                is PersonalDetailsState.Init -> viewModel.load()
                is PersonalDetailsState.Hidden -> {
                    binding.personalDetailsLayout.visibility = View.GONE
                    binding.personalDetailsLoading.visibility = View.GONE
                }
                is PersonalDetailsState.Data -> {
                    setupName(it.firstName, it.lastName)
                    setupEmail(it.email, it.isEmailVerified)
                    setupMobileNumber(it.mobileNumberPrefix, it.mobileNumber, it.mobileCountryCode, it.isMobileNumberVerified)
                    setupAddress(it.address, it.isAddressClickable)
                    binding.personalDetailsLayout.visibility = View.VISIBLE
                    binding.personalDetailsLoading.visibility = View.GONE
                    binding.personalDetailsError.visibility = View.GONE
                }
                PersonalDetailsState.Loading -> {
                    binding.personalDetailsLayout.visibility = View.GONE
                    binding.personalDetailsLoading.visibility = View.VISIBLE
                    binding.personalDetailsError.visibility = View.GONE
                }
                PersonalDetailsState.NoInternet, PersonalDetailsState.ServerError -> {
                    binding.personalDetailsLayout.visibility = View.GONE
                    binding.personalDetailsLoading.visibility = View.GONE
                    binding.personalDetailsError.visibility = View.VISIBLE
                    // The shared error view only changes its texts per error type, and retry
                    // reloads in both cases.
                    when (it) {
                        PersonalDetailsState.NoInternet -> {
                            binding.errorView.title.text = getString(R.string.no_internet)
                            binding.errorView.description.text = getString(R.string.no_internet_body)
                        }
                        PersonalDetailsState.ServerError -> {
                            binding.errorView.title.text = getString(R.string.generic_error_title)
                            binding.errorView.description.text = getString(R.string.generic_error_v3)
                        }
                    }
                    binding.retry.setOnClickListener {
                        viewModel.load()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventListeners()
        setupStateListeners()
        // Called after both subscriptions so that observers are already in place when the view
        // model reacts.
        viewModel.onScreenDetailsCreated()
    }

    public companion object {
        /**
         * Plain factory that takes no arguments or bundle.
         */
        public fun newInstance(): PersonalDetailsFragment {
            return PersonalDetailsFragment()
        }
    }
}
