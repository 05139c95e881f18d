package com.zalvetec.data.datasource.retrofit

import app.result2.Result
import backend.Backend
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.county.CountyWebService
import com.zalvetec.data.datasource.retrofit.errors.cards.InvalidCardException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A REST call through the data layer's own OkHttp client, Retrofit and webApiCall, against the stand-in backend. */
class RetrofitChainTest {

    @get:Rule
    val backend = Backend(
        """{"rest": {"countries": [{"id": "1", "name": "United Kingdom", "code": "GB", "available": true}],
           "unsupported": {"code": "303", "message": "Card not supported"}}}"""
    )

    // made on first use: the backend rule sets server.retrofit.endpoint when the test starts
    private val service by lazy {
        createRetrofitService<CountyWebService>(
            createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
        )
    }

    @Test
    fun countriesAreReadAndACardErrorBodyBecomesItsException() = runBlocking {
        val countries = webApiCall { service.getCountries("countries") }
        assertEquals("GB", countries.getOrThrow().single().code)

        // a 200 whose body is a card error is turned into a 400 by RequestErrorInterceptor, then into InvalidCardException
        val unsupported = webApiCall { service.getCountries("unsupported") }
        assertTrue((unsupported as Result.Failure).exception is InvalidCardException)
    }
}
