package com.zalvetec.curve_credit_balance_details

import com.britenix.curve.main.SignedInApp
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.curve_credit_balance_details.ui.CurveCreditBalanceDetailsActivity
import com.zalvetec.curve_credit_balance_details.ui.statements.CurveCreditStatementsListAdapter
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import java.util.Calendar
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_credit_balance_details.CurveCreditBalanceDetailsActivityContract
import org.junit.Assert.assertEquals

/** The card's credit balance details show the balances from the gateway and its statements, newest first. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveCreditBalanceDetailsTest {

    companion object {
        private const val USD_120 = """{"minorUnits":12000,"currency":"USD","exponent":2}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"directCredit":{
              "balances":[{"type":"currentBalance","description":"Current","amount":$USD_120}],
              "limits":[{"type":"creditLimit","description":"Limit","amount":{"minorUnits":100000,"currency":"USD","exponent":2}}],
              "rates":[{"type":"apr","description":"APR","rate":{"minorUnits":2990,"exponent":2}}],
              "paymentMethods":[],"selectedPaymentMethod":null,
              "statements":[
                {"name":"October 2026","validFrom":"2026-10-01T00:00:00.000000000Z","validTo":"2026-10-31T00:00:00.000000000Z","amount":$USD_120,"url":"https://example.invalid/oct.pdf"},
                {"name":"November 2026","validFrom":"2026-11-01T00:00:00.000000000Z","validTo":"2026-11-30T00:00:00.000000000Z","amount":$USD_120,"url":"https://example.invalid/nov.pdf"}],
              "automaticPayment":{"title":"Automatic payments","subtitle":null,"enabled":false}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun balanceDetailsShowTheBalanceAndStatementsNewestFirst() {
        val intent = CurveCreditBalanceDetailsActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CurveCreditBalanceDetailsActivity>(intent)
        activity.awaitText("October 2026")
        assertEquals(listOf("November 2026", "October 2026"), activity.shownTexts().filter { it.endsWith(" 2026") })
        activity.awaitText("$120.00")
    }

    @Test
    fun aStatementsCardBoundAgainListsEachStatementOnce() {
        val intent = CurveCreditBalanceDetailsActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CurveCreditBalanceDetailsActivity>(intent)
        activity.awaitText("October 2026")
        val list = activity.findViewById<RecyclerView>(R.id.curve_credit_statements_list)
        val card = list.findViewHolderForAdapterPosition(0)!!

        // As the list does when it rebinds a recycled or changed card: 2026's card still holds its two statements.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(card, 0)
        assertEquals(2, card.itemView.findViewById<ViewGroup>(R.id.curve_credit_statement_container).childCount)
    }

    @Test
    fun statementsSetAgainShowTheShownCardsUntilTheNewListIsReadyThenItsCards() {
        val intent = CurveCreditBalanceDetailsActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CurveCreditBalanceDetailsActivity>(intent)
        activity.awaitText("October 2026")
        val list = activity.findViewById<RecyclerView>(R.id.curve_credit_statements_list)
        fun statement(name: String, year: Int, month: Int) = Statement(
            name, Calendar.getInstance().apply { set(year, month, 1) }, Calendar.getInstance().apply { set(year, month, 28) },
            "https://example.invalid/$year-$month.pdf", AmountData(12000, CurrencyData("USD"), 2)
        )

        // As when the statements load again: a new year's card comes before 2026's.
        (list.adapter as CurveCreditStatementsListAdapter).setStatementsList(listOf(
            statement("January 2027", 2027, Calendar.JANUARY), statement("November 2026", 2026, Calendar.NOVEMBER),
            statement("October 2026", 2026, Calendar.OCTOBER)
        ))
        // The list lays out again (a row or the screen around it changed) while the new list is still compared with the
        // one shown: it keeps the cards it shows, each once.
        list.requestLayout()
        assertEquals(listOf("November 2026", "October 2026"), activity.shownTexts().filter { it.matches(Regex(".* 202[67]")) })
        activity.awaitText("January 2027")
        assertEquals(listOf("January 2027", "November 2026", "October 2026"), activity.shownTexts().filter { it.matches(Regex(".* 202[67]")) })
    }
}
