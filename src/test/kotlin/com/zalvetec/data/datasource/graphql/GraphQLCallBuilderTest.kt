package com.zalvetec.data.datasource.graphql

import app.result2.Result
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.zalvetec.data.datasource.NetworkException
import com.zalvetec.data.datasource.NoNetworkException
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GraphQLCallBuilderTest {

    @Test
    fun `an error in the response fails the call with its first message, a thrown call is no network`() = runBlocking {
        val withError = graphQlApiCall {
            ApolloResponse.Builder(RewardsBalanceQuery(), UUID.randomUUID(), null)
                .errors(listOf(Error("LIMIT_ERROR", null, null, null, null)))
                .build()
        }
        val failure = withError as Result.Failure
        assertTrue(failure.exception is NetworkException)
        assertEquals("LIMIT_ERROR", failure.exception.message)

        val thrown = graphQlApiCall<RewardsBalanceQuery.Data>(errorMessage = "offline") { throw java.io.IOException() }
        assertTrue((thrown as Result.Failure).exception is NoNetworkException)
    }
}
