/*
 * Runs the manual billing-address form. It either shows an address that is passed in or fetches
 * the stored billing address, then revalidates the whole address on every field edit and finally
 * submits it. Each step replaces the screen state through AndroidDataFlow's setState, and one-off
 * navigation or error outcomes go out through sendEvent. Most public methods use actionOn, so
 * their blocks run only while a Loaded state is current, and only init's two paths produce one.
 * Every analytics call carries the optional origin.
 */
package com.zalvetec.update_address.manual_address.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.user.UpdateAddressEvents
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.manual_address.model.AddressError
import com.zalvetec.update_address.manual_address.use_case.billing_address.GetBillingAddress
import com.zalvetec.update_address.manual_address.use_case.billing_address.GetBillingAddressResult
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateBillingAddress
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateBillingAddressResult
import com.zalvetec.update_address.manual_address.validator.AddressValidator
import com.zalvetec.update_address.manual_address.validator.FieldErrorGenerator
import com.zalvetec.update_address.manual_address.validator.ValidateAddressResult
import com.zalvetec.update_address.manual_address.validator.ValidateFieldResult
import io.uniflow.android.AndroidDataFlow


/**
 * Maps each null field to "", so a fetched address never holds nulls. Called twice per fetch, it
 * yields two equal values for currentAddress and userAddressInit.
 */
private fun GetBillingAddressResult.Success.toAddress() =
    Address(
        houseNumber = this.houseNumber.orEmpty(),
        line1 = this.line1.orEmpty(),
        line2 = this.line2.orEmpty(),
        city = this.city.orEmpty(),
        country = this.countryCode.orEmpty(),
        postcode = this.postcode.orEmpty(),
    )

/**
 * origin is passed unchanged to every track call, and sendAddress also compares it with "cdd".
 */
