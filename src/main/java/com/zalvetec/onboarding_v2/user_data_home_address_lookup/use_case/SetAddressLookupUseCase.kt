/*
 * Submits the address lookup step of onboarding. It builds a user address lookup change request
 * from the chosen components and sends it through ChangeOnboardingStateUseCase, with the journey
 * mapped to its API type. The four result kinds are then folded into SetAddressLookupResult. Both
 * error variants become ServerError and differ only in whether a message is kept.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.google.android.libraries.places.api.model.AddressComponent

class SetAddressLookupUseCase(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
) {
    suspend operator fun invoke(
        step: OnboardingStep.AddressLookup,
        manualAddress: Boolean,
        region: String,
        addressComponents: List<AddressComponent>,
        journey: Journey,
    ): SetAddressLookupResult {
        // Components keep their order and count, and only the name, short name and types are sent.
        val result = changeOnboardingStateUseCase(
            step = step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            changeStateRequest = ChangeStateRequest.UserAddressLookup(
                manualAddressEntry = manualAddress,
                region = region,
                addressComponents = addressComponents.map { component ->
                    ChangeStateRequest.UserAddressLookup.AddressComponent(
                        longName = component.name,
                        shortName = component.shortName ?: "", // Map null values to empty strings
                        types = component.types,
                    )
                },
            ),
        )
        // There is no else branch, so this when compiles only while it covers every result kind.
        return when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                SetAddressLookupResult.Success(
                    onboardingState = result.onboardingState,
                )
            }

            is ChangeOnboardingStateUseCase.Result.Error.Generic -> {
                // A generic error carries no message, which leaves the caller to choose its own
                // text.
                SetAddressLookupResult.ServerError(fallbackMessage = null)
            }

            is ChangeOnboardingStateUseCase.Result.Error.Specific -> {
                // A specific error passes its message through as the fallback.
                SetAddressLookupResult.ServerError(
                    fallbackMessage = result.changeStateError.message
                )
            }

            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                SetAddressLookupResult.NoInternet
            }
        }
    }
}
