package com.britenix.curve.main.mymoney

import app.insights.InsightsTransactionsViewModel
import backend.Backend
import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.main.mymoney.insights.SpendInsights
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import filters.InsightsFilter
import java.text.SimpleDateFormat
import java.util.Date
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.threeten.bp.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Spending insights by category for this month, from the transactions in the app's database (the started app's view models). */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsightsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.launchSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val koin get() = GlobalContext.get()

    @Before
    fun start() = SignedInApp.signIn(backend)

    @After
    fun stop() = SignedInApp.stop()

    private fun store(vararg transactions: TransactionModel) =
        runBlocking(Dispatchers.IO) { koin.get<CurveDatabase>().transactionDao().insertTransactions(transactions.toList()) }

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
        store(
            spend("t1", CategoryType.TRANSPORT, 1_000),
            spend("t2", CategoryType.TRANSPORT, 250),
            spend("t3", CategoryType.TRANSPORT, 300, credit = true),
            spend("t4", CategoryType.GENERAL, 700),
            spend("t5", CategoryType.GENERAL, 9_900, label = TransactionLabel.DECLINES),
        )
        val viewModel = koin.get<InsightsViewModel>()

        viewModel.loadInsights(0, InsightsFilter.CATEGORY, Currency("GBP", "Pound", "£", 2), 0L, false)
        SignedInApp.awaitUntil { viewModel.states.value is InsightsViewModel.CategoriesState }

        val state = viewModel.states.value as InsightsViewModel.CategoriesState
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
        store(spend("t1", CategoryType.TRANSPORT, 1_000), spend("t2", CategoryType.GENERAL, 700))
        val viewModel = koin.get<InsightsTransactionsViewModel>()

        viewModel.loadCategoryTransactions(CategoryType.TRANSPORT.code, YearMonth.now())
        SignedInApp.awaitUntil { viewModel.transactions().value != null }

        assertEquals(listOf("t1"), viewModel.transactions().value?.map { it.transactionId })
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
