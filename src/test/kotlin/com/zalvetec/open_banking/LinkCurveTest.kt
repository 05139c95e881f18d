package com.zalvetec.open_banking

import android.os.Looper
import backend.Backend
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.core.session.SessionPropertiesImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.openBanking.datasource.LinkCurveDataSource
import com.zalvetec.data.openBanking.repository.LinkCurveRepositoryImpl
import com.zalvetec.data.openBanking.usecases.LinkCurveAuthorizationUseCaseImpl
import com.zalvetec.open_banking.link_curve.ui.LinkCurveEvent
import com.zalvetec.open_banking.link_curve.ui.LinkCurveViewModel
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 128: the customer authorises a third-party app; the session is sent to the gateway and the app's return address comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkCurveTest {

    @get:Rule
    val backend = Backend("""{"rest": {"saltedge-gateway/authorize": {"tpp_redirect_url": "https://budget.example/return"}}}""")

    @Test
    fun theAuthorisedAppGetsItsReturnAddress() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val dataSource = createRetrofitService<LinkCurveDataSource>(
            createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
        )
        val session = SessionPropertiesImpl().apply {
            putString(SessionProperty.SESSION_SECRET, "s3cret")
            putString(SessionProperty.THIRD_PARTY_APP_NAME, "Budget App")
        }
        val viewModel = LinkCurveViewModel(session, LinkCurveAuthorizationUseCaseImpl(LinkCurveRepositoryImpl(dataSource)))
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.onFinish()
        val end = System.currentTimeMillis() + 20_000
        while (LinkCurveEvent.HideLoading !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(LinkCurveEvent.NavigateToSuccessScreen("https://budget.example/return", "Budget App"), events[1])
        assertEquals("s3cret", backend.store["rest"].asJsonObject["saltedge-gateway/authorize"].asJsonObject["session"].asString)
    }
}
