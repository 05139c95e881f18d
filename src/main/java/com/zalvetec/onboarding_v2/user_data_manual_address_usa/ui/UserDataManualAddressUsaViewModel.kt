/*
 * Runs the US manual-address onboarding screen as a Uniflow data flow. loadData fetches the saved
 * address and state list, fills UserDataManualAddressUsaState and clears loading. Each
 * field-change handler copies the current state with the new value, revalidates all four text
 * fields through UsaAddressValidator, and stores that field's error and the Continue flag.
 * onContinueClicked validates again and shows every field error if any field fails. Otherwise it
 * sends the address through UpdateUsaAddressUseCase and maps the result to a one-off screen event.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_manual_address_usa.UpdateUsaAddressData
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.models.StateSelected
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.FieldErrorUsaGenerator
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.GetUsaAddressResult
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.GetUsaAddressUseCase
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.UpdateUsaAddressResult
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.UpdateUsaAddressUseCase
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.UsaAddressValidator
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.ValidateUsaAddressResult
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.ValidateUsaFieldResult
import io.uniflow.android.AndroidDataFlow

class UserDataManualAddressUsaViewModel(
    private val updateAddress: UpdateUsaAddressUseCase,
    private val getAddress: GetUsaAddressUseCase,
    private val validator: UsaAddressValidator,
    private val fieldErrorGenerator: FieldErrorUsaGenerator,
    private val tracker: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.UsaManualAddress
) : AndroidDataFlow() {

    /**
     * Continue is allowed only when all four text fields are Valid. The selected state plays no
     * part, so an empty stateId can still pass.
     */
    private fun isAddressValid(result: ValidateUsaAddressResult): Boolean {
        return result.line1 is ValidateUsaFieldResult.Valid &&
            result.line2 is ValidateUsaFieldResult.Valid &&
            result.city is ValidateUsaFieldResult.Valid &&
            result.zipcode is ValidateUsaFieldResult.Valid
    }

    /**
     * This is an extension so a handler can validate a modified copy before storing it, not just
     * the state already held in the flow.
     */
    private fun UserDataManualAddressUsaState.validateState() =
        validator.validateAddress(
            line1 = addressLine1,
            line2 = addressLine2,
            city = city,
            zipcode = zipCode
        )

    fun hideKeyboard() = action {
        sendEvent(UserDataManualAddressUsaEvent.HideKeyboard)
    }

    /**
     * Each call starts from a fresh default state with only isLoading set, so values shown before
     * are dropped until the fetch returns.
     */
    fun loadData() = action {
        setState(
            UserDataManualAddressUsaState(
                isLoading = true
            )
        )

        // Every failure branch resets to an empty, non-loading state. Only NoInternet and
        // MissingCountry also send an event, so ServerError leaves the form blank with no message.
        when (val result = getAddress(step, journey)) {
            is GetUsaAddressResult.Success -> {
                // Falls back to the first state when the saved one isn't in the list
                val selectedStateIndex = if (result.countryStates?.firstOrNull { state -> state.id == result.state } != null) {
                    // With states [A, B, C] and saved id B, the index is 1. With an unknown or
                    // null saved id, the fallback gives 0.
                    result.countryStates.indexOfFirst { state ->
                        state.id == result.state
                    }
                } else {
                    0
                }
                // If countryStates is null or empty, index 0 has no entry, so stateId and
                // stateName become empty strings while listPosition stays 0.
                val state = StateSelected(
                    listPosition = selectedStateIndex,
                    stateId = result.countryStates?.getOrNull(selectedStateIndex)?.id ?: "",
                    stateName = result.countryStates?.getOrNull(selectedStateIndex)?.name ?: ""
                )

                val addressState = UserDataManualAddressUsaState(
                    id = result.id,
                    addressLine1 = result.line1 ?: "",
                    addressLine2 = result.line2 ?: "",
                    city = result.city ?: "",
                    state = state,
                    statesList = result.countryStates.orEmpty(),
                    zipCode = result.zipCode ?: "",
                    country = result.country ?: "US",
                    updateTextFields = true,
                    isLoading = false,
                    disclaimerLabel = result.disclaimer?.label,
                    disclaimerTitle = result.disclaimer?.title,
                    disclaimerBody = result.disclaimer?.body,
                )
                // This is emitted with updateTextFields true, so the view receives one state that
                // carries the loaded text values.
                setState(addressState)

                // The state is re-emitted at once with the flag false. Later handlers copy from
                // this state, so none of them carry the flag.
                setState(
                    addressState.copy(
                        statesList = result.countryStates.orEmpty(),
                        updateTextFields = false
                    )
                )
            }
            GetUsaAddressResult.ServerError -> setState(UserDataManualAddressUsaState(isLoading = false))
            GetUsaAddressResult.NoInternet -> {
                setState(UserDataManualAddressUsaState(isLoading = false))
                sendEvent(UserDataManualAddressUsaEvent.InitialiseNoInternet)
            }
            GetUsaAddressResult.MissingCountry -> {
                setState(UserDataManualAddressUsaState(isLoading = false))
                LOG.e(
                    "Missing Country",
                    IllegalStateException("Missing Country when initialising Address Confirmation")
                )
                sendEvent(UserDataManualAddressUsaEvent.MissingCountry)
            }
        }
    }

    /**
     * Validating the updated copy makes the result reflect the typed city. Only the city error is
     * refreshed; the other fields keep their previous errors.
     */
    fun onCityChanged(newCity: String) = actionOn<UserDataManualAddressUsaState> { state ->
        val stateUpdated = state.copy(
            city = newCity
        )
        val result = stateUpdated.validateState()
        val error = fieldErrorGenerator.getError(result.city)

        setState(
            stateUpdated.copy(
                errorCity = error,
                isContinueEnabled = isAddressValid(result)
            )
        )
    }

    fun onContinueClicked() = actionOn<UserDataManualAddressUsaState> { state ->
        tracker(UsOnboardingEvents.homeAddressContinueButton)
        // Validation reads the stored state, so it uses whatever values the change handlers last
        // saved.
        val result = state.validateState()

        // All four errors are computed up front but stored only on the invalid path. The zip code
        // passes its own resource for the invalid message.
        val currentFieldsErrors = state.copy(
            errorAddressLine1 = fieldErrorGenerator.getError(result.line1),
            errorAddressLine2 = fieldErrorGenerator.getError(result.line2),
            errorCity = fieldErrorGenerator.getError(result.city),
            errorZipCode = fieldErrorGenerator.getError(
                validationResult = result.zipcode,
                invalidErrorRes = R.string.onboarding_manual_address_usa_zipcode_error
            )
        )

        if (!isAddressValid(result)) {
            setState(currentFieldsErrors)
            return@actionOn
        }

        // Loading is set on the state as it was at click time. Error fields from earlier edits
        // stay as they were, because currentFieldsErrors is not used on this path.
        setState(state.copy(isLoading = true))

        val data = UpdateUsaAddressData(
            id = state.id,
            addressLine1 = state.addressLine1,
            addressLine2 = state.addressLine2,
            city = state.city,
            state = state.state?.stateId.orEmpty(),
            zipcode = state.zipCode,
            country = state.country
        )

        // Its result is needed before loading can be cleared and the matching event picked.
        val updateResult = updateAddress(step, data, journey)

        // Loading is cleared before the event is sent in every outcome, failures included.
        setState(state.copy(isLoading = false))

        // Only Success carries next and previous steps for navigation; each other outcome just
        // sends its own error event.
        when (updateResult) {
            is UpdateUsaAddressResult.Success -> {
                sendEvent(
                    UserDataManualAddressUsaEvent.Next(
                        OnboardingState(next = updateResult.next, previous = updateResult.previous)
                    )
                )
            }
            UpdateUsaAddressResult.NoInternet -> {
                sendEvent(UserDataManualAddressUsaEvent.NoInternet)
            }
            is UpdateUsaAddressResult.ServerError -> {
                sendEvent(UserDataManualAddressUsaEvent.ServerError(updateResult.fallbackMessage))
            }
            is UpdateUsaAddressResult.StateNotSupported -> {
                sendEvent(UserDataManualAddressUsaEvent.StateNotSupported)
            }
        }
    }

    /**
     * Title and body may be null when the fetch returned no disclaimer; they are passed on
     * unchanged.
     */
    fun onDisclaimerLabelClicked() = actionOn<UserDataManualAddressUsaState> { state ->
        sendEvent(
            UserDataManualAddressUsaEvent.ShowDisclaimerDialog(
                title = state.disclaimerTitle,
                body = state.disclaimerBody
            )
        )
    }

    fun onLine1Changed(newLine1: String) = actionOn<UserDataManualAddressUsaState> { state ->
        val stateUpdated = state.copy(
            addressLine1 = newLine1
        )
        val result = stateUpdated.validateState()
        val error = fieldErrorGenerator.getError(result.line1)

        setState(
            stateUpdated.copy(
                errorAddressLine1 = error,
                isContinueEnabled = isAddressValid(result)
            )
        )
    }

    fun onLine2Changed(newLine2: String) = actionOn<UserDataManualAddressUsaState> { state ->
        val stateUpdated = state.copy(
            addressLine2 = newLine2
        )
        val result = stateUpdated.validateState()
        val error = fieldErrorGenerator.getError(result.line2)

        setState(
            stateUpdated.copy(
                errorAddressLine2 = error,
                isContinueEnabled = isAddressValid(result)
            )
        )
    }

    /**
     * selectedStatePosition must be a valid index into statesList, or the list access throws. An
     * existing selection is copied and a missing one is created. isContinueEnabled is not
     * recomputed, since the state does not affect validation.
     */
    fun onStateSelected(selectedStatePosition: Int) = actionOn<UserDataManualAddressUsaState> { state ->
        val newStateName = if (state.state != null) {
            state.state.copy(
                listPosition = selectedStatePosition,
                stateId = state.statesList[selectedStatePosition].id,
                stateName = state.statesList[selectedStatePosition].name
            )
        } else {
            StateSelected(
                listPosition = selectedStatePosition,
                stateId = state.statesList[selectedStatePosition].id,
                stateName = state.statesList[selectedStatePosition].name
            )
        }
        setState(
            state.copy(
                state = newStateName
            )
        )
    }

    /**
     * The tracker runs directly rather than inside an action, so it does not depend on the current
     * state type.
     */
    fun onViewCreated() {
        tracker(UsOnboardingEvents.homeAddressScreen)
    }

    /**
     * Typing only updates the Continue flag. The zip error is written by validateZipcode or
     * onContinueClicked, so a half-typed code shows no message yet.
     */
    fun onZipcodeChanged(newZipcode: String) = actionOn<UserDataManualAddressUsaState> { state ->
        val stateUpdated = state.copy(
            zipCode = newZipcode
        )
        val result = stateUpdated.validateState()
        setState(
            stateUpdated.copy(
                isContinueEnabled = isAddressValid(result)
            )
        )
    }

    /**
     * This checks the stored zip code and writes its error with the zip-specific message. It also
     * refreshes the Continue flag from all four fields.
     */
    fun validateZipcode() = actionOn<UserDataManualAddressUsaState> { state ->
        val result = state.validateState()
        val error = fieldErrorGenerator.getError(
            validationResult = result.zipcode,
            invalidErrorRes = R.string.onboarding_manual_address_usa_zipcode_error
        )
        setState(
            state.copy(
                errorZipCode = error,
                isContinueEnabled = isAddressValid(result)
            )
        )
    }
}

private const val DEFAULT_COUNTRY = "US"
