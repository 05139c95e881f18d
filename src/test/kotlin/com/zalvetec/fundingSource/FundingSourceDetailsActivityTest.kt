package com.zalvetec.fundingSource

import backend.Backend
import android.view.View
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.design.listItem.ListItemToggle
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsActivity
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A funding card's details show its nickname and last four digits, with its e-mail receipts setting; receipts
 * can't be turned on while the customer's e-mail address (from the gateway) is unverified: the screen asks to verify it
 * and the card's setting stays off at the wallet.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FundingSourceDetailsActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject.apply {
            getAsJsonObject("customer").addProperty("emailVerified", false)
            getAsJsonObject("wallet").getAsJsonArray("walletItems")[0].asJsonObject.addProperty("isEmailReceiptEnabled", false)
            // A direct credit card, saved as a backup card, with its credit balance details.
            getAsJsonObject("wallet").getAsJsonArray("walletItems").add(getAsJsonObject("wallet").getAsJsonArray("walletItems")[0].deepCopy().asJsonObject.apply {
                addProperty("id", "dc-1"); addProperty("nickname", "Credit"); addProperty("type", "DirectCredit"); addProperty("isSelected", false)
            })
            add("userPreferences", JsonParser.parseString(
                """{"preferences":{"booleanPreferences":[],"stringArrayPreferences":[{"name":"BACKUPFUNDINGSOURCE","value":["dc-1"]}]}}"""))
            add("directCredit", JsonParser.parseString(
                """{"balances":[],"limits":[],"rates":[],"statements":[],"paymentMethods":[],"selectedPaymentMethod":null,
                "automaticPayment":{"title":"Automatic payments","subtitle":null,"enabled":false}}"""))
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun receiptsCannotBeTurnedOnForAnUnverifiedAddress() {
        InApp.signIn(backend)
        // The wallet tab loads the customer's cards into the app's card store, from which the details screen reads the card.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val details = InApp.open<FundingSourceDetailsActivity> {
            FundingSourceDetailsActivityContract.getIntent(
                RuntimeEnvironment.getApplication(), FundingSourceDetailsActivityContract.Params("card-1"),
            )
        }
        val toggle = details.findViewById<ListItemToggle>(R.id.details_email_toggle).toggle
        awaitUntil { "Everyday" in texts(details) && toggle.isEnabled }
        assertTrue(texts(details).toString(), "Everyday" in texts(details))
        assertTrue(texts(details).toString(), "•••• 1234" in texts(details))
        assertFalse(toggle.isChecked)

        toggle.performClick()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(details.getString(R.string.card_pot_receipts_email_not_verified_alert_title) in
            texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val card = synchronized(backend.store) { backend.store.getAsJsonObject("wallet").getAsJsonArray("walletItems")[0].asJsonObject }
        assertEquals(false, card["isEmailReceiptEnabled"].asBoolean)
    }

    @Test
    fun aDirectCreditBackupCardShowsItsBackupSettingOn() {
        InApp.signIn(backend)
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val details = InApp.open<FundingSourceDetailsActivity> {
            FundingSourceDetailsActivityContract.getIntent(
                RuntimeEnvironment.getApplication(), FundingSourceDetailsActivityContract.Params("dc-1"),
            )
        }
        val panel = details.findViewById<View>(R.id.details_us_direct_credit_card_panel)
        awaitUntil { "Credit" in texts(details) && panel.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)

        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.details_anti_embarrassment_item).visibility)
        assertTrue(details.findViewById<ListItemToggle>(R.id.details_anti_embarrassment_toggle).toggle.isChecked)
    }
}
