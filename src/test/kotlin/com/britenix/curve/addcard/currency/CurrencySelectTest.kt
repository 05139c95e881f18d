package com.britenix.curve.addcard.currency

import android.content.DialogInterface
import android.database.Cursor
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.currencyselect.CurrencySelectAdapter
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsActivity
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A funding card's currency row opens the currency picker (the supported currencies the app keeps in its local
 * model); another currency, once confirmed, goes to the card at the funding-source service and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurrencySelectTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun anotherCurrencyIsConfirmedAndSavedOnTheCard() {
        InApp.signIn(backend)
        // The wallet tab loads the customer's cards into the app's card store, from which the details screen reads the card.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val details = InApp.open<FundingSourceDetailsActivity> {
            FundingSourceDetailsActivityContract.getIntent(
                RuntimeEnvironment.getApplication(), FundingSourceDetailsActivityContract.Params("card-1"),
            )
        }
        val currencyRow = details.getString(R.string.change_card_currency).format("GBP")
        awaitUntil { currencyRow in texts(details) }
        assertTrue(texts(details).toString(), currencyRow in texts(details))
        details.findViewById<View>(R.id.details_currency_item).performClick()

        val pickerIntent = shadowOf(details).nextStartedActivityForResult.intent
        assertEquals(CurrencySelectActivity::class.java.name, pickerIntent.component?.className)
        // Shown, so that its list's binding applies.
        val picker = InApp.start(pickerIntent, visible = true) as CurrencySelectActivity
        val list = picker.findViewById<ListView>(android.R.id.list) ?: picker.window.decorView.let { root ->
            fun find(view: View): ListView? = view as? ListView ?: (view as? android.view.ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
            }
            find(root)!!
        }
        val euro = { (0 until list.count).firstOrNull { CurrencySelectAdapter.cursorCode(list.getItemAtPosition(it) as? Cursor) == "EUR" } }
        awaitUntil { euro() != null }
        list.performItemClick(null, euro()!!, list.getItemIdAtPosition(euro()!!))
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { picker.isFinishing }
        shadowOf(details).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val fundingSource = { synchronized(backend.store) {
            backend.store.getAsJsonObject("rest").getAsJsonObject("paytech-funding-source-registry/fundingSources/card-1")
        } }
        val newRow = details.getString(R.string.change_card_currency).format("EUR")
        awaitUntil { fundingSource() != null && newRow in texts(details) }
        assertEquals("EUR", fundingSource()!!["defaultCurrency"].asString)
        assertTrue(texts(details).toString(), newRow in texts(details))
    }
}
