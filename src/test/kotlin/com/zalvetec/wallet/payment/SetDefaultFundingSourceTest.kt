package com.zalvetec.wallet.payment

import backend.Backend
import com.britenix.curve.v2.wallet.services.WalletFundingSourceService
import com.britenix.curve.v2.wallet.usecases.SetFundingSourceAsDefaultUseCaseImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.wallet.api.usecase.SetFundingSourceAsDefaultUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 68: choosing the card the payment card charges tells the wallet service which funding source the user selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetDefaultFundingSourceTest {

    @get:Rule
    val backend = Backend("""{"rest":{}}""")

    @Test
    fun theChosenCardIsSentAsTheUsersSelection() = runBlocking {
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(WalletFundingSourceService::class.java)

        val result = SetFundingSourceAsDefaultUseCaseImpl(service)("c2")

        assertEquals(SetFundingSourceAsDefaultUseCase.Result.Success, result)
        assertTrue(backend.store.getAsJsonObject("rest").keySet().any { it.endsWith("wallet/userSelected/c2") })
    }
}
