/*
 * Turns passcode server calls (compare, create, update, security questions, reset answers) into
 * domain result types, so callers never handle raw HTTP responses. Compare, create and update each
 * build their own request, catch only IOException as NoInternet, and then map status codes to
 * result variants with a when. Security questions and reset answers go through the shared
 * retrofitApiCall helper, which receives success, failure and noInternet lambdas. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.zalvetec.data.authentication.repository.passcode

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.authentication.datasource.retrofit.AnswersRequest
import com.zalvetec.data.authentication.datasource.retrofit.AnswersRequestJson
import com.zalvetec.data.authentication.datasource.retrofit.CompareDataJson
import com.zalvetec.data.authentication.datasource.retrofit.CompareErrorJson
import com.zalvetec.data.authentication.datasource.retrofit.CompareJson
import com.zalvetec.data.authentication.datasource.retrofit.CreateDataJson
import com.zalvetec.data.authentication.datasource.retrofit.PasscodeResetErrorJson
import com.zalvetec.data.authentication.datasource.retrofit.PasscodeWebService
import com.zalvetec.data.authentication.datasource.retrofit.UpdateDataJson
import com.zalvetec.data.authentication.domain.passcode.CompareResponse
import com.zalvetec.data.authentication.domain.passcode.CreateResponse
import com.zalvetec.data.authentication.domain.passcode.PasscodeResetResponse
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionMapper
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionsResponse
import com.zalvetec.data.authentication.domain.passcode.UpdateResponse
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Holds only the web service and the question mapper, both given at construction; nothing else
 * changes between calls.
 */