class UpdateDataManualAddressViewModel(
        private val getBillingAddress: GetBillingAddress,
        private val updateBillingAddress: UpdateBillingAddress,
        private val validator: AddressValidator,
        private val fieldErrorGenerator: FieldErrorGenerator,
        private val track: TrackCurveEventUseCase,
        private val origin: String? = null
) : AndroidDataFlow(){

    // A non-null userAddressInit selects the local path, and currentAddress then falls back to an
    // empty Address(). When userAddressInit is null, any currentAddress is ignored and the address
    // is fetched instead.
    fun init(
            currentAddress: Address? = null,
            userAddressInit: Address? = null,
            isNavigationDisabled: Boolean
    ) {
        if (userAddressInit != null) {
            setAddress(currentAddress ?: Address(), userAddressInit, isNavigationDisabled)
        } else {
            fetchBillingAddress(isNavigationDisabled)
        }
    }

    fun onBackPressed() {
        track(UpdateAddressEvents.backClick(origin))
    }

    // Runs as a uniflow action, so it can call the suspending use case. Loading is shown first,
    // and each result type then maps to exactly one state.
    private fun fetchBillingAddress(isNavigationDisabled: Boolean) = action {
        setState(UpdateDataManualAddressState.Loading)
        when (val result = getBillingAddress()) {
            is GetBillingAddressResult.NoInternet -> setState(
                    UpdateDataManualAddressState.NoInternet(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body,
                    )
            )
            is GetBillingAddressResult.Success -> {
                // currentAddress equals userAddressInit here, so isAddressValid stays false and
                // Continue stays disabled until the user edits a field. Only the first two flags
                // depend on isNavigationDisabled; search is enabled for any GB address. For
                // example, countryCode "gb" with navigation disabled gives false, false, true.
                val state = UpdateDataManualAddressState.Loaded(
                        currentAddress = result.toAddress(),
                        addressError = AddressError(),
                        userAddressInit = result.toAddress(),
                        updateTextFields = true,
                        isPostcodeNavigationEnabled = isUkCountry(result.countryCode ?: "") && !isNavigationDisabled,
                        isCountryArrowEnabled = isUkCountry(result.countryCode ?: "") && !isNavigationDisabled,
                        isSearchForNewAddressEnabled = isUkCountry(result.countryCode ?: "")
                )
                // Observers get a Loaded state with updateTextFields = true and then the same state with
                // updateTextFields = false. Dropping the first call means updateTextFields = true is never
                // emitted.
                setState(state)
                // The copy keeps every other field, including the fetched addresses and the
                // computed flags.
                setState(state.copy(updateTextFields = false))
            }
            is GetBillingAddressResult.ServerError -> setState(
                    UpdateDataManualAddressState.ServerError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                    )
            )
            is GetBillingAddressResult.MissingCurveCard -> setState(
                    UpdateDataManualAddressState.ServerError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                    )
            )
        }
    }

    // The UK flags are computed the same way as in fetchBillingAddress, but from the caller's
    // currentAddress instead of the fetched one.
    private fun setAddress(currentAddress: Address, userAddressInit: Address, isNavigationDisabled: Boolean) = action {
            setState(UpdateDataManualAddressState.Loading)
            // Unlike the fetched path, this state sets isAmended = true. A null country counts
            // as non-UK.
            val state = UpdateDataManualAddressState.Loaded(
                    currentAddress = currentAddress,
                    addressError = AddressError(),
                    userAddressInit = userAddressInit,
                    updateTextFields = true,
                    isPostcodeNavigationEnabled = isUkCountry(currentAddress.country ?: "") && !isNavigationDisabled,
                    isCountryArrowEnabled = isUkCountry(currentAddress.country ?: "") && !isNavigationDisabled,
                    isSearchForNewAddressEnabled = isUkCountry(currentAddress.country ?: ""),
                    isAmended = true
            )
            // The same two-step emission as in fetchBillingAddress: editable first, then
            // updateTextFields = false.
            setState(state)
            setState(state.copy(updateTextFields = false))
    }

    // Unlike searchAddress, this does not check isPostcodeNavigationEnabled, so it always sends
    // SearchAddress while the state is Loaded.
    fun findAddress() = actionOn<UpdateDataManualAddressState.Loaded>{
        track(UpdateAddressEvents.ChangePostcodeEvents.screenView(origin))
        // Both addresses go with the event, so the next screen can return the edited address
        // together with the original one.
        sendEvent(
                UpdateDataManualAddressEvent.SearchAddress(
                        currentAddress = it.currentAddress,
                        userAddressInit = it.userAddressInit
                )
        )
    }

    fun updateCountry() = actionOn<UpdateDataManualAddressState.Loaded>{
        track(UpdateAddressEvents.ChangeCountryEvents.screenView(origin))
        sendEvent(
                UpdateDataManualAddressEvent.ChangeCountry(
                        currentAddress = it.currentAddress,
                        userAddressInit = it.userAddressInit
                )
        )
    }

    // The Loaded snapshot is captured before Loading replaces it. Every failure branch restores
    // that snapshot, so the form comes back unchanged, while Success leaves the state at Loading
    // and sends SuccessScreen.
    fun sendAddress() = actionOn<UpdateDataManualAddressState.Loaded> { loadedState ->
        setState(UpdateDataManualAddressState.Loading)

        // Null fields are sent as "", which matches how validateState builds its input.
        val result = updateBillingAddress(
                houseNumber = loadedState.currentAddress.houseNumber ?: "",
                line1 = loadedState.currentAddress.line1 ?: "",
                line2 = loadedState.currentAddress.line2 ?: "",
                city = loadedState.currentAddress.city ?: "",
                country = loadedState.currentAddress.country ?: "",
                postcode = loadedState.currentAddress.postcode ?: ""
        )

        // This is true only for the exact, case-sensitive value "cdd". A null origin gives false.
        val isOriginCdd = origin == "cdd"

        // The six failure branches keep the same order: restore the form, send a matching event,
        // then track one errorScreenView. Only the three card and country errors carry
        // isOriginCdd.
        when (result) {
            is UpdateBillingAddressResult.Success -> {
                sendEvent(UpdateDataManualAddressEvent.SuccessScreen)
                track(UpdateAddressEvents.screenView(origin))
            }
            is UpdateBillingAddressResult.ServerError -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.ServerError)
                track(UpdateAddressEvents.errorScreenView(origin))
            }
            is UpdateBillingAddressResult.LimitError -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.LimitError)
                track(UpdateAddressEvents.errorScreenView(origin))
            }
            is UpdateBillingAddressResult.NoInternet -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.NoInternet)
                track(UpdateAddressEvents.errorScreenView(origin))
            }
            is UpdateBillingAddressResult.MissingActiveCardError -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.MissingActiveCardError(isOriginCdd))
                track(UpdateAddressEvents.errorScreenView(origin))
            }
            is UpdateBillingAddressResult.InvalidCountryError -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.InvalidCountryError(isOriginCdd))
                track(UpdateAddressEvents.errorScreenView(origin))
            }
            is UpdateBillingAddressResult.ChangeCountryError -> {
                setState(loadedState)
                sendEvent(UpdateDataManualAddressEvent.ChangeCountryError(isOriginCdd))
                track(UpdateAddressEvents.errorScreenView(origin))
            }
        }
    }

    // Only the houseNumber error is refreshed, so the other fields keep their last errors.
    // isContinueEnabled, however, comes from validating all six fields.
    fun onHouseNumberChanged(houseNumber: String) = actionOn<UpdateDataManualAddressState.Loaded> {
        val state = it.copy(
                currentAddress = it.currentAddress.copy(houseNumber = houseNumber)
        )
        // Validation runs on the edited copy, so the new value counts before the state is set.
        val result = validateState(state)
        setState(
                state.copy(
                        addressError = state.addressError.copy(houseNumber = fieldErrorGenerator.getError(result.houseNumber)),
                        isContinueEnabled = isAddressValid(result, state)
                )
        )
    }

    // Returns without an event or tracking when postcode navigation is off, for example for a
    // non-GB country or when init had isNavigationDisabled = true.
    fun searchAddress() {
        actionOn<UpdateDataManualAddressState.Loaded>{
            if(!it.isPostcodeNavigationEnabled){
                return@actionOn
            }
            track(UpdateAddressEvents.ChangePostcodeEvents.screenView(origin))
            sendEvent(
                    UpdateDataManualAddressEvent.SearchAddress(
                            currentAddress = it.currentAddress,
                            userAddressInit = it.userAddressInit
                    )
            )
        }
    }

    // Same pattern as onHouseNumberChanged: only the line1 error changes, and continue is
    // recomputed over the whole address.
    fun onLine1Changed(line1: String) = actionOn<UpdateDataManualAddressState.Loaded> {
        val state = it.copy(
                currentAddress = it.currentAddress.copy(line1 = line1)
        )
        val result = validateState(state)
        setState(
                state.copy(
                        addressError = state.addressError.copy(line1 = fieldErrorGenerator.getError(result.line1)),
                        isContinueEnabled = isAddressValid(result, state)
                )
        )
    }

    // Same pattern for line2: only its error is updated, and validity is still checked over all
    // fields.
    fun onLine2Changed(line2: String) = actionOn<UpdateDataManualAddressState.Loaded> {
        val state = it.copy(
                currentAddress = it.currentAddress.copy(line2 = line2)
        )
        val result = validateState(state)
        setState(
                state.copy(
                        addressError = state.addressError.copy(line2 = fieldErrorGenerator.getError(result.line2)),
                        isContinueEnabled = isAddressValid(result, state)
                )
        )
    }

    // Same pattern for city.
    fun onCityChanged(city: String) = actionOn<UpdateDataManualAddressState.Loaded>{
        val state = it.copy(
                currentAddress = it.currentAddress.copy(city = city)
        )
        val result = validateState(state)
        setState(
                state.copy(
                        addressError = state.addressError.copy(city = fieldErrorGenerator.getError(result.city)),
                        isContinueEnabled = isAddressValid(result, state)
                )
        )
    }

    // Same pattern for postcode.
    fun onPostcodeChanged(postcode: String) = actionOn<UpdateDataManualAddressState.Loaded> {
        val state = it.copy(
                currentAddress = it.currentAddress.copy(postcode = postcode)
        )
        val result = validateState(state)
        setState(
                state.copy(
                        addressError = state.addressError.copy(postcode = fieldErrorGenerator.getError(result.postcode)),
                        isContinueEnabled = isAddressValid(result, state)
                )
        )
    }

    // Validity is checked again from the current state rather than read from isContinueEnabled.
    // confirmClick is tracked on every call, even when OpenPasscode is not sent.
    fun onContinueClicked() = actionOn<UpdateDataManualAddressState.Loaded> {
        val result = validateState(it)
        if (isAddressValid(result, it)) {
            sendEvent(UpdateDataManualAddressEvent.OpenPasscode)
        }

        track(UpdateAddressEvents.confirmClick(origin))
    }

    // Comparison ignores case, so "gb" and "Gb" match. An empty string, which is what null
    // countries become before this call, never matches.
    private fun isUkCountry(countryCode: String) = countryCode.equals(UK_COUNTRY_CODE, ignoreCase = true)

    // All six field results must be Valid, and the address must differ from userAddressInit by
    // data class equality. Editing a field and then typing the original value back disables
    // Continue again. If userAddressInit is null, any valid address passes.
    private fun isAddressValid(
            result: ValidateAddressResult,
            updatedState: UpdateDataManualAddressState.Loaded,
    ) = result.houseNumber is ValidateFieldResult.Valid &&
            result.line1 is ValidateFieldResult.Valid &&
            result.line2 is ValidateFieldResult.Valid &&
            result.city is ValidateFieldResult.Valid &&
            result.country is ValidateFieldResult.Valid &&
            result.postcode is ValidateFieldResult.Valid &&
            updatedState.currentAddress != updatedState.userAddressInit

    // Every null field is passed as "", so the validator always receives six non-null strings.
    private fun validateState(state: UpdateDataManualAddressState.Loaded) = validator.validateAddress(
            houseNumber = state.currentAddress.houseNumber ?: "",
            line1 = state.currentAddress.line1 ?: "",
            line2 = state.currentAddress.line2 ?: "",
            city = state.currentAddress.city ?: "",
            country = state.currentAddress.country ?: "",
            postcode = state.currentAddress.postcode ?: ""
    )

    companion object {
        // Compared with country codes by isUkCountry; it is public, so other code can read it too.
        const val UK_COUNTRY_CODE = "GB"
    }
}
