/*
 * Runs Apollo GraphQL requests and turns every outcome into one caller-chosen result type through
 * callbacks. Server errors, HTTP failures and unexpected exceptions become lists of Apollo Error.
 * Network failures go to a separate no-internet callback. apiCall treats any GraphQL error as
 * failure. apiCallPartialResult passes errors and data together. apiFlow maps each emitted
 * response and tells cached from network data.
 */
package com.zalvetec.data.graphql.utils

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.isFromCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.zalvetec.core.logs.LOG
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal object GraphQLApiCall {
    /**
     * Leaves location, path and extensions empty, so errors found locally share the server error
     * type.
     */
    private fun apolloError(message: String): Error =
        Error(
            message = message,
            locations = emptyList(),
            path = emptyList(),
            extensions = emptyMap(),
            nonStandardFields = emptyMap(),
        )

    private fun <T : Operation.Data> logGraphQLErrors(response: ApolloResponse<T>) {
        // If reading the operation name throws, the log uses "No operation" instead of failing.
        val operationName = runCatching { response.operation.name() }.getOrDefault("No operation")
        val message = "GraphQL: $operationName - ${response.errors?.map { it.message }}"
        LOG.w(message)
    }

    fun <T : Operation.Data> ApolloCall<T>.addIdempotencyKey(idempotencyKey: String): ApolloCall<T> =
        addHttpHeader("crv-idempotency-key", idempotencyKey)

    suspend fun <T : Operation.Data, U> apiCall(
        call: suspend () -> ApolloResponse<T>,
        success: (T) -> U,
        failure: (errors: List<Error>) -> U,
        noInternet: () -> U
    ): U = try {
        val response = call()
        val data = response.data
        // Any GraphQL error fails the whole call, even when partial data arrived.
        if (response.hasErrors()) {
            logGraphQLErrors(response)
            failure(response.errors.orEmpty())
        } else {
            // A response with no errors and null data still fails, with a single "Result has no
            // value" error.
            if (data != null) success(data) else failure(listOf(apolloError("Result has no value")))
        }
    } catch (e: ApolloHttpException) {
        // Catch order matters, since these Apollo exceptions would otherwise land in the generic
        // Exception branch; status 500 with message "x" gives the error "500 x".
        failure(listOf(apolloError("${e.statusCode} ${e.message}")))
    } catch (e: ApolloNetworkException) {
        noInternet()
    } catch (e: Exception) {
        failure(listOf(apolloError("Unknown error happened ${e.message}")))
    }

    suspend fun <T : Operation.Data, U> apiCallPartialResult(
        call: suspend () -> ApolloResponse<T>,
        complete: (errors: List<Error>, data: T?) -> U,
        noInternet: () -> U
    ): U = try {
        val response = call()
        // Errors pass through unfiltered, so non-null data can arrive together with errors; there
        // is an empty list when none were sent.
        complete(response.errors.orEmpty(), response.data)
    } catch (e: ApolloHttpException) {
        complete(listOf(apolloError("${e.statusCode} ${e.message}")), null)
    } catch (e: ApolloNetworkException) {
        noInternet()
    } catch (e: Exception) {
        complete(listOf(apolloError("Unknown error happened ${e.message}")), null)
    }

    /**
     * The catch sits after map, so it also traps exceptions from the callbacks; it emits one final
     * value, then the flow ends.
     */
    suspend fun <T : Operation.Data, Output> apiFlow(
        call: suspend () -> Flow<ApolloResponse<T>>,
        onNetwork: (data: T) -> Output,
        onCache: (data: T) -> Output,
        onResponseErrors: (errors: List<Error>) -> Output,
        onClientError: (throwable: Throwable?) -> Output,
        noInternet: () -> Output
    ): Flow<Output> = call()
        .map { response ->
            val data = response.data
            // Errors are checked first, so cached responses with errors still reach
            // onResponseErrors; no errors and no data yields onClientError(null).
            when {
                response.hasErrors() -> {
                    logGraphQLErrors(response)
                    onResponseErrors(response.errors.orEmpty())
                }
                data != null && response.isFromCache -> onCache(data)
                data != null -> onNetwork(data)
                else -> onClientError(null)
            }
        }
        .catch { e ->
            if (e is ApolloNetworkException) emit(noInternet()) else emit(onClientError(e))
        }
}
