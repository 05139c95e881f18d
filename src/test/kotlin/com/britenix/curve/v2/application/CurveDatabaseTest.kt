package com.britenix.curve.v2.application

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.britenix.curve.v2.wallet.models.AggregationSource
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.CountryModel
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.models.TransactionType
import com.zalvetec.data.legacy.domain.LoginMethod
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy database opens on its version 39 schema; the timeline, the wallet's cards and the login-method check read it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CurveDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun transaction(id: String, card: String, time: Long) = TransactionModel(
        id, "$id-event", card, "Coffee", "GBP", 250, "GBP", 250, TransactionLabel.UNDEFINED, TransactionType.PERSONAL,
        false, CategoryType.GENERAL, Date(time), "debit", false, null, false, null, null, AggregationSource.CREDIT, null,
        0, null, 2, 1.0, null,
    )

    @Test
    fun `a card's transactions in a period come back newest first with their aggregation source`() = runBlocking {
        db.transactionDao().insertTransactions(
            listOf(transaction("t1", "card-1", 1_000), transaction("t2", "card-1", 3_000), transaction("t3", "card-2", 2_000),
                transaction("t4", "card-1", 9_000)),
        )
        val found = db.transactionDao().fetchTransactionsByCard("card-1", Date(0), Date(5_000))
        assertEquals(listOf("t2", "t1"), found.map { it.transactionId })
        assertEquals(AggregationSource.CREDIT, found.first().aggregationSource)
    }

    @Test
    fun `a country is found by its dial code`() = runBlocking {
        db.countriesDao().insertCountries(listOf(CountryModel("GB", "United Kingdom", "+44", 1, true, LoginMethod.Email)))
        assertEquals(LoginMethod.Email, db.countriesDao().selectCountryByDialCode("+44")?.loginMethod)
    }

    @Test
    fun `a direct credit card's state comes back as it was stored`() = runBlocking {
        val due = DirectCreditState.PaymentDue("2026-02-01")
        db.cardDao().insertMultipleCards(listOf(CardModel(id = "card-1", directCreditFundingSourceState = due),
            CardModel(id = "card-2", directCreditFundingSourceState = DirectCreditState.CardReady)))
        val states = db.cardDao().fetchCards().orEmpty().associate { it.id to it.directCreditFundingSourceState }
        assertEquals(mapOf("card-1" to due, "card-2" to DirectCreditState.CardReady), states)
    }
}
