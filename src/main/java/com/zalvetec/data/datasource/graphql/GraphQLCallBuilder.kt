/*
 * Runs Apollo GraphQL calls and turns each response into a Result or into a value built by caller
 * handlers. Both graphQlApiCall variants call logGraphQLErrors when the response has errors. They
 * treat a response with no errors but null data as a failure. A thrown exception becomes a
 * no-network outcome. The first variant reports failures as NetworkException,
 * NoGraphQLResultException or NoNetworkException, while the second leaves all mapping to its
 * callbacks.
 */
package com.zalvetec.data.datasource.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import app.result2.Result
import app.result2.Result.Companion.failure
import app.result2.Result.Companion.success
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.datasource.NetworkException
import com.zalvetec.data.datasource.NoNetworkException
import com.zalvetec.data.datasource.graphql.error.common.NoGraphQLResultException

const val ERROR_KEY_EXTENSIONS = "extensions"

suspend fun <T : Operation.Data> graphQlApiCall(
    errorMessage: String? = null,
    call: suspend () -> ApolloResponse<T>
): Result<T> =
    // The call runs guarded; any exception it throws is mapped to a no-network failure
    Result.recoverSuspend(
        {
            val data = call()
            if (data.hasErrors()) {
                logGraphQLErrors<T>(data)
                // Only the first error's message is kept, or an empty message when there is none.
                Result.failure(NetworkException(data.errors?.firstOrNull()?.message ?: ""))
            } else {
                val res = data.data
                // A response without errors but with null data still fails, as
                // NoGraphQLResultException.
                res?.let { success(res) }
                    ?: failure(NoGraphQLResultException("Result as no value"))
            }
        },
        { e ->
            Result.failure(
                NoNetworkException(
                    errorMessage ?: "Looks like there is a problem - Check your internet connection",
                    e
                )
            )
        }
    )

/**
 * Success and failure run inside the try, so an Exception thrown by either handler also ends in
 * noInternet.
 */
suspend fun <T : Operation.Data, U> graphQlApiCall(
    call: suspend () -> ApolloResponse<T>,
    success: (T) -> U,
    failure: (List<Error>?) -> U,
    noInternet: () -> U
): U =
    try {
        val data = call()
        if (data.hasErrors()) {
            logGraphQLErrors<T>(data)
            failure(data.errors)
        } else {
            val res = data.data
            res?.let { success(res) }
                ?: failure(
                    listOf(
                        Error(
                            "Result has no value",
                            emptyList(),
                            emptyList(),
                            emptyMap(),
                            emptyMap()
                        )
                    )
                )
        }
    } catch (e: Exception) {
        noInternet()
    }

fun <T : Operation.Data> logGraphQLErrors(response: ApolloResponse<T>) {
    val operation =
        runCatching { response.operation.name() }.getOrNull() ?: "No operation"
    val errors = response.errors?.map { it.message }
    // Prints null for the list when the response carries no errors.
    LOG.w("GraphQL: $operation - $errors")
}
