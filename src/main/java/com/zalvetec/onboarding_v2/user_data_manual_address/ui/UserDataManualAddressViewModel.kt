/*
 * Drives the manual home-address step of onboarding as a uniflow data flow. loadData fills the
 * state from the step payload. Each field handler validates an edited copy, then updates that
 * field's error and the continue flag. onContinueClicked sends the address through the
 * change-state use case and turns the result into navigation or error events. onJourney gives IBL
 * and FAAFS the credit copy and credit analytics, and every other journey the generic ones.
 * loadData keeps the loaded values in private fields so that, after a successful submit, analytics
 * can report which pre-filled fields the user kept.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.analytics.events.onboarding.OnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase.Result
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressEvent.Next
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressEvent.NoInternet
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressEvent.SelectCountryOfResidence
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressEvent.ServerError
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.AddressValidator
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.FieldErrorGenerator
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.ValidateAddressResult
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.ValidateFieldResult

/**
 * step is used twice: its payload is read in loadData and the title getter, and the same step
 * object is passed back to the use case on submit.
 */
class UserDataManualAddressViewModel(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val validator: AddressValidator,
    internal val fieldErrorGenerator: FieldErrorGenerator,
    internal val trackingEvent: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.ManualAddress,
) : AndroidDataFlow() {

    /**
     * Written only in loadData. It is true when any of seven payload fields, including country and
     * state, is non-null. If loadData never ran it stays false, and onContinueClicked then sends
     * no match events.
     */
    private var hasAddressPrefilled: Boolean = false
    private val addressPayload = step.payload

    private var initialAddressHouseNumber = ""
    private var initialAddressLine1 = ""
    private var initialAddressLine2 = ""
    private var initialAddressTownCity = ""
    private var initialAddressPostCode = ""

    /**
     * String resource id for the button label; IBL and FAAFS get the confirm-address wording.
     */
    private val ctaText: Int
        get() = onJourney(
            onIBL = { R.string.credit_onboarding_confirm_address_cta },
            onOther = { R.string.cta_continue },
        )

    /**
     * Null outside IBL and FAAFS, so the state carries no subtitle on those journeys.
     */
    private val subtitle: Int?
        get() = onJourney(
            onIBL = { R.string.credit_onboarding_confirm_address_description },
            onOther = { null },
        )

    // Outside the credit journeys the title asks to confirm when any address field was pre-filled
    private val title: Int
        get() = onJourney(
            onIBL = { R.string.credit_onboarding_confirm_address_title },
            onOther = {
                if (
                    listOf(
                        step.payload.houseNumber,
                        step.payload.addressLine1,
                        step.payload.addressLine2,
                        step.payload.city,
                        step.payload.postcode,
                    ).any { it != null }
                ) {
                    // Country and state are not checked here, unlike hasAddressPrefilled. A
                    // payload with only a country still gets the enter title while
                    // hasAddressPrefilled is true.
                    R.string.onboarding_manual_address_title_confirm
                } else {
                    R.string.onboarding_manual_address_title_enter
                }
            },
        )

    /**
     * Emits three states in order: a loading placeholder with only the copy set, then the loaded
     * values, then the same values with per-field errors and the continue flag.
     */
    fun loadData() = action {
        setState(
            UserDataManualAddressState(
                isLoading = true,
                title = title,
                subtitle = subtitle,
                ctaText = ctaText,
            )
        )

        // Null payload strings become empty, so the validator and the later match comparisons
        // always get non-null text. canUpdateCountry is false only when the payload country is
        // exactly UNITED_KINGDOM_ISO_2; a null country leaves it true.
        val data = UserDataManualAddressState(
            id = addressPayload.id,
            houseNumber = addressPayload.houseNumber.orEmpty(),
            showHouseNumber = addressPayload.showHouseNumber,
            addressLine1 = addressPayload.addressLine1.orEmpty(),
            addressLine2 = addressPayload.addressLine2.orEmpty(),
            city = addressPayload.city.orEmpty(),
            countryCode = addressPayload.country.orEmpty(),
            postcode = addressPayload.postcode.orEmpty(),
            updateTextFields = true,
            isLoading = false,
            canUpdateCountry = addressPayload.country != UNITED_KINGDOM_ISO_2,
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
        )

        hasAddressPrefilled = listOf(
            addressPayload.houseNumber,
            addressPayload.addressLine1,
            addressPayload.addressLine2,
            addressPayload.city,
            addressPayload.postcode,
            addressPayload.country,
            addressPayload.state,
        )
            .any { it != null }

        // The house number is captured and tracked only while the field is shown. A hidden
        // pre-filled number is ignored here and also skipped by the match events on submit.
        if (data.showHouseNumber && data.houseNumber.isNotEmpty()) {
            initialAddressHouseNumber = data.houseNumber
            // A pre-filled field sends the same event that its change handler sends when called
            // with previousLength and startIndex both 0.
            trackingEvent(OnboardingEvents.homeAddressHouseNumber)
        }

        if (data.addressLine1.isNotEmpty()) {
            initialAddressLine1 = data.addressLine1
            trackingEvent(OnboardingEvents.homeAddressAddressLine1)
        }

        if (data.addressLine2.isNotEmpty()) {
            initialAddressLine2 = data.addressLine2
            trackingEvent(OnboardingEvents.homeAddressAddressLine2)
        }

        if (data.city.isNotEmpty()) {
            initialAddressTownCity = data.city
            trackingEvent(OnboardingEvents.homeAddressTownCity)
        }

        if (data.postcode.isNotEmpty()) {
            initialAddressPostCode = data.postcode
            trackingEvent(OnboardingEvents.homeAddressPostcode)
        }

        // This first emit carries updateTextFields = true with the loaded values and no errors. The
        // validated copy below then clears the flag, so observers see the flag set exactly once
        // per load.
        setState(data)

        // Errors are computed at once, so pre-filled values the validator rejects show their
        // errors before the user touches the field.
        val validationResult = validateState(data)
        val isContinueEnabled = isAddressValid(validationResult)
        setState(
            data.copy(
                errorHouseNumber = fieldErrorGenerator.getError(validationResult.houseNumber),
                errorAddressLine1 = fieldErrorGenerator.getError(validationResult.line1),
                errorAddressLine2 = fieldErrorGenerator.getError(validationResult.line2),
                errorCity = fieldErrorGenerator.getError(validationResult.city),
                errorPostcode = fieldErrorGenerator.getError(validationResult.postcode),
                isContinueEnabled = isContinueEnabled,
                updateTextFields = false,
            )
        )
    }

    /**
     * The house number is required only while it is shown.
     */
    internal fun validateState(state: UserDataManualAddressState) = validator.validateAddress(
        validateHouseNumber = state.showHouseNumber,
        houseNumber = state.houseNumber,
        line1 = state.addressLine1,
        line2 = state.addressLine2,
        city = state.city,
        postcode = state.postcode,
    )

    /**
     * Continue needs all five field results to be Valid; country is never part of this check.
     */
    private fun isAddressValid(result: ValidateAddressResult) =
        result.houseNumber is ValidateFieldResult.Valid &&
                result.line1 is ValidateFieldResult.Valid &&
                result.line2 is ValidateFieldResult.Valid &&
                result.city is ValidateFieldResult.Valid &&
                result.postcode is ValidateFieldResult.Valid

    /**
     * The tracking event fires only when previousLength and startIndex are both 0; any other edit
     * sends no event.
     */
    fun onCityChanged(city: String, previousLength: Int, startIndex: Int) {
        withState<UserDataManualAddressState> {
            if (previousLength == 0 && startIndex == 0) trackingEvent(OnboardingEvents.homeAddressTownCity)

            // Only errorCity is refreshed. The other fields keep their last errors, while
            // isContinueEnabled is recomputed from all of them.
            val state = it.copy(city = city)
            val result = validateState(state)
            val cityErrorMessage = fieldErrorGenerator.getError(result.city)

            setState(state.copy(isContinueEnabled = isAddressValid(result), errorCity = cityErrorMessage))
        }
    }

    /**
     * The tap is tracked before validation, so a tap on an invalid form still sends its event,
     * then returns with no state change and no event.
     */
    fun onContinueClicked() = withState<UserDataManualAddressState> {
        onJourney(
            onIBL = {
                trackingEvent(
                    CreditFlexOnboardingEvents.confirmAddressConfirmAddressButtonTap(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                    )
                )
            }
        ) {
            // This trailing lambda is the onOther branch, so every journey other than IBL and
            // FAAFS sends the generic continue event.
            trackingEvent(OnboardingEvents.homeAddressTapContinue)
        }

        // Validation is run again on the current state here rather than read from
        // isContinueEnabled.
        val validationResult = validateState(it)
        if (!isAddressValid(validationResult)) {
            return@withState
        }

        // isLoading is set before the call and cleared after it, whatever the result.
        setState(it.copy(isLoading = true))
        // A hidden house number is sent empty even if the payload had one. Country is the current
        // countryCode, which updateResidenceCountry may have changed.
        val apiResponse = changeOnboardingStateUseCase.invoke(
            step = step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            changeStateRequest = ChangeStateRequest.UserAddressManual(
                id = it.id,
                houseNumber = if (it.showHouseNumber) it.houseNumber else "",
                line1 = it.addressLine1,
                line2 = it.addressLine2,
                city = it.city,
                country = it.countryCode,
                postcode = it.postcode,
            )
        )

        // This copy is built from the state captured at the tap, so clearing loading re-emits that
        // snapshot.
        setState(it.copy(isLoading = false))
        when (apiResponse) {
            is Result.Success -> {
                if (hasAddressPrefilled) {
                    // The house number is compared only while it is shown, the same rule loadData
                    // used to capture it.
                    if (it.showHouseNumber) {
                        if (initialAddressHouseNumber == it.houseNumber) {
                            trackingEvent(OnboardingEvents.homeAddressHouseNumberMatchYes)
                        } else {
                            trackingEvent(OnboardingEvents.homeAddressHouseNumberMatchNo)
                        }
                    }

                    if (initialAddressLine1 == it.addressLine1) {
                        trackingEvent(OnboardingEvents.homeAddressAddressLine1MatchYes)
                    } else {
                        trackingEvent(OnboardingEvents.homeAddressAddressLine1MatchNo)
                    }

                    if (initialAddressLine2 == it.addressLine2) {
                        trackingEvent(OnboardingEvents.homeAddressAddressLine2MatchYes)
                    } else {
                        trackingEvent(OnboardingEvents.homeAddressAddressLine2MatchNo)
                    }

                    if (initialAddressPostCode == it.postcode) {
                        trackingEvent(OnboardingEvents.homeAddressPostcodeMatchYes)
                    } else {
                        trackingEvent(OnboardingEvents.homeAddressPostcodeMatchNo)
                    }

                    if (initialAddressTownCity == it.city) {
                        trackingEvent(OnboardingEvents.homeAddressTownCityMatchYes)
                    } else {
                        trackingEvent(OnboardingEvents.homeAddressTownCityMatchNo)
                    }
                }

                // Navigation carries the onboarding state returned by the use case.
                sendEvent(Next(apiResponse.onboardingState))
            }

            is Result.Error.NoInternet -> sendEvent(NoInternet)
            is Result.Error.Generic -> sendEvent(ServerError(fallbackMessage = null))
            is Result.Error.Specific -> {
                // Only the specific error passes a server message on; Generic sends ServerError
                // with a null fallback message.
                sendEvent(ServerError(fallbackMessage = apiResponse.changeStateError.message))
            }
        }
    }

    fun onHouseNumberChanged(houseNumber: String, previousLength: Int, startIndex: Int) = withState<UserDataManualAddressState> {
        // While the field is hidden, house number input is dropped entirely: no tracking and no
        // state change.
        if (!it.showHouseNumber) return@withState

        if (previousLength == 0 && startIndex == 0) trackingEvent(OnboardingEvents.homeAddressHouseNumber)

        val state = it.copy(houseNumber = houseNumber)
        val result = validateState(state)
        val errorMessage = fieldErrorGenerator.getError(result.houseNumber)

        setState(state.copy(isContinueEnabled = isAddressValid(result), errorHouseNumber = errorMessage))
    }

    /**
     * Same pattern as onCityChanged: only errorAddressLine1 is refreshed, and continue is
     * recomputed from every field.
     */
    fun onLine1Changed(line1: String, previousLength: Int, startIndex: Int) = withState<UserDataManualAddressState> {
        if (previousLength == 0 && startIndex == 0) trackingEvent(OnboardingEvents.homeAddressAddressLine1)

        val state = it.copy(addressLine1 = line1)
        val result = validateState(state)
        val errorMessage = fieldErrorGenerator.getError(result.line1)

        setState(state.copy(isContinueEnabled = isAddressValid(result), errorAddressLine1 = errorMessage))
    }

    fun onLine2Changed(line2: String, previousLength: Int, startIndex: Int) = withState<UserDataManualAddressState> {
        if (previousLength == 0 && startIndex == 0) trackingEvent(OnboardingEvents.homeAddressAddressLine2)

        val state = it.copy(addressLine2 = line2)
        val result = validateState(state)
        val errorMessage = fieldErrorGenerator.getError(result.line2)

        setState(state.copy(isContinueEnabled = isAddressValid(result), errorAddressLine2 = errorMessage))
    }

    /**
     * Only errorPostcode changes here; the first-entry event follows the same previousLength and
     * startIndex rule as the other fields.
     */
    fun onPostcodeChanged(postcode: String, previousLength: Int, startIndex: Int) = withState<UserDataManualAddressState> {
        if (previousLength == 0 && startIndex == 0) trackingEvent(OnboardingEvents.homeAddressPostcode)

        val state = it.copy(postcode = postcode)
        val result = validateState(state)
        val errorMessage = fieldErrorGenerator.getError(result.postcode)

        setState(state.copy(isContinueEnabled = isAddressValid(result), errorPostcode = errorMessage))
    }

    /**
     * Country is not passed to the validator, so this re-check only reflects the other fields.
     * canUpdateCountry keeps its value from load.
     */
    fun updateResidenceCountry(countryCode: String) {
        // Two emits set updateTextFields to true and then false, the same single pulse loadData
        // gives observers. No field errors are recomputed here.
        withState<UserDataManualAddressState> {
            val state = it.copy(
                countryCode = countryCode,
                updateTextFields = true,
            )
            val result = validateState(state)
            val updated = state.copy(isContinueEnabled = isAddressValid(result))
            setState(updated)
            setState(updated.copy(updateTextFields = false))
        }
    }

    /**
     * Sends the current countryCode with the event and leaves the state unchanged.
     */
    fun onSelectResidenceCountryClicked() = withState<UserDataManualAddressState> {
        sendEvent(SelectCountryOfResidence(it.countryCode))
    }

    /**
     * Sends the screen view tracking events depending on the journey
     */
    fun onViewCreated() = onJourney(
        onIBL = {
            trackingEvent(
                CreditFlexOnboardingEvents.confirmAddressScreenView(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                )
            )
        },
        onOther = {
            trackingEvent(OnboardingEvents.homeAddressScreen)
        },
    )

    /**
     * Both IBL and FAAFS take the onIBL branch; every other journey takes onOther.
     */
    private fun <T> onJourney(
        onIBL: () -> T,
        onOther: () -> T
    ): T = when (journey) {
        Journey.IBL,
        Journey.FAAFS -> onIBL()
        else -> onOther()
    }

    companion object {
        /**
         * Compared with the payload country in loadData to set canUpdateCountry.
         */
        const val UNITED_KINGDOM_ISO_2 = "GB"
    }
}
