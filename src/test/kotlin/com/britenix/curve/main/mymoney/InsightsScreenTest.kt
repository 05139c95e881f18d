package com.britenix.curve.main.mymoney

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.currency.CurrencyTotalizer
import app.insights.CategorySpendAdapter
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.Currency
import com.britenix.curve.main.mymoney.insights.InsightsFragment
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import com.google.android.material.tabs.TabLayout
import com.zalvetec.common.ui.formater.LocalisedCurrency
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rates.RatesProvider
import spending.CardSpendRepository

/** Job 123: the My Money insights screen shows this month's spend per category when its categories tab is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsightsScreenTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.britenix.curve.prd.R.style.Curve_AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, CurveDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionStore::class.java)) { _, method, args ->
        if (method.name == "findCurrency") Currency(args[0] as String, args[0] as String, null, 2) else null
    } as UserSessionStore
    private val rates = object : RatesProvider {
        override fun getRate(baseCurrencyCode: String, date: String, currencyCode: String) = 1.0
        override fun getRates(from: String, to: String, baseCurrencyCode: String, targetCurrencyCodes: List<String>) =
            Observable.empty<Any>()
    }
    private val offline = object : UserFeaturesRepository {
        override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.NoInternet
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
    }

    private fun spend(id: String, category: CategoryType, amount: Long) = TransactionModel().apply {
        transactionId = id
        transactionEventKey = "$id-event"
        cardId = "card-1"
        cardCurrency = "GBP"
        fxCurrency = "GBP"
        cardAmount = amount
        fxAmount = amount
        categoryType = category
        direction = "debit"
        transactionTime = Date()
    }

    @Test
    fun `the categories tab lists this month's spend per category`() {
        runBlocking {
            db.transactionDao().insertTransactions(
                listOf(spend("t1", CategoryType.TRANSPORT, 1_000), spend("t2", CategoryType.GENERAL, 700), spend("t3", CategoryType.TRANSPORT, 50)),
            )
        }
        val cashStatus = CurveCashLocalisationStatusProvider(preferences)
        startKoin {
            modules(module {
                viewModel {
                    InsightsViewModel(
                        CardSpendRepository(db, session, AppProperties(app.getSharedPreferences("props", 0)), cashStatus),
                        CurrencyTotalizer(rates), cashStatus, GetUserMarketUseCase(offline, preferences),
                    )
                }
                single { LocalisedCurrency(LocaleProperties(app)) }
            })
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = InsightsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<TabLayout>(com.britenix.curve.prd.R.id.tabs).getTabAt(1)!!.select()
        val list = fragment.requireView().findViewById<RecyclerView>(com.britenix.curve.prd.R.id.insightsList)
        val deadline = System.currentTimeMillis() + 15_000
        while (!(list.adapter is CategorySpendAdapter && list.adapter!!.itemCount > 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertEquals(2, list.adapter?.itemCount)
    }
}
