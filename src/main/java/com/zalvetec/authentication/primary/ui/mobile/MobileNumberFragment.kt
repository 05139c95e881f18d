package com.zalvetec.authentication.primary.ui.mobile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.android.ext.SnackbarHelper
import com.zalvetec.authentication.databinding.FragmentAuthMobileNumberBinding
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First step of the passwordless sign-in: the mobile number with its country prefix. An SMS code
 * leads on to its verification; a number that can't get one, or a user who lost access to it,
 * goes on by e-mail.
 */
internal class MobileNumberFragment : Fragment(R.layout.fragment_auth_mobile_number), SnackbarHelper, InputHelpers {

    private val binding by FragmentViewBindingDelegate(this, FragmentAuthMobileNumberBinding::bind)
    private val vm: MobileNumberViewModel by viewModel()
    private val args by navArgs<MobileNumberFragmentArgs>()

    private val countryPickerLauncher =
        registerForActivityResult(CountryPickerActivityContract.activityResultContract) { response ->
            response.results?.iso2Code?.let(::setCountry)
        }

    private val iso2Code: String get() = binding.ccpMobilePrefix.selectedCountryNameCode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ccpMobilePrefix.registerCarrierNumberEditText(binding.inputMobileNumber)
        // The app's own country picker replaces the library's dialog.
        binding.ccpMobilePrefix.setCcpClickable(false)
        binding.ccpMobilePrefix.setOnClickListener {
            vm.trackCountryChange()
            vm.openCountryPicker(iso2Code)
        }
        setCountry(args.countryCode)

        binding.inputMobileNumber.doAfterTextChanged { updateContinueButton() }
        binding.checkboxUsaTerms.setOnCheckedChangeListener { _, isChecked -> vm.acceptTermsAndConditions(isChecked) }
        binding.btnContinue.setOnClickListener { vm.submitMobileNumber(binding.ccpMobilePrefix.fullNumberWithPlus) }
        binding.btnNoAccess.setOnClickListener { vm.recoverAccount() }

        onStates(vm) { state ->
            when (state) {
                is MobileNumberState.MobileNumberEnter -> updateLoading(isLoading = false)
                is MobileNumberState.Loading -> updateLoading(isLoading = true)
            }
        }
        onEvents(vm) { event ->
            when (event) {
                is MobileNumberEvent.SmsSent -> findNavController().navigate(
                    MobileNumberFragmentDirections.actionMobileNumberFragmentToMobileVerificationFragment(event.mobileNumber, iso2Code)
                )
                is MobileNumberEvent.SmsBlocked -> findNavController().navigate(
                    MobileNumberFragmentDirections.actionMobileNumberFragmentToEmailFragment(event.mobileNumber, iso2Code)
                )
                is MobileNumberEvent.RecoverAccount -> findNavController().navigate(
                    MobileNumberFragmentDirections.actionMobileNumberFragmentToEmailFragment(null, iso2Code)
                )
                is MobileNumberEvent.NavigateToCountryPicker ->
                    countryPickerLauncher.launch(CountryPickerActivityContract.Params.auth0(event.countryCode))
                is MobileNumberEvent.AcceptedTermsAndConditions -> updateContinueButton()
                is MobileNumberEvent.OpenWebsite -> context?.let { with(CustomTabLauncher) { it.openCustomTab(event.url) } }
                is MobileNumberEvent.Error -> showErrorSnackbar(binding.root, event.message)
            }
        }
        vm.trackScreenView()
    }

    private fun setCountry(iso2Code: String) {
        binding.ccpMobilePrefix.setCountryForNameCode(iso2Code)
        // US numbers need the terms accepted before continuing; elsewhere the terms are only shown.
        binding.checkboxUsaTerms.isVisible = iso2Code == Locale.US.country
        binding.textUsaTerms.setText(vm.getTermsAndConditions(iso2Code))
        updateContinueButton()
    }

    private fun updateContinueButton() {
        binding.btnContinue.isEnabled = !binding.inputMobileNumber.text.isNullOrBlank() &&
            (!binding.checkboxUsaTerms.isVisible || binding.checkboxUsaTerms.isChecked)
    }

    private fun updateLoading(isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
        binding.btnContinue.isClickable = !isLoading
        if (isLoading) binding.inputMobileNumber.hideKeyboard()
    }
}
