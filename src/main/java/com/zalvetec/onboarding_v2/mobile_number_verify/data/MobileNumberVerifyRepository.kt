/*
 * Turns the GraphQL and REST data sources into the sealed result types that callers handle. The
 * mobile number is read through GraphQL and its number part is cleaned. An SMS resend and a code
 * check are each POSTed to an endpoint derived from the current onboarding step. A successful
 * verification is mapped to onboarding state using the journey type data. A failed verification
 * has its error body parsed as JSON to choose the specific failure.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.common.utils.MobileNumberCleaner
import com.google.gson.GsonBuilder
import java.io.IOException

class MobileNumberVerifyRepository(
    private val graphQl: MobileNumberGraphQLDataSource,
    private val rest: MobileNumberVerifyRestDataSource,
    private val mobileNumberCleaner: MobileNumberCleaner,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {
    suspend fun getMobileNumber(): GetMobileNumberResponse {
        return try {
            val apiResponse = graphQl.getMobileNumber()
            val mobileNumber = apiResponse.data?.user?.mobileNumber
            // A response with GraphQL errors, or one without a user mobile number, counts as a
            // server error even when partial data is present.
            if (apiResponse.hasErrors() || mobileNumber == null) {
                GetMobileNumberResponse.ServerError
            } else {
                // Only the number is cleaned; the prefix and verified flag pass through unchanged.
                val cleaned = mobileNumberCleaner.clean(mobileNumber.number)
                GetMobileNumberResponse.Success(mobileNumber.prefix, cleaned, mobileNumber.verified)
            }
        } catch (e: Exception) {
            // Every Exception is caught here, so non-network failures are also reported as
            // NoInternet.
            GetMobileNumberResponse.NoInternet
        }
    }

    suspend fun resendSms(prefix: Int, number: String, step: OnboardingStep<out Payload>): ResendSmsResponse {
        return try {
            val endpointUrl = step.toOnboardingEndpoint()
            // The Int prefix is sent as text, so 44 goes out as "44" under country_code.
            val body = ResendSmsRequestJson(country = prefix.toString(), mobileNumber = number)
            val apiResponse = rest.resendSms(endpointUrl, body)
            // Any unsuccessful HTTP status gives ServerError; only IOException is caught, so other
            // exceptions reach the caller.
            if (apiResponse.isSuccessful) ResendSmsResponse.Success else ResendSmsResponse.ServerError
        } catch (e: IOException) {
            ResendSmsResponse.NoInternet
        }
    }

    suspend fun verifyCode(code: String, step: OnboardingStep<out Payload>, journeyTypeData: JourneyTypeData): VerifyNumberResponse {
        // Four lambdas are passed in order: the request, a mapper for a successful body, a mapper
        // taking the error body and status, and one producing NoInternet.
        return retrofitApiCall(
            {
                val endpointUrl = step.toOnboardingEndpoint()
                val body = SetVerificationCodeRequestJson(verificationCode = code)
                rest.setVerificationCode(endpointUrl, body)
            },
            { onboardingStateJsonMapper.map(it, journeyTypeData).let { VerifyNumberResponse.Success(it) } },
            { errorBody, code ->
                try {
                    val data = GsonBuilder().create().fromJson(errorBody, SetVerificationCodeErrorResponseJson::class.java)
                    // Here code is the lambda's status argument and shadows the verification code
                    // parameter. A 400 is refined by the body's code string, and any other status
                    // becomes ServerError with the body's message.
                    when (code) {
                        400 -> when (data.code) {
                            MAX_ATTEMPTS_EXCEEDED -> VerifyNumberResponse.MaxAttemptsExceeded
                            CODE_EXPIRED -> VerifyNumberResponse.CodeExpired
                            // Under a 400, an unrecognised code string also falls back to
                            // InvalidCode.
                            INVALID_CODE -> VerifyNumberResponse.InvalidCode
                            else -> VerifyNumberResponse.InvalidCode
                        }
                        else -> VerifyNumberResponse.ServerError(data.message)
                    }
                } catch (e: Exception) {
                    // Any failure while parsing or reading the error body yields ServerError with
                    // no message.
                    VerifyNumberResponse.ServerError(null)
                }
            },
            { VerifyNumberResponse.NoInternet },
        )
    }

    /**
     * These strings are compared against the error body's code field when the status is 400.
     */
    private companion object {
        @Deprecated("Use VerifyNumberResponse.MaxAttemptsExceeded")
        const val MAX_ATTEMPTS_EXCEEDED = "max_attempts_exceeded"
        @Deprecated("Use VerifyNumberResponse.CodeExpired")
        const val CODE_EXPIRED = "code_expired"
        @Deprecated("Use VerifyNumberResponse.InvalidCode")
        const val INVALID_CODE = "invalid_code"
    }
}
