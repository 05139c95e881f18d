package com.zalvetec.onboarding_v2.user_data_select_billing_address

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase
import com.zalvetec.onboarding_v2.user_data_select_billing_address.model.StateSelected
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.BillingAddressFieldErrorGenerator
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.BillingAddressValidator
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.GetCountryStatesResult
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.GetCountryStatesUseCase
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.ValidateBillingAddressResult
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.ValidateBillingFieldResult
import io.uniflow.android.AndroidDataFlow

internal class SelectBillingAddressViewModel(
    private val validator: BillingAddressValidator,
    private val fieldErrorGenerator: BillingAddressFieldErrorGenerator,
    private val getCountryStatesUseCase: GetCountryStatesUseCase,
    private val trackUseCase: TrackOnboardingEventUseCase
) : AndroidDataFlow() {

    fun init(
        address: Address?,
        addressType: SelectBillingAddressActivity.Companion.AddressType,
        journey: Journey,
        origin: OnboardingActivityContract.Origin
    ) = action {
        trackUseCase(AddFundingCardEvents.billingAddressScreenView, journey, origin)
        // The address type only changes the title and description. Validation is the same for
        // BILLING and KYB.
        val (titleRes, descriptionRes) = when (addressType) {
            SelectBillingAddressActivity.Companion.AddressType.BILLING ->
                R.string.onboarding_select_billing_address_title to
                    R.string.onboarding_select_billing_address_description

            SelectBillingAddressActivity.Companion.AddressType.KYB ->
                R.string.onboarding_kyb_address_title to
                    R.string.onboarding_kyb_address_description
        }
        // With a null address every text field starts as an empty string. countryChanged starts
        // raised so the first emission reports the initial country.
        var uiState = SelectBillingAddressState(
            titleRes = titleRes,
            descriptionRes = descriptionRes,
            houseNumber = address?.houseNumber.orEmpty(),
            addressLine1 = address?.addressLine1.orEmpty(),
            addressLine2 = address?.addressLine2.orEmpty(),
            city = address?.city.orEmpty(),
            countryCode = address?.countryCode.orEmpty(),
            postcode = address?.postcode.orEmpty(),
            countryChanged = true,
            addressType = addressType
        )
        val isAddressValid = isAddressValid(validateState(uiState))
        // Publish once with the country flag raised, then clear it
        setState(uiState)
        setState(uiState.copy(isAddressValid = isAddressValid, countryChanged = false))
        // The US branch is chosen from the country in the incoming address, so a US address
        // restores its saved state on entry.
        val isUsAddress = uiState.countryCode.equals("US", ignoreCase = true)
        if (isUsAddress) {
            // setSelectedCountryState reads countryStatesList, so the states are loaded before the
            // saved state id is applied.
            loadCountryStates(uiState.countryCode)
            setSelectedCountryState(address?.state)
        }
        changeFieldsBasedOnCountry(isUsAddress)
    }

    fun onContinueClicked(journey: Journey, origin: OnboardingActivityContract.Origin) =
        actionOn<SelectBillingAddressState> { state ->
            trackUseCase(AddFundingCardEvents.billingAddressConfirmTap, journey, origin)
            // Errors for every field are computed here, unlike the per-field handlers. They are
            // published only when the address is invalid, because a valid address leaves the
            // screen via the event instead.
            val validationResults = validateState(state)
            val address = state.copy(
                flatNumberError = fieldErrorGenerator.getError(validationResults.flatNumber),
                line1Error = fieldErrorGenerator.getError(validationResults.line1),
                line2Error = fieldErrorGenerator.getError(validationResults.line2),
                cityError = fieldErrorGenerator.getError(validationResults.city),
                postcodeError = fieldErrorGenerator.getError(validationResults.postcode),
                countryError = fieldErrorGenerator.getError(validationResults.country)
            )

            val isAddressValid = isAddressValid(validationResults)
            if (isAddressValid) {
                sendEvent(
                    SelectBillingAddressEvent.ConfirmBillingAddress(
                        address = Address(
                            houseNumber = address.houseNumber,
                            addressLine1 = address.addressLine1,
                            addressLine2 = address.addressLine2,
                            postcode = address.postcode,
                            city = address.city,
                            countryCode = address.countryCode,
                            state = address.selectedCountryState?.state?.id
                        )
                    )
                )
            } else {
                setState(address)
            }
        }

    fun onFlatNumberChanged(flatNumber: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(houseNumber = flatNumber)
        // Validity is re-checked across all fields, but only this field's error is refreshed.
        // Errors on the other fields stay as they were until they are edited or Continue is
        // tapped.
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.flatNumber)
        val isAddressValid = isAddressValid(validationResults)

        setState(address.copy(flatNumberError = error, isAddressValid = isAddressValid))
    }

    fun onLine1Changed(line1: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(addressLine1 = line1)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.line1)
        val isAddressValid = isAddressValid(validationResults)

        setState(address.copy(line1Error = error, isAddressValid = isAddressValid))
    }

    fun onLine2Changed(line2: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(addressLine2 = line2)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.line2)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(line2Error = error, isAddressValid = isAddressValid))
    }

    fun onCityChanged(city: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(city = city)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.city)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(cityError = error, isAddressValid = isAddressValid))
    }

    fun onPostcodeChanged(postcode: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(postcode = postcode)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.postcode)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(postcodeError = error, isAddressValid = isAddressValid))
    }

    fun onCountryChanged(icoCode2: String, name: String) = actionOn<SelectBillingAddressState> { state ->
        var address = state.copy(countryName = name, countryCode = icoCode2)
        val validationResults = validateState(address)
        val isUsAddress = icoCode2.equals("US", ignoreCase = true)
        if (isUsAddress) {
            // The states list is fetched only once. Switching away from the US and back reuses it
            // and keeps the earlier selection when its id is still present.
            if (state.countryStatesList.isEmpty()) {
                loadCountryStates(icoCode2)
            }
            setSelectedCountryState(state.selectedCountryState?.state?.id)
        } else {
            // Non-US addresses carry no state, so ConfirmBillingAddress then sends a null state.
            address = address.copy(selectedCountryState = null)
        }

        val isAddressValid = isAddressValid(validationResults)
        // countryChanged is raised for one emission and then cleared, so observers see each
        // country change as a single pulse.
        setState(address.copy(isAddressValid = isAddressValid, countryChanged = true))
        setState(address.copy(countryChanged = false))
        changeFieldsBasedOnCountry(isUsAddress)
    }

    fun openCountryPicker() = actionOn<SelectBillingAddressState> { state ->
        sendEvent(SelectBillingAddressEvent.ShowCountryPicker(state.addressType, state.countryCode))
    }

    fun onCountryStateFieldFocus() = action {
        sendEvent(SelectBillingAddressEvent.HideKeyboard)
    }

    /**
     * selectedStatePosition must be a valid index into countryStatesList. An existing selection is
     * copied instead of rebuilt.
     */
    fun onStateSelected(selectedStatePosition: Int) = actionOn<SelectBillingAddressState> { state ->
        val countryStateSelected = state.selectedCountryState?.copy(
            id = selectedStatePosition,
            state = state.countryStatesList[selectedStatePosition]
        ) ?: StateSelected(selectedStatePosition, state.countryStatesList[selectedStatePosition])
        val address: SelectBillingAddressState = state.copy(selectedCountryState = countryStateSelected)
        val isAddressValid = isAddressValid(validateState(address))

        setState(address.copy(isAddressValid = isAddressValid))
    }

    /**
     * All six field results must be Valid. Any other result type disables the address.
     */
    private fun isAddressValid(validateFieldsResult: ValidateBillingAddressResult): Boolean {
        return validateFieldsResult.flatNumber is ValidateBillingFieldResult.Valid &&
            validateFieldsResult.line1 is ValidateBillingFieldResult.Valid &&
            validateFieldsResult.line2 is ValidateBillingFieldResult.Valid &&
            validateFieldsResult.city is ValidateBillingFieldResult.Valid &&
            validateFieldsResult.postcode is ValidateBillingFieldResult.Valid &&
            validateFieldsResult.country is ValidateBillingFieldResult.Valid
    }

    /**
     * The lookup always uses Journey.US_ONBOARDING, whatever journey the screen was opened with.
     * On failure the list is left unchanged and only an event is sent.
     */
    private fun loadCountryStates(countryCode: String) = actionOn<SelectBillingAddressState> { state ->
        when (
            val result = getCountryStatesUseCase(
                countryCode,
                Journey.US_ONBOARDING
            )
        ) {
            is GetCountryStatesResult.Success -> setState(
                state.copy(
                    countryStatesList = result.countryStates,
                    countryChanged = false
                )
            )
            is GetCountryStatesResult.ServerError -> {
                sendEvent(SelectBillingAddressEvent.GetCountriesServerError(result.message))
            }
            is GetCountryStatesResult.NoInternet -> {
                sendEvent(SelectBillingAddressEvent.GetCountriesNoNetwork)
            }
        }
    }

    /**
     * A null or unmatched id falls back to position 0, so countryStatesList must not be empty
     * here. The selection is published with countryChanged raised, then again with it cleared and
     * validity recomputed.
     */
    private fun setSelectedCountryState(selectedStateId: String?) = actionOn<SelectBillingAddressState> { state ->
        val countryState = state.countryStatesList.firstOrNull { it.id == selectedStateId }
        val position = if (countryState != null) {
            state.countryStatesList.indexOfFirst { it.id == selectedStateId }
        } else {
            0
        }
        val address = state.copy(
            selectedCountryState = StateSelected(position, state.countryStatesList[position]),
            countryChanged = true
        )
        setState(address)
        val isAddressValid = isAddressValid(validateState(address))
        setState(
            address.copy(
                isAddressValid = isAddressValid,
                countryChanged = false
            )
        )
    }

    /**
     * The validator's lines are shifted by one: houseNumber goes in as its first line,
     * addressLine1 as its second and addressLine2 as its third. Both the US and non-US calls keep
     * this mapping.
     */
    private fun validateState(state: SelectBillingAddressState) = with(state) {
        // The US rules apply to any casing of "US", such as "us". Only the US path passes the
        // selected state's name.
        if (countryCode.equals("US", ignoreCase = true)) {
            validator.validateUSAddress(
                addressLine1 = houseNumber,
                addressLine2 = addressLine1,
                addressLine3 = addressLine2,
                city = city,
                postcode = postcode,
                state = selectedCountryState?.state?.name,
                country = countryCode
            )
        } else {
            validator.validateAddress(
                addressLine1 = houseNumber,
                addressLine2 = addressLine1,
                addressLine3 = addressLine2,
                city = city,
                postcode = postcode,
                country = countryCode
            )
        }
    }

    /**
     * isUsAddress and isNonUsAddress are always set as opposites. The postcode label and city hint
     * switch to their US variants together.
     */
    private fun changeFieldsBasedOnCountry(isUsAddress: Boolean) = actionOn<SelectBillingAddressState> { state ->
        setState(
            state.copy(
                isUsAddress = isUsAddress,
                isNonUsAddress = !isUsAddress,
                postcodeLabelRes = if (isUsAddress) {
                    R.string.onboarding_manual_address_usa_zipcode_hint
                } else {
                    R.string.postcode
                },
                cityHintRes = if (isUsAddress) {
                    R.string.onboarding_manual_address_usa_city_hint
                } else {
                    R.string.onboarding_select_billing_address_city_hint
                }
            )
        )
    }
}
