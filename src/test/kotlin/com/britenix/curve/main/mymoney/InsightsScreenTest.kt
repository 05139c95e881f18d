package com.britenix.curve.main.mymoney

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.mymoney.insights.InsightsFragment
import com.britenix.curve.prd.R
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.google.android.material.tabs.TabLayout
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import java.time.Duration
import java.util.Date
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * My Money opened on its insights (as the launchpad and the insights link open it, in the started app, signed
 * in, on a UK phone) shows this month's spend per category when its categories tab is picked.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rGB")
class InsightsScreenTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.launchSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        SignedInApp.signIn(backend)
        // The page's loader animates for as long as it shows: frames come as the main looper's clock advances.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        SignedInApp.stop()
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
        // The card's transactions as the wallet keeps them in the app's database.
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<CurveDatabase>().transactionDao().insertTransactions(
                listOf(spend("t1", CategoryType.TRANSPORT, 1_000), spend("t2", CategoryType.GENERAL, 700), spend("t3", CategoryType.TRANSPORT, 50)),
            )
        }
        val intent = MyMoneyActivityContract.getIntent(AppScreens.app, MyMoneyActivityContract.Params(MyMoneyActivityContract.OpeningTab.INSIGHTS))
        val activity = AppScreens.openShown<MyMoneyActivity>(intent)
        val insights = activity.shown<InsightsFragment>()

        insights.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()

        activity.awaitText("2 transactions")
        activity.awaitText("1 transaction")
        activity.awaitText("£10.50")
        activity.awaitText("£7.00")

        // Its menu, in My Money's toolbar, is built once and then left alone: the screen idles.
        val menu = activity.findViewById<Toolbar>(R.id.fragment_toolbar).menu
        val currency = menu.findItem(R.id.menu_item_currency)
        assertNotNull(currency)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertSame(currency, menu.findItem(R.id.menu_item_currency))
    }

    /** A refund back on the card is listed among the month's transactions with its amount and one plus sign. */
    @Test
    fun `a refund in the month's transactions shows one plus sign`() {
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<CurveDatabase>().transactionDao().insertTransactions(
                listOf(spend("t1", CategoryType.GENERAL, 500).apply {
                    transactionName = "Book Shop"
                    direction = "credit"
                    transactionLabel = TransactionLabel.REFUND
                }),
            )
        }
        val intent = MyMoneyActivityContract.getIntent(AppScreens.app, MyMoneyActivityContract.Params(MyMoneyActivityContract.OpeningTab.INSIGHTS))
        val activity = AppScreens.openShown<MyMoneyActivity>(intent)
        activity.shown<InsightsFragment>()

        activity.awaitText("Book Shop")
        // The month's total and the refund's row.
        assertEquals(activity.shownTexts().toString(), listOf("+£5.00", "+£5.00"), activity.shownTexts().filter { it.endsWith("£5.00") })
    }
}
