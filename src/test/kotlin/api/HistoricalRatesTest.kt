package api

import app.currency.CurrencyTotalizer
import backend.Backend
import com.britenix.curve.data.CurrencyAmount
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import network.ApiClientProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import secondaryclient.SecondaryClientWrapper

/** The spending insights' totals: foreign spending counts in the base currency at the day quotes that rates/historical serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoricalRatesTest {

    @get:Rule
    val backend = Backend(
        """{"rest": {"rates/historical": {"base_currency": "GBP", "day_quotes": [
             {"date": "2026-12-01", "quotes": [{"currency": "EUR", "rate": 1.25}]},
             {"date": "2026-12-03", "quotes": [{"currency": "EUR", "rate": 1.0}]}
           ]}}}"""
    )

    @Test
    fun `each amount takes its day's quote, or the last quote before that day`() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val client = ApiClientProvider(OkHttpClient(), RuntimeEnvironment.getApplication())
        val totalizer = CurrencyTotalizer(HistoricalRatesRepository(SecondaryClientWrapper(client)))

        totalizer.getRates("2026-12-01", "2026-12-03", "GBP", listOf("EUR")).blockingSubscribe()

        val total = totalizer.totalInBaseCurrency(
            "GBP",
            mapOf(
                "2026-12-01" to listOf(CurrencyAmount(1000, "EUR")),
                "2026-12-02" to listOf(CurrencyAmount(500, "EUR")),
                "2026-12-03" to listOf(CurrencyAmount(100, "EUR"), CurrencyAmount(100, "GBP")),
            )
        )
        assertEquals(800L + 400 + 100 + 100, total)
    }
}
