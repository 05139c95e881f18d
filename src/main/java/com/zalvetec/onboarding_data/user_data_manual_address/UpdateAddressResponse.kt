package com.zalvetec.onboarding_data.user_data_manual_address

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

/**
 * The outcome of one address update. StateNotSupported is returned only when the error code
 * contains invalid_state. ServerError from ManualAddressRestDataSource always has a null
 * fallbackMessage.
 */
sealed class UpdateAddressResponse {

    /**
     * Address added successfully and Onboarding call returned the next step.
     *
     * @param next The next step the user has to go through.
     */
    data class Success(val next: OnboardingStep<out Payload>, val previous: List<OnboardingStep<out Payload>>?) :
        UpdateAddressResponse()

    /** Server has returned an error */
    data class ServerError(val fallbackMessage: String?) : UpdateAddressResponse()

    /** Server has returned an invalid_state error code */
    object StateNotSupported : UpdateAddressResponse()

    /** The device doesn't have internet access */
    object NoInternet : UpdateAddressResponse()
}
