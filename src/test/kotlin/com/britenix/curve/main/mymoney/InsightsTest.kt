package com.britenix.curve.main.mymoney

import android.os.Looper
import androidx.room.Room
import app.currency.CurrencyTotalizer
import app.insights.InsightsTransactionsViewModel
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.main.mymoney.insights.SpendInsights
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import filters.InsightsFilter
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.threeten.bp.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rates.RatesProvider
import spending.CardSpendRepository

/** Job 123: spending insights by category for this month, from the transactions in the local model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsightsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, CurveDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))

    // The session's currency table: every code has two decimals.
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionStore::class.java)) { _, method, args ->
        if (method.name == "findCurrency") Currency(args[0] as String, args[0] as String, null, 2) else null
    } as UserSessionStore

    // Only pounds are spent, so no rate is fetched; a pound is a pound.
    private val rates = object : RatesProvider {
        override fun getRate(baseCurrencyCode: String, date: String, currencyCode: String) = 1.0
        override fun getRates(from: String, to: String, baseCurrencyCode: String, targetCurrencyCodes: List<String>) =
            Observable.empty<Any>()
    }

    private val offline = object : UserFeaturesRepository {
        override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.NoInternet
    }

    @After
    fun close() = db.close()

    private fun spend(id: String, category: CategoryType, amount: Long, credit: Boolean = false, label: TransactionLabel = TransactionLabel.UNDEFINED) =
        TransactionModel().apply {
            transactionId = id
            transactionEventKey = "$id-event"
            cardId = "card-1"
            cardCurrency = "GBP"
            fxCurrency = "GBP"
            cardAmount = amount
            fxAmount = amount
            categoryType = category
            transactionLabel = label
            direction = if (credit) "credit" else "debit"
            transactionTime = Date()
        }

    @Test
    fun `this month's spend is summed per category, credits taken off and declines left out`() {
        runBlocking {
            db.transactionDao().insertTransactions(
                listOf(
                    spend("t1", CategoryType.TRANSPORT, 1_000),
                    spend("t2", CategoryType.TRANSPORT, 250),
                    spend("t3", CategoryType.TRANSPORT, 300, credit = true),
                    spend("t4", CategoryType.GENERAL, 700),
                    spend("t5", CategoryType.GENERAL, 9_900, label = TransactionLabel.DECLINES),
                ),
            )
        }
        val viewModel = InsightsViewModel(
            CardSpendRepository(db, session, AppProperties(app.getSharedPreferences("props", 0)), CurveCashLocalisationStatusProvider(preferences)),
            CurrencyTotalizer(rates),
            CurveCashLocalisationStatusProvider(preferences),
            GetUserMarketUseCase(offline, preferences),
        )

        viewModel.loadInsights(0, InsightsFilter.CATEGORY, Currency("GBP", "Pound", "£", 2), 0L, false)
        var state: Any? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.states.value
            if (state is InsightsViewModel.CategoriesState) break
            Thread.sleep(10)
        }

        state as InsightsViewModel.CategoriesState
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        assertEquals(listOf(month.substring(5).toInt()), state.periods.map { it.month })
        assertEquals(1_650L, state.periods.single().amount)
        assertEquals(
            mapOf(CategoryType.TRANSPORT.code to 950L, CategoryType.GENERAL.code to 700L),
            state.categories.associate { it.categoryId to it.totalAmount },
        )
    }

    @Test
    fun `a category row opens that category's transactions of the month`() {
        runBlocking {
            db.transactionDao().insertTransactions(
                listOf(spend("t1", CategoryType.TRANSPORT, 1_000), spend("t2", CategoryType.GENERAL, 700)),
            )
        }
        val viewModel = InsightsTransactionsViewModel(
            CardSpendRepository(db, session, AppProperties(app.getSharedPreferences("props", 0)), CurveCashLocalisationStatusProvider(preferences)),
        )

        viewModel.loadCategoryTransactions(CategoryType.TRANSPORT.code, YearMonth.now())
        var found: List<TransactionModel>? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            found = viewModel.transactions().value
            if (found != null) break
            Thread.sleep(10)
        }

        assertEquals(listOf("t1"), found?.map { it.transactionId })
    }

    @Test
    fun `the months run from this month back to the first month with spend`() {
        val now = Date()
        val monthsBack = SimpleDateFormat("yyyy-MM-dd").format(Date(now.time - 62L * 24 * 3600 * 1000))
        val months = SpendInsights.listMonths(mapOf(monthsBack to listOf(CurrencyAmount(100, "GBP"))))
        assertEquals(SimpleDateFormat("yyyy-MM").format(now), months.first())
        assertEquals(monthsBack.substring(0, 7), months.last())
    }
}
