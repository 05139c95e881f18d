/*
 * Drives the personal-details onboarding screen through uniflow. onViewCreated builds the first
 * state from the step payload, onUserDataChanged folds each edited field into the current state
 * and recomputes validity, and onContinueClicked sends the form to the onboarding use case. Edits,
 * navigation and submission run through actionOn on UserDataPersonalInfoState, so onViewCreated
 * must have set a state first. Submission results come back to the screen as
 * UserDataPersonalInfoEvent values between loading events, while tracking calls report screen
 * views, button taps and validation errors.
 */
package com.zalvetec.onboarding_v2.user_data_personal_information.ui

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.pseronalInfo.PersonalInfoEvents
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.user_data_personal_information.ui.models.PersonalInfoFields
import com.zalvetec.tracking.clients.onboarding_v2.OnboardingTracker
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import io.uniflow.android.AndroidDataFlow

/**
 * step holds the payload that pre-fills the form and decides which optional fields appear; journey
 * decides whether the SSN counts for validity and is mapped to the API journey type on submit.
 */
internal class UserDataPersonalInfoViewModel(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.UserDataPersonalDetails,
    private val tracker: OnboardingTracker,
    private val localeProperties: LocaleProperties,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,

    ) : AndroidDataFlow() {

    fun onViewCreated() {
        // Tracks the view, then takes first name, last name and date of birth from the payload,
        // using an empty field wherever the payload value is null.
        action {
            tracker.trackPersonalDetailsScreenView()
            val initialState = UserDataPersonalInfoState.initial()
            val firstName = step.payload.firstName?.let {
                PersonalInfoFields.FirstName(it)
            } ?: PersonalInfoFields.FirstName()

            val lastName = step.payload.lastName?.let {
                PersonalInfoFields.LastName(it)
            } ?: PersonalInfoFields.LastName()

            // A stored date of birth that cannot be parsed falls back to an empty field
            val dateOfBirth = step.payload.dateOfBirth
                ?.let { dateOfBirth ->
                    runCatching {
                        // A stored "07/03/1990" is parsed with dd/MM/yyyy, taken as midnight UTC,
                        // turned into epoch millis and formatted back by fromEpochMillis. The
                        // value keeps the same pattern and dataLabel gets the day-month-year
                        // display.
                        val now = PersonalInfoFields.DateOfBirth().fromEpochMillis(
                            dateTimeParser.parseLocalDate(
                                dateOfBirth,
                                org.threeten.bp.format.DateTimeFormatter.ofPattern(USER_PERSONAL_DATA_FORMAT)
                            ).atStartOfDay()
                                .toInstant(ZoneOffset.UTC)
                                .toEpochMilli()
                        )
                        now
                    }.getOrNull()
                } ?: PersonalInfoFields.DateOfBirth()

            // setCitizenship adds the citizenship and, for listed countries, an empty
            // identification number. It clears both when the step hides citizenship or the payload
            // has none.
            val citizenship = setCitizenship(
                state = initialState.copy(
                    firstName = firstName,
                    lastName = lastName,
                    dateOfBirth = dateOfBirth
                ),
                citizenship = step.payload.citizenship
            )

            // valid is computed on the merged state, so a complete payload gives valid = true
            // before any edit.
            setState(
                citizenship.copy(
                    valid = allFieldsAreValid(citizenship),
                    touched = true
                )
            )
        }
    }

    /**
     * Only the runtime type of field chooses which part of the state changes, and the instance is
     * used just to validate the raw value. value is typed text for the text fields, epoch millis
     * as a string for the date, and a country code for citizenship.
     */
    fun <T : PersonalInfoFields> onUserDataChanged(field: T, value: String) {
        actionDispatcher.actionOn(UserDataPersonalInfoState::class) { state ->

            val newState = when (field) {
                is PersonalInfoFields.FirstName -> {
                    // An invalid entry tracks an error event and also sets showError on the stored
                    // field.
                    if (!field.validate(value)) {
                        trackCurveEventUseCase(PersonalInfoEvents.firstNameScreenViewError)
                    }
                    state.copy(
                        firstName = state.firstName.copy(
                            value = value,
                            showError = !field.validate(value)
                        ),
                        touched = false
                    )
                }

                is PersonalInfoFields.LastName -> {
                    if (!field.validate(value)) {
                        trackCurveEventUseCase(PersonalInfoEvents.lastNameScreenViewError)
                    }
                    state.copy(
                        lastName = state.lastName.copy(
                            value = value,
                            showError = !field.validate(value)
                        ),
                        touched = false
                    )
                }

                is PersonalInfoFields.DateOfBirth -> state.copy(
                    dateOfBirth = state.dateOfBirth.fromEpochMillis(value.toLong()),
                    touched = true
                )

                is PersonalInfoFields.SocialSecurityNumber -> {
                    // showError follows the SSN's own validation on every journey, even though
                    // allFieldsAreValid only requires the SSN on the US journey.
                    state.copy(
                        socialSecurityNumber = state.socialSecurityNumber.copy(
                            value = value,
                            showError = !field.validate(value)
                        ),
                        touched = false
                    )
                }

                is PersonalInfoFields.Citizenship -> setCitizenship(
                    state,
                    citizenship = value
                ).copy(touched = true)

                is PersonalInfoFields.PersonalIdentificationNumber -> state.copy(
                    personalIdentificationNumber = state.personalIdentificationNumber?.copy(
                        value = value
                    ),
                    touched = false
                )

                else -> state
            }

            // Citizenship and the personal identification number never take part in this validity
            // check.
            val valid = allFieldsAreValid(newState)
            val updatedState = newState.copy(valid = valid)
            // Retyping the same text gives an equal data class, so setState is skipped and
            // observers see no duplicate state.
            if (updatedState != state) {
                setState(updatedState)
            }
        }
    }

    fun onContinueClicked() {
        actionDispatcher.actionOn(UserDataPersonalInfoState::class) { state ->
            sendEvent(UserDataPersonalInfoEvent.HideKeyboard)
            // An invalid form is not sent; updateUserPersonaData queues the request as its own
            // actionOn rather than running it inline.
            if (allFieldsAreValid(state)) {
                updateUserPersonaData(state)
            }
            sendEvent(UserDataPersonalInfoEvent.ShowLoading)
        }
    }

    /**
     * Each track method wraps one analytics event for a tapped input in its own action and leaves
     * the state untouched.
     */
    fun trackFirstName() {
        action {
            trackCurveEventUseCase.invoke(PersonalInfoEvents.firstNameButton)
        }
    }

    fun trackLastName() {
        action {
            trackCurveEventUseCase.invoke(PersonalInfoEvents.lastNameButton)
        }
    }

    fun trackDob() {
        action {
            trackCurveEventUseCase.invoke(PersonalInfoEvents.dobButton)
        }
    }

    fun trackPersonalId() {
        action {
            trackCurveEventUseCase.invoke(PersonalInfoEvents.personalIdButton)
        }
    }

    fun navigateToCitizenshipSelection() {
        val stateClass = UserDataPersonalInfoState::class
        actionDispatcher.actionOn(stateClass) { state ->
            trackCurveEventUseCase.invoke(PersonalInfoEvents.citizenshipButton)
            // The citizenship code, null when none is set, travels in the navigation event.
            sendEvent(UserDataPersonalInfoEvent.NavigateToCitizenshipSelection(state.citizenship?.value))
        }
    }

    /**
     * email comes from the step payload, not from the form. citizenship and
     * personalIdentificationCode are null when those fields are hidden.
     */
    private fun UserDataPersonalInfoState.toChangeStateRequest(): ChangeStateRequest.UserDataPersonalDetails =
        ChangeStateRequest.UserDataPersonalDetails(
            email = step.payload.email,
            firstName = firstName.value,
            lastName = lastName.value,
            dateOfBirth = dateOfBirth.value,
            ssn = socialSecurityNumber.value,
            citizenship = citizenship?.value,
            personalIdentificationCode = personalIdentificationNumber?.value,
        )

    /**
     * The request uses the state passed by the caller, not the actionOn argument, so it holds the
     * values from when continue was clicked. ShowLoading goes out before the call and HideLoading
     * after the result is handled.
     */
    fun updateUserPersonaData(state: UserDataPersonalInfoState) {
        val dispatcher = actionDispatcher

        dispatcher.actionOn(UserDataPersonalInfoState::class) {
            tracker.trackPersonalDetailsCtaClicked()
            sendEvent(UserDataPersonalInfoEvent.ShowLoading)
            // journey is converted with JourneyMapper into the type the onboarding API expects.
            val changeStateResult = changeOnboardingStateUseCase.invoke(
                step = step,
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                changeStateRequest = state.toChangeStateRequest()
            )
            when (changeStateResult) {
                is ChangeOnboardingStateUseCase.Result.Success -> {
                    // On success, Next carries the onboarding state returned by the use case.
                    sendEvent { UserDataPersonalInfoEvent.Next(onboardingState = changeStateResult.onboardingState) }
                }

                is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                    sendEvent { UserDataPersonalInfoEvent.NoInternet }
                }

                is ChangeOnboardingStateUseCase.Result.Error.Generic -> sendErrorEvent(
                    text = com.zalvetec.strings.R.string.generic_error_v3
                )

                is ChangeOnboardingStateUseCase.Result.Error.Specific -> when (
                    val error =
                        changeStateResult.changeStateError
                ) {
                    // Each specific error maps to its own string resource and goes out through
                    // sendErrorEvent with no action label and an empty retry.
                    ChangeStateError.UserDataPersonalDetails.InvalidDateOfBirth -> sendErrorEvent(
                        text = com.zalvetec.strings.R.string.onboarding_dob_underage_eighteen
                    )

                    ChangeStateError.UserDataPersonalDetails.InvalidName -> sendErrorEvent(
                        text = com.zalvetec.strings.R.string.onboarding_last_name_invalid
                    )

                    ChangeStateError.UserDataPersonalDetails.InvalidDateOfBirthExceeded -> sendErrorEvent(
                        text = com.zalvetec.strings.R.string.onboarding_dob_overage_one_twenty
                    )
                }
            }
            sendEvent(UserDataPersonalInfoEvent.HideLoading)
        }
    }

    /**
     * Every error here is sent inside a fresh action as a GenericError. With the defaults, no
     * action label is set and retryAction does nothing.
     */
    private fun sendErrorEvent(
        @StringRes text: Int,
        @StringRes actionLabel: Int? = null,
        retryAction: () -> Unit = {},
    ) {
        action {
            sendEvent(
                UserDataPersonalInfoEvent.GenericError(
                    text = text,
                    actionLabel = actionLabel,
                    retryAction = retryAction
                )
            )
        }
    }

    // The social security number only counts on the US journey
    private fun allFieldsAreValid(state: UserDataPersonalInfoState): Boolean {
        // Off the US journey takeIf yields null and listOfNotNull drops it, leaving three fields;
        // each one is checked with its own validate().
        val notNullFields = listOfNotNull(
            state.firstName,
            state.lastName,
            state.dateOfBirth,
            state.socialSecurityNumber.takeIf { journey == Journey.US_ONBOARDING }
        ).all { it.validate() }
        return notNullFields
    }


    /**
     * Citizenship is kept only when the payload shows it. An identification number appears only if
     * the code matches an entry of personalIdentificationCodeShownForCountries, labelled with that
     * entry's name. For example, choosing a code with no entry sets the citizenship and leaves the
     * identification number null. Choosing again replaces any typed identification value with an
     * empty one.
     */
    private fun setCitizenship(state: UserDataPersonalInfoState, citizenship: String?): UserDataPersonalInfoState = if (citizenship != null && step.payload.isCitizenshipShown) {
        state.copy(
            citizenship = PersonalInfoFields.Citizenship(
                value = citizenship,
                label = localeProperties.localisedCountryName(citizenship),
            ),
            personalIdentificationNumber = step.payload
                .personalIdentificationCodeShownForCountries
                .find { it.countryCode == citizenship }?.let {
                    PersonalInfoFields.PersonalIdentificationNumber(value = "", label = it.name)
                }
        )
    } else {
        state.copy(
            citizenship = null,
            personalIdentificationNumber = null,
        )
    }

    /**
     * The same millis are formatted twice: the fixed pattern is validated and kept as
     * value, and the day-month-year form is shown as dataLabel.
     */
    private fun PersonalInfoFields.DateOfBirth.fromEpochMillis(epochMillis: Long): PersonalInfoFields.DateOfBirth {
        // Using UTC on both sides of the round trip keeps the calendar day. An invalid date is
        // still stored, with showError set and an error event tracked.
        val dateInPattern = dateTimeFormatter.format(
            value = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC),
            formatStyle = DateTimeFormatter.FormatStyle.Pattern(USER_PERSONAL_DATA_FORMAT)
        )
        if (!this.validate(dateInPattern)){
            trackCurveEventUseCase.invoke(event = PersonalInfoEvents.dobScreenViewError)
        }

        return this.copy(
            value = dateInPattern,
            dataLabel = dateTimeFormatter.format(
                value = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC),
                formatStyle = DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayMonthYear
            ),
            showError = !this.validate(dateInPattern)
        )
    }
}

/**
 * This single pattern parses the payload date and formats the stored value, which is the string
 * sent as dateOfBirth in the request.
 */
internal val USER_PERSONAL_DATA_FORMAT = "dd/MM/yyyy"
