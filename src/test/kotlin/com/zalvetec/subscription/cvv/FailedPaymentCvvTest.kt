package com.zalvetec.subscription.cvv

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.datasource.retrofit.subscription.SubscriptionWebService
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.SubscriptionRepositoryImpl
import com.zalvetec.subscription.R
import com.zalvetec.subscription.di.subscription_module
import com.zalvetec.subscription.ui.cvv.CvvActivity
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 135: paying a failed subscription payment again with a card and its CVV. The payment server here
 * takes no payments (every card is declined), so the screen says the card could not be charged and stays open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FailedPaymentCvvTest {

    @get:Rule
    val backend = Backend("{}")

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun aDeclinedCardIsReportedAndNoSubscriptionIsMade() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val webService = createRetrofitService<SubscriptionWebService>(
            createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
        )
        startKoin {
            modules(subscription_module, module {
                single<SubscriptionRepository> { SubscriptionRepositoryImpl(webService) }
                single<TrackCurveEventUseCase> { TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(emptyList())) }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, CvvActivity::class.java)
            .putExtra(CvvActivity.EXTRA_CARD_LAST_DIGITS, "4242")
            .putExtra(CvvActivity.EXTRA_CARD_NICKNAME, "Everyday card")
            .putExtra(CvvActivity.EXTRA_CARD_ID, "card-1")
            .putExtra(CvvActivity.EXTRA_EXPIRE_MONTH, 12)
            .putExtra(CvvActivity.EXTRA_EXPIRE_YEAR, 2030)
            .putExtra(CvvActivity.EXTRA_HAS_PAYMENT_ERROR, true)
            .putExtra(CvvActivity.EXTRA_SUBSCRIPTION_DETAILS, SelectedSubscriptionDetails("metal", "metal-monthly", "metal-black"))
        val activity = Robolectric.buildActivity(CvvActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.edit_text_cvv).setText("123")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.button_continue).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.payment_error_we_couldnt_verify_your_selected_card),
            dialog.findViewById<TextView>(android.R.id.message).text.toString(),
        )
        assertFalse(activity.isFinishing)
        assertFalse(backend.store.getAsJsonObject("rest")?.has("account-subscriptions/subscriptions/reset") ?: false)
    }
}
