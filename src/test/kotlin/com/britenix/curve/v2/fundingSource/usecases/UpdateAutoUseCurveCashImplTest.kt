package com.britenix.curve.v2.fundingSource.usecases

import android.view.View
import backend.Backend
import backend.GraphQl
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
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

/**
 * The cash balance card's details offer to use the cash balance automatically; turned on there, the setting
 * goes to the customer's preferences at the client orchestrator and the toggle shows it on.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateAutoUseCurveCashImplTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject.apply {
            // The customer's cash balance, a wallet item of its own beside their card.
            val items = getAsJsonObject("wallet").getAsJsonArray("walletItems")
            items.add(items[0].deepCopy().asJsonObject.apply {
                addProperty("id", "curve-cash"); addProperty("nickname", "Curve Cash"); addProperty("type", "Rewards")
                addProperty("isSelected", false)
                getAsJsonObject("cardDetails").addProperty("fundingSourceId", "curve-cash")
            })
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun autoUse() = synchronized(backend.store) {
        GraphQl.find(backend.store, "preferences")!!.asJsonObject.getAsJsonArray("booleanPreferences")
            .map { it.asJsonObject }.firstOrNull { it["name"].asString == "AUTOUSECURVECASH" }?.get("value")?.asBoolean
    }

    @Test
    fun turningAutoUseOnIsSavedAndShown() {
        InApp.signIn(backend)
        // The wallet tab loads the customer's cards into the app's card store, from which the details screen reads the card.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        val details = InApp.open<FundingSourceDetailsActivity> {
            FundingSourceDetailsActivityContract.getIntent(
                RuntimeEnvironment.getApplication(), FundingSourceDetailsActivityContract.Params("curve-cash"),
            )
        }
        val toggle = details.findViewById<ListItemToggle>(R.id.details_auto_use_toggle).toggle
        val row = details.findViewById<View>(R.id.details_auto_use_item)
        awaitUntil { "Curve Cash" in texts(details) && row.visibility == View.VISIBLE && toggle.isEnabled }
        assertTrue(texts(details).toString(), row.visibility == View.VISIBLE && toggle.isEnabled)
        assertFalse(toggle.isChecked)

        toggle.performClick()

        awaitUntil { autoUse() == true && toggle.isChecked && toggle.isEnabled }
        assertEquals(true, autoUse())
        assertTrue(toggle.isChecked)
    }
}
