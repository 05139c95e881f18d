package api

import com.britenix.curve.network.responses.HistoricalRatesResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.zalvetec.core.url.Endpoints
import com.zalvetec.core.url.UrlProvider
import io.reactivex.Observable
import network.ApiResponseParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import rates.RatesProvider
import secondaryclient.SecondaryClientWrapper
import java.util.concurrent.ConcurrentHashMap

/**
 * Exchange rates by day from rates/historical. getRates loads and keeps the day quotes of a date range; getRate
 * answers from what was loaded: the quote of that day, else of the closest earlier day loaded (no quote is published
 * on some days), else NaN.
 */
class HistoricalRatesRepository(private val client: SecondaryClientWrapper) : RatesProvider {

    /** base currency -> quoted currency -> date (yyyy-MM-dd) -> rate. */
    private val rates = ConcurrentHashMap<String, ConcurrentHashMap<String, java.util.TreeMap<String, Double>>>()

    override fun getRate(baseCurrencyCode: String, date: String, currencyCode: String): Double {
        if (baseCurrencyCode == currencyCode) return 1.0
        val byDate = rates[baseCurrencyCode]?.get(currencyCode) ?: return Double.NaN
        return synchronized(byDate) { byDate.floorEntry(date)?.value } ?: Double.NaN
    }

    override fun getRates(from: String, to: String, baseCurrencyCode: String, targetCurrencyCodes: List<String>): Observable<out Any> =
        Observable.fromCallable {
            val url = UrlProvider.generateUrl(Endpoints.RATES_HISTORICAL).toHttpUrl().newBuilder()
                .addQueryParameter("from", from)
                .addQueryParameter("to", to)
                .addQueryParameter("base_currency", baseCurrencyCode)
                .addQueryParameter("currencies", targetCurrencyCodes.joinToString(","))
                .build()
            val response = ApiResponseParser.parse(FirebasePerfOkHttpClient.execute(client.client.newCall(Request.Builder().url(url).build())))
            val historical = response.deserialize<HistoricalRatesResponse> { data ->
                Gson().fromJson(data.toString(), HistoricalRatesResponse::class.java)
            }
            val byCurrency = rates.getOrPut(historical.base_currency) { ConcurrentHashMap() }
            historical.day_quotes.forEach { day ->
                day.quotes.forEach { quote ->
                    val byDate = byCurrency.getOrPut(quote.currency) { java.util.TreeMap() }
                    synchronized(byDate) { byDate[day.date] = quote.rate }
                }
            }
            historical
        }
}
