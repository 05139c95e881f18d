/*
 * Drives an address form screen through uniflow actions. Each public handler copies the current
 * SelectBillingAddressState with one edited value, revalidates the whole address through the
 * validator and publishes the copy with a recomputed continue flag. US addresses take a different
 * path: getCountryStatesUseCase fetches the state list, a state selection is kept and checked, and
 * the form swaps the house number field for a state field. The private helpers loadCountryStates,
 * setSelectedCountryState and changeFieldsBasedOnCountry are themselves actions that read whatever
 * state is current when they run, so init and onCountryChanged chain them in order. Confirmation
 * leaves as a ConfirmBillingAddress event, and failures of the state fetch leave as error events.
 */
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

private const val US_COUNTRY_CODE = "US"

/**
 * The only fields are the four collaborators. All screen data lives in the uniflow state, so every
 * handler reads it through actionOn rather than caching values.
 */
internal class SelectBillingAddressViewModel(
    private val validator: BillingAddressValidator,
    private val fieldErrorGenerator: BillingAddressFieldErrorGenerator,
    private val getCountryStatesUseCase: GetCountryStatesUseCase,
    private val trackUseCase: TrackOnboardingEventUseCase
) : AndroidDataFlow() {

    /**
     * Builds the first state from the passed address, or from empty strings when it is null, then
     * chains the country helpers. Tracking fires before anything is published.
     */
    fun init(
        address: Address?,
        addressType: SelectBillingAddressActivity.Companion.AddressType,
        journey: Journey,
        origin: OnboardingActivityContract.Origin
    ) = action {
        trackUseCase(AddFundingCardEvents.billingAddressScreenView, journey, origin)
        // KYB reuses the billing form and only swaps the title and description resources.
        val (titleRes, descriptionRes) = when (addressType) {
            SelectBillingAddressActivity.Companion.AddressType.BILLING ->
                R.string.onboarding_select_billing_address_title to
                    R.string.onboarding_select_billing_address_description

            SelectBillingAddressActivity.Companion.AddressType.KYB ->
                R.string.onboarding_kyb_address_title to
                    R.string.onboarding_kyb_address_description
        }
        // With a null address every text field starts as an empty string. updateTextFields starts
        // raised so the first emission reports the initial country.
        var uiState = SelectBillingAddressState(
            title = titleRes,
            description = descriptionRes,
            houseNumber = address?.houseNumber.orEmpty(),
            addressLine1 = address?.addressLine1.orEmpty(),
            addressLine2 = address?.addressLine2.orEmpty(),
            city = address?.city.orEmpty(),
            countryCode = address?.countryCode.orEmpty(),
            postcode = address?.postcode.orEmpty(),
            updateTextFields = true,
            addressType = addressType
        )
        // Validity is computed before any state list is loaded, so for a US address the state
        // passed to the validator is still null here, and the result reflects that.
        val isAddressValid = isAddressValid(validateState(uiState))
        // Publish once with the country flag raised, then clear it
        setState(uiState)
        setState(uiState.copy(isContinueEnabled = isAddressValid, updateTextFields = false))
        // Matching ignores case, so a stored code of "us" also takes the US path.
        val isUsAddress = uiState.countryCode.equals("US", ignoreCase = true)
        if (isUsAddress) {
            // setSelectedCountryState searches countryStatesList, which only loadCountryStates
            // fills; if that fetch fails, the list stays empty and no state is selected.
            loadCountryStates(uiState.countryCode)
            setSelectedCountryState(address?.state)
        }
        // Runs for every address, so a non-US country also has its field visibility and hints set
        // explicitly.
        changeFieldsBasedOnCountry(isUsAddress)
    }

    /**
     * Unlike the per-field handlers, this one writes errors for all six fields at once, so every
     * invalid field is flagged together on tap.
     */
    fun onContinueClicked(journey: Journey, origin: OnboardingActivityContract.Origin) =
        actionOn<SelectBillingAddressState> { state ->
            trackUseCase(AddFundingCardEvents.billingAddressConfirmTap, journey, origin)
            val validationResults = validateState(state)
            val address = state.copy(
                errorFlatNumber = fieldErrorGenerator.getError(validationResults.flatNumber),
                errorAddressLine1 = fieldErrorGenerator.getError(validationResults.line1),
                errorAddressLine2 = fieldErrorGenerator.getError(validationResults.line2),
                errorCity = fieldErrorGenerator.getError(validationResults.city),
                errorPostcode = fieldErrorGenerator.getError(validationResults.postcode),
                errorCountry = fieldErrorGenerator.getError(validationResults.country)
            )

            val isAddressValid = isAddressValid(validationResults)
            // On success the form state, including its error fields, is left untouched and only
            // the event carries the address. countryName is not part of it, and the state is sent
            // as the selected entry's id.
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

    /**
     * Each field handler follows the same pattern: the whole address is revalidated, but only the
     * edited field's error is replaced, so errors on other fields stay as they were. Example: with
     * line1 empty, typing a valid city clears errorCity, yet isContinueEnabled stays false because
     * line1 is still not Valid.
     */
    fun onFlatNumberChanged(flatNumber: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(houseNumber = flatNumber)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.flatNumber)
        val isAddressValid = isAddressValid(validationResults)

        setState(address.copy(errorFlatNumber = error, isContinueEnabled = isAddressValid))
    }

    fun onLine1Changed(line1: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(addressLine1 = line1)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.line1)
        val isAddressValid = isAddressValid(validationResults)

        setState(address.copy(errorAddressLine1 = error, isContinueEnabled = isAddressValid))
    }

    fun onLine2Changed(line2: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(addressLine2 = line2)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.line2)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(errorAddressLine2 = error, isContinueEnabled = isAddressValid))
    }

    fun onCityChanged(city: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(city = city)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.city)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(errorCity = error, isContinueEnabled = isAddressValid))
    }

    fun onPostcodeChanged(postcode: String) = actionOn<SelectBillingAddressState> { state ->
        val address = state.copy(postcode = postcode)
        val validationResults = validateState(address)
        val error = fieldErrorGenerator.getError(validationResults.postcode)
        val isAddressValid = isAddressValid(validationResults)
        setState(address.copy(errorPostcode = error, isContinueEnabled = isAddressValid))
    }

    fun onCountryChanged(icoCode2: String, name: String) = actionOn<SelectBillingAddressState> { state ->
        var address = state.copy(countryName = name, countryCode = icoCode2)
        // Validation uses the new country code. The non-US validator takes no state, so clearing
        // selectedCountryState below does not change this result.
        val validationResults = validateState(address)
        val isUsAddress = icoCode2.equals("US", ignoreCase = true)
        if (isUsAddress) {
            // The list is fetched only once. Switching to another country does not clear
            // countryStatesList, so returning to US reuses it.
            if (state.countryStatesList.isEmpty()) {
                loadCountryStates(icoCode2)
            }
            // Re-applies the previous selection by id after a round trip through another country.
            setSelectedCountryState(state.selectedCountryState?.state?.id)
        } else {
            // The selection is dropped here, so a later switch back to US goes through the
            // fallback in setSelectedCountryState.
            address = address.copy(selectedCountryState = null)
        }

        val isAddressValid = isAddressValid(validationResults)
        // updateTextFields is raised for one emission and then cleared, so observers see each
        // country change as a single pulse.
        setState(address.copy(isContinueEnabled = isAddressValid, updateTextFields = true))
        setState(address.copy(isContinueEnabled = isAddressValid, updateTextFields = false))
        changeFieldsBasedOnCountry(isUsAddress)
    }

    /**
     * The event carries the address type and the current country code; no state is changed.
     */
    fun openCountryPicker() = actionOn<SelectBillingAddressState> { state ->
        sendEvent(SelectBillingAddressEvent.ShowCountryPicker(state.addressType, state.countryCode))
    }

    /**
     * Uses action rather than actionOn, so the event is sent whatever state type is current.
     */
    fun onCountryStateFieldFocus() = action {
        sendEvent(SelectBillingAddressEvent.HideKeyboard)
    }

    /**
     * selectedStatePosition indexes countryStatesList directly and must be within its bounds, or
     * the lookup throws IndexOutOfBoundsException. An existing selection is copied with the new
     * position and entry; otherwise a new StateSelected is made. Example: position 2 in a list of
     * five yields StateSelected(2, list[2]).
     */
    fun onStateSelected(selectedStatePosition: Int) = actionOn<SelectBillingAddressState> { state ->
        val countryStateSelected = state.selectedCountryState?.copy(
            listPosition = selectedStatePosition,
            state = state.countryStatesList[selectedStatePosition]
        ) ?: StateSelected(selectedStatePosition, state.countryStatesList[selectedStatePosition])
        val address: SelectBillingAddressState = state.copy(selectedCountryState = countryStateSelected)
        val isAddressValid = isAddressValid(validateState(address))

        setState(address.copy(isContinueEnabled = isAddressValid))
    }

    /**
     * Each of the six field results must be ValidateBillingFieldResult.Valid; any single other
     * result, such as an invalid postcode, returns false.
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
     * The journey passed to the use case is always US_ONBOARDING, whatever journey the screen was
     * opened with. Success replaces countryStatesList and clears updateTextFields. Both failure
     * kinds only send an event, so the list keeps its previous value.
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
                    updateTextFields = false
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
     * A null or unmatched id falls back to position 0. An empty countryStatesList leaves no state
     * selected. The selection is published with countryChanged raised, then again with it cleared and
     * validity recomputed.
     */
    private fun setSelectedCountryState(selectedStateId: String?) = actionOn<SelectBillingAddressState> { state ->
        val countryState = state.countryStatesList.firstOrNull { it.id == selectedStateId }
        // Example: with ids ["CA", "NY", "TX"] and selectedStateId "NY", position is 1; with "ZZ"
        // or null it is 0, and "CA" is selected.
        val position = if (countryState != null) {
            state.countryStatesList.indexOfFirst { it.id == selectedStateId }
        } else {
            0
        }
        val address = state.copy(
            selectedCountryState = state.countryStatesList.getOrNull(position)?.let { StateSelected(position, it) },
            updateTextFields = true
        )
        setState(address)
        // Validity is recomputed only after the selection is in place, since US validation reads
        // the name of selectedCountryState.
        val isAddressValid = isAddressValid(validateState(address))
        setState(
            address.copy(
                isContinueEnabled = isAddressValid,
                updateTextFields = false
            )
        )
    }

    /**
     * US addresses go to validateUSAddress with the selected state's name, which is null when none
     * is selected. Every other code, including an empty one, goes to validateAddress without a
     * state.
     */
    private fun validateState(state: SelectBillingAddressState) = with(state) {
        if (countryCode.equals("US", ignoreCase = true)) {
            validator.validateUSAddress(
                flatNumber = houseNumber,
                line1 = addressLine1,
                line2 = addressLine2,
                city = city,
                postcode = postcode,
                state = selectedCountryState?.state?.name,
                countryCode = countryCode
            )
        } else {
            validator.validateAddress(
                flatNumber = houseNumber,
                line1 = addressLine1,
                line2 = addressLine2,
                city = city,
                postcode = postcode,
                countryCode = countryCode
            )
        }
    }

    /**
     * The state field and the house number field are always shown as opposites. The postcode label and city hint
     * switch to their US variants together.
     */
    private fun changeFieldsBasedOnCountry(isUsAddress: Boolean) = actionOn<SelectBillingAddressState> { state ->
        setState(
            state.copy(
                shouldDisplayCountryStateField = isUsAddress,
                shouldDisplayHouseNumberField = !isUsAddress,
                postcodeFieldHint = if (isUsAddress) {
                    R.string.onboarding_manual_address_usa_zipcode_hint
                } else {
                    R.string.postcode
                },
                cityFieldHint = if (isUsAddress) {
                    R.string.onboarding_manual_address_usa_city_hint
                } else {
                    R.string.onboarding_select_billing_address_city_hint
                }
            )
        )
    }
}
