package com.zalvetec.data.authentication

import backend.Backend
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.authentication.datasource.retrofit.CompareDataJson
import com.zalvetec.data.authentication.datasource.retrofit.CreateDataJson
import com.zalvetec.data.authentication.datasource.retrofit.PasscodeWebService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Passcode set-up and check: the passcode service reached at the URLs that UrlProvider makes from the app's settings. */
class PasscodeWebServiceTest {

    @get:Rule
    val backend = Backend("{}")

    @Test
    fun createdPasscodeIsCheckedOnCompare() = runBlocking {
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PasscodeWebService::class.java)

        assertEquals(201, service.create(UrlProvider.generateUrl("account-code-verification/"), CreateDataJson("device", "1357")).code())
        val right = service.compare(UrlProvider.generateUrl("account-code-verification/compare"), CompareDataJson(null, "device", "1357", listOf("LOGIN")))
        val wrong = service.compare(UrlProvider.generateUrl("account-code-verification/compare"), CompareDataJson(null, "device", "2468", listOf("LOGIN")))

        assertEquals(200, right.code())
        assertNotNull(right.body()!!.confirmCode)
        assertEquals(403, wrong.code())
    }
}
