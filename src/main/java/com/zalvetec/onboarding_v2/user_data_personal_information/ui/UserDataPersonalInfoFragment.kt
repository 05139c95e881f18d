package com.zalvetec.onboarding_v2.user_data_personal_information.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingPersonalInfoBinding
import com.zalvetec.onboarding_v2.user_data_personal_information.ui.models.PersonalInfoFields
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The combined personal details step: first and last name, date of birth (picked), the US social
 * security number, citizenship (picked) and, for some citizenships, a personal identification
 * number. A promotion in the step's payload is offered once in a bottom sheet.
 */
internal class UserDataPersonalInfoFragment : OnboardingStepFragment(R.layout.fragment_onboarding_personal_info) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingPersonalInfoBinding::bind)

    private val viewModel: UserDataPersonalInfoViewModel by viewModel { parametersOf(journey(), step()) }

    private lateinit var citizenshipLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        citizenshipLauncher = registerForActivityResult(CountryPickerActivityContract.activityResultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val country = result.results ?: return@registerForActivityResult
                viewModel.onUserDataChanged(PersonalInfoFields.Citizenship(), country.iso2Code)
            }
        }
        setupListeners()
        onStates(viewModel) { state -> if (state is UserDataPersonalInfoState) render(state) }
        onEvents(viewModel) { event -> onEvent(event) }
        viewModel.onViewCreated()
        if (savedInstanceState == null) showPromotion()
    }

    private fun setupListeners() = with(binding) {
        onboardingSocialSecurityNumberContainer.isVisible = journey() == Journey.US_ONBOARDING
        onboardingFirstName.doAfterTextChanged {
            viewModel.onUserDataChanged(PersonalInfoFields.FirstName(), it?.toString().orEmpty())
        }
        onboardingLastName.doAfterTextChanged {
            viewModel.onUserDataChanged(PersonalInfoFields.LastName(), it?.toString().orEmpty())
        }
        onboardingSocialSecurityNumber.doAfterTextChanged {
            viewModel.onUserDataChanged(PersonalInfoFields.SocialSecurityNumber(), it?.toString().orEmpty())
        }
        onboardingPersonalIdentificationNumber.doAfterTextChanged {
            viewModel.onUserDataChanged(PersonalInfoFields.PersonalIdentificationNumber(), it?.toString().orEmpty())
        }
        onboardingFirstName.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.trackFirstName() }
        onboardingLastName.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.trackLastName() }
        onboardingPersonalIdentificationNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.trackPersonalId()
        }
        onboardingDateOfBirth.isFocusable = false
        onboardingDateOfBirth.setOnClickListener {
            viewModel.trackDob()
            showDatePicker()
        }
        onboardingCitizenship.isFocusable = false
        onboardingCitizenship.setOnClickListener { viewModel.navigateToCitizenshipSelection() }
        ctaContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun render(state: UserDataPersonalInfoState) = with(binding) {
        // Text the user types is not written back; picked values and the prefilled payload are.
        if (state.touched) {
            onboardingFirstName.setIfChanged(state.firstName.value)
            onboardingLastName.setIfChanged(state.lastName.value)
            onboardingDateOfBirth.setIfChanged(state.dateOfBirth.dataLabel)
            onboardingCitizenship.setIfChanged(state.citizenship?.label.orEmpty())
            onboardingPersonalIdentificationNumber.setIfChanged(state.personalIdentificationNumber?.value.orEmpty())
        }
        onboardingDateOfBirthContainer.error =
            if (state.dateOfBirth.showError) getString(state.dateOfBirth.errorStringRes) else null
        onboardingSocialSecurityNumberContainer.error =
            if (state.socialSecurityNumber.showError) getString(state.socialSecurityNumber.errorStringRes) else null
        onboardingCitizenshipContainer.isVisible = (step() as OnboardingStep.UserDataPersonalDetails).payload.isCitizenshipShown
        onboardingPersonalIdentificationNumberContainer.isVisible = state.personalIdentificationNumber != null
        onboardingPersonalIdentificationNumberContainer.hint = state.personalIdentificationNumber?.label
        ctaContinue.isEnabled = state.valid
    }

    private fun EditText.setIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }

    private fun onEvent(event: Any) {
        when (event) {
            is UserDataPersonalInfoEvent.Next -> (activity as? OnboardingStateHandler)?.changeState(event.onboardingState)
            is UserDataPersonalInfoEvent.Success -> (activity as? OnboardingStateHandler)?.changeState(event.onboardingState)
            is UserDataPersonalInfoEvent.GenericError -> showErrorSnackbar(event)
            UserDataPersonalInfoEvent.NoInternet ->
                showErrorSnackbar(UserDataPersonalInfoEvent.GenericError(R.string.no_internet_body))
            UserDataPersonalInfoEvent.ShowLoading -> {
                binding.loadingView.isVisible = true
                binding.ctaContinue.isClickable = false
            }
            UserDataPersonalInfoEvent.HideLoading -> {
                binding.loadingView.isVisible = false
                binding.ctaContinue.isClickable = true
            }
            UserDataPersonalInfoEvent.ShowDatePicker -> showDatePicker()
            is UserDataPersonalInfoEvent.NavigateToCitizenshipSelection -> citizenshipLauncher.launch(
                CountryPickerActivityContract.Params.userDetailsCountryOfCitizenship(event.citizenship.orEmpty())
            )
            UserDataPersonalInfoEvent.ShowKeyboard -> keyboard(show = true)
            UserDataPersonalInfoEvent.HideKeyboard -> keyboard(show = false)
        }
    }

    private fun showDatePicker() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.onboarding_personal_info_date_picker_title)
            .build()
        picker.addOnPositiveButtonClickListener { millis ->
            viewModel.onUserDataChanged(PersonalInfoFields.DateOfBirth(), millis.toString())
        }
        picker.show(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun showPromotion() {
        val promotion = (step() as OnboardingStep.UserDataPersonalDetails).payload.promotion ?: return
        PromotionBottomSheetDialog.newInstance(
            PromotionBottomSheetDialog.Args(
                imageUrl = promotion.imageURL,
                tagline = promotion.tagline,
                title = promotion.title,
                message = promotion.message,
                primaryCta = promotion.primaryCta,
                secondaryCta = promotion.secondaryCta
            )
        ).show(childFragmentManager)
    }

    private fun showErrorSnackbar(event: UserDataPersonalInfoEvent.GenericError) {
        val activity = activity ?: return
        val snackbar = Snackbar.make(binding.root, event.text, Snackbar.LENGTH_LONG)
            .setBackgroundTint(activity.getThemeAttrColor(R.attr.crvColorError))
            .setTextColor(activity.getThemeAttrColor(R.attr.crvColorOnError))
        event.actionLabel?.let { label -> snackbar.setAction(label) { event.retryAction() } }
        snackbar.show()
    }

    private fun keyboard(show: Boolean) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (show) {
            binding.onboardingFirstName.requestFocus()
            imm.showSoftInput(binding.onboardingFirstName, 0)
        } else {
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    private companion object {
        const val DATE_PICKER_TAG = "personal_info_date_picker"
    }
}