class PasscodeRepositoryImpl(
    private val passcodeWebService: PasscodeWebService,
    private val securityQuestionMapper: SecurityQuestionMapper
) : PasscodeRepository {

    override suspend fun compare(
        passcode: String,
        passcodeOperation: String,
        deviceId: String,
        confirmationCode: String?
    ): CompareResponse {
        // Declared before the try so the when below can read it, because the catch returns early
        // on an IOException.
        val compareResponse: Response<CompareJson?>
        try {
            compareResponse = passcodeWebService.compare(
                UrlProvider.generateUrl("account-code-verification/compare"),
                CompareDataJson(
                    confirmCode = confirmationCode,
                    deviceId = deviceId,
                    passcode = passcode,
                    operationType = listOf(passcodeOperation)
                )
            )
        } catch (e: IOException) {
            // Only network I/O failures land here; any other exception from the call is not caught
            // and reaches the caller.
            return CompareResponse.NoInternet
        }
        val statusFactory = compareResponse.code()
        return when (statusFactory) {
            HttpURLConnection.HTTP_OK -> CompareResponse.Success
            // A 202 means the server wants the passcode entered again; confirmCode is null when
            // the body or its field is absent, and the caller can pass it back as confirmationCode
            // on the next compare.
            HttpURLConnection.HTTP_ACCEPTED -> CompareResponse.ReenterPasscode(confirmCode = compareResponse.body()?.confirmCode)
            HttpURLConnection.HTTP_BAD_REQUEST -> CompareResponse.BadRequestError
            HttpURLConnection.HTTP_FORBIDDEN -> {
                // Reads the 403 error body; toError gives null when the body cannot be parsed, and
                // that case falls through to Forbidden.
                val body = compareResponse.toError<CompareErrorJson>()
                if (body?.code == ERROR_EMAIL_CLAIM) CompareResponse.MissingClaim else CompareResponse.Forbidden
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> CompareResponse.Unauthorised
            HTTP_TOO_MANY_REQUESTS -> {
                // A missing retry-after header falls back to RETRY_DEFAULT_SECONDS, so a 429
                // without the header yields TooManyRequests(30).
                val retryPeriod = compareResponse.headers()["retry-after"]?.toInt() ?: RETRY_DEFAULT_SECONDS
                CompareResponse.TooManyRequests(retryPeriod)
            }
            else -> CompareResponse.ServerError(compareResponse.code(), compareResponse.message() ?: "")
        }
    }

    /**
     * Only 201 counts as success here; 409 is reported separately as ConflictError, and any status
     * not listed becomes ServerError with its code and message.
     */
    override suspend fun create(passcode: String, deviceId: String): CreateResponse {
        val createResponse: Response<Unit>
        try {
            createResponse = passcodeWebService.create(
                UrlProvider.generateUrl("account-code-verification/"),
                CreateDataJson(deviceId, passcode)

            )
        } catch (e: IOException) {
            return CreateResponse.NoInternet
        }
        val statusFactory = createResponse.code()
        return when (statusFactory) {
            HttpURLConnection.HTTP_CREATED -> CreateResponse.Success
            HttpURLConnection.HTTP_BAD_REQUEST -> CreateResponse.BadRequestError
            HttpURLConnection.HTTP_CONFLICT -> CreateResponse.ConflictError
            else -> CreateResponse.ServerError(createResponse.code(), createResponse.message() ?: "")
        }
    }

    /**
     * The failure lambda ignores both of its arguments, so every failure the helper reports
     * becomes the same ServerError and no error detail reaches the caller.
     */
    override suspend fun getSecurityQuestions() = retrofitApiCall(
        call = {
            passcodeWebService.getSecurityQuestions(
                url = UrlProvider.generateUrl("account-code-verification/forgotten")
            )
        },
        success = { securityQuestionsResponse ->
            SecurityQuestionsResponse.Success(
                questions = securityQuestionMapper.mapSecurityQuestions(
                    securityQuestion = securityQuestionsResponse.questions
                )
            )
        },
        failure = { _, _ -> SecurityQuestionsResponse.ServerError },
        noInternet = { SecurityQuestionsResponse.NoInternet }
    )

    /**
     * Uses the same forgotten URL as getSecurityQuestions; the two calls differ in their web
     * service method and the answers payload.
     */
    override suspend fun setPasswordReset(request: AnswersRequest) = retrofitApiCall(
        call = {
            passcodeWebService.setPasswordReset(
                url = UrlProvider.generateUrl("account-code-verification/forgotten"),
                answersData = AnswersRequestJson(
                    request.answers
                )
            )
        },
        success = { PasscodeResetResponse.Success },
        failure = { errorResponse, errorCode ->
            if (errorCode in 200..299) {
                PasscodeResetResponse.Success
            } else {
                try {
                    // The raw error text is parsed as PasscodeResetErrorJson, and its code field
                    // is passed on to the caller.
                    val json = GsonBuilder().create().fromJson(errorResponse, PasscodeResetErrorJson::class.java)
                    PasscodeResetResponse.ServerError(json.code)
                } catch (e: Exception) {
                    // Any parse failure gives ServerError with an empty code, so the caller still
                    // gets a ServerError instead of an exception.
                    PasscodeResetResponse.ServerError("")
                }
            }
        },
        noInternet = { PasscodeResetResponse.NoInternet }
    )

    /**
     * Success is 204 only; any other 2xx status, such as 200, falls to the else branch as
     * ServerError.
     */
    override suspend fun update(passcode: String, deviceId: String): UpdateResponse {
        val updateResponse: Response<Unit>
        try {
            updateResponse = passcodeWebService.update(
                UrlProvider.generateUrl("account-code-verification/"),
                UpdateDataJson(deviceId, passcode)
            )
        } catch (e: IOException) {
            return UpdateResponse.NoInternet
        }
        val statusFactory = updateResponse.code()
        return when (statusFactory) {
            HttpURLConnection.HTTP_NO_CONTENT -> UpdateResponse.Success
            HttpURLConnection.HTTP_BAD_REQUEST -> UpdateResponse.BadRequestError
            HttpURLConnection.HTTP_FORBIDDEN -> UpdateResponse.Forbidden
            else -> UpdateResponse.ServerError(updateResponse.code(), updateResponse.message() ?: "")
        }
    }

    // Parses the error body as TE; returns null when it cannot be read.
    private inline fun <reified TE> Response<*>.toError(): TE? {
        // A new Gson instance is built on every call; any exception during parsing is logged and
        // turned into null, so callers only need to check for null.
        return try {
            GsonBuilder().create().fromJson(errorBody()?.charStream(), TE::class.java)
        } catch (e: Exception) {
            LOG.e("PasscodeRepositoryImpl: toError", e)
            null
        }
    }

    /**
     * Shared by the status mappings above; 429 is defined here because HttpURLConnection has no
     * constant for it.
     */
    private companion object {
        const val ERROR_EMAIL_CLAIM = "AMR_MISSING_EMAIL"
        const val RETRY_DEFAULT_SECONDS = 30
        const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
