package com.zalvetec.onboarding_data.common

import backend.Backend
import com.google.gson.Gson
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateErrorMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestBodyMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestQueryMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.service.OnboardingService
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCaseImpl
import com.zalvetec.onboarding_data.common.usecase.GetOnboardingStateUseCase
import com.zalvetec.onboarding_data.common.usecase.GetOnboardingStateUseCaseImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server-driven steps: the orchestrator hands out the next step, the app answers it and gets the following one. */
class OnboardingStateUseCasesTest {

    @get:Rule
    val backend = Backend(
        """{"onboarding": {
             "journeys": {"onboarding": ["ADD_COUNTRY", "ONBOARDING_V9_ADD_ADDRESS", "VERIFY_FUNDING_CARD_MICROCHARGE"]},
             "payloads": {
               "ONBOARDING_V9_ADD_ADDRESS": {"id": "a-1", "postcode": "N1 1AA", "city": "London", "country": "GB"},
               "VERIFY_FUNDING_CARD_MICROCHARGE": {"card_id": "card-1"}
             },
             "errors": {"VERIFY_FUNDING_CARD_MICROCHARGE": {"code": "invalid_microcharge_code", "message": "Wrong code"}}
           }}"""
    )

    private lateinit var getState: GetOnboardingStateUseCase
    private lateinit var changeState: ChangeOnboardingStateUseCase

    @Before
    fun setUp() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(OnboardingService::class.java)
        val mapper = OnboardingStateJsonMapper(Gson())
        getState = GetOnboardingStateUseCaseImpl(service, mapper)
        changeState = ChangeOnboardingStateUseCaseImpl(
            service, mapper, ChangeStateRequestBodyMapper(), ChangeStateRequestQueryMapper(), ChangeStateErrorMapper(), Gson()
        )
    }

    @Test
    fun answeringAStepHandsOutTheNextWithItsPayload() = runBlocking {
        val first = (getState(journeyTypeData = JourneyTypeData.ONBOARDING) as GetOnboardingStateUseCase.Result.Success).onboardingState
        assertEquals(OnboardingStep.Country("ADD_COUNTRY"), first.next)

        val second = changeState<OnboardingStep<out Payload>, ChangeStateError.None>(first.next, JourneyTypeData.ONBOARDING)
        val next = (second as ChangeOnboardingStateUseCase.Result.Success).onboardingState.next

        assertTrue(next is OnboardingStep.ManualAddress)
        assertEquals("N1 1AA", (next as OnboardingStep.ManualAddress).payload.postcode)
        assertEquals(listOf(first.next), second.onboardingState.previous)
    }

    @Test
    fun aRefusedMicrochargeCodeIsReportedAsInvalidCode() = runBlocking {
        val step = OnboardingStep.MicroChargeCardVerification.Intro(
            "VERIFY_FUNDING_CARD_MICROCHARGE",
            Payload.VerifyFundingSourceByMicroChargePayload("card-1")
        )

        val result = changeState(step, JourneyTypeData.ONBOARDING, ChangeStateRequest.VerifyMicrocharge("card-1", "123", false))

        assertEquals(ChangeOnboardingStateUseCase.Result.Error.Specific(ChangeStateError.VerifyMicrocharge.InvalidCode), result)
    }
}
