/*
 * Validates the stored US gateway code against the onboarding backend and turns the reply into a
 * waitlist outcome. The code is read from preferences and sent with the step's endpoint and the
 * journey's API type. The returned JSON is then mapped to an onboarding state. If that state's
 * next payload is a US waitlist payload, its buttons become UI call-to-action models; any other
 * next step skips the waitlist and hands back the whole state.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.use_case

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.us_waitlist_join.data.UsWaitlistDataSource
import com.zalvetec.onboarding_v2.us_waitlist_join.data.ValidateUSWaitlistCodeBody
import com.zalvetec.onboarding_v2.us_waitlist_join.ui.UsWaitlistJoinContract
import com.zalvetec.onboarding_v2.us_waitlist_join.use_case.ValidateUsGatewayCode.ValidateUsGatewayCodeResponse

class ValidateUsGatewayCodeImpl(
    private val appPreferences: ApplicationPreferences,
    private val dataSource: UsWaitlistDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) : ValidateUsGatewayCode {
    override suspend fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ValidateUsGatewayCodeResponse {
        // Falls back to the stored promo code when no gateway code was saved
        val usGatewayCode = appPreferences.usGatewayCode ?: appPreferences.promocode ?: ""
        // The mapped journey type is used twice: its API value goes into the request, and the same
        // object is passed to the state mapper when parsing the reply.
        val data = JourneyMapper.toApiOnboardingJourneyType(journey)
        // The last two lambdas ignore their arguments and return the single Error object, so no
        // failure details reach the caller.
        return retrofitApiCall(
            { dataSource.validateCode(step.toOnboardingEndpoint(), data.apiValue, ValidateUSWaitlistCodeBody(usGatewayCode)) },
            { json ->
                val state = onboardingStateJsonMapper.map(json, data)
                val payload = state.next.payload
                // Any next payload of another type, such as an ordinary onboarding step, takes the
                // else branch and yields SkipWaitlist.
                if (payload is Payload.UsWaitlistPayload) {
                    ValidateUsGatewayCodeResponse.Success.Waitlist(
                        primaryCta = UsWaitlistJoinContract.State.Cta(
                            payload.primaryCta.title,
                            payload.primaryCta.url
                        ),
                        secondaryCta = payload.secondaryCta?.let {
                            // This is built only when the payload has a secondary button;
                            // otherwise the field stays null.
                            UsWaitlistJoinContract.State.Cta(
                                it.title,
                                it.url
                            )
                        },
                    )
                } else ValidateUsGatewayCodeResponse.Success.SkipWaitlist(state)
            },
            { _, _ -> ValidateUsGatewayCodeResponse.Error },
            { ValidateUsGatewayCodeResponse.Error },
        )
    }
}
