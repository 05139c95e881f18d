package com.britenix.curve.v2.walletlist

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.wallet.WalletListActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The list of all cards shows the gateway's wallet under an "add card" row; the card tapped becomes the one
 * the customer pays with and goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletListActivityTest {

    companion object {
        /** The seed's customer with a second card beside the seed's selected one. */
        private val seed = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject.apply {
            val items = getAsJsonObject("wallet").getAsJsonArray("walletItems")
            items.add(items[0].deepCopy().asJsonObject.apply {
                addProperty("id", "card-2"); addProperty("nickname", "Travel"); addProperty("isSelected", false)
                getAsJsonObject("cardDetails").apply {
                    addProperty("fundingSourceId", "card-2"); addProperty("lastFour", "9876")
                    getAsJsonObject("expiry").apply { addProperty("month", 3); addProperty("year", 2029) }
                }
            })
        }

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theCardTappedBecomesTheSelectedOne() {
        InApp.signIn(backend)
        val activity = InApp.open<Activity> {
            WalletListActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val list = activity.findViewById<RecyclerView>(R.id.wallet_list_recyclerview)
        awaitUntil { list.adapter?.itemCount == 3 }
        assertEquals(texts(activity).toString(), 3, list.adapter?.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(activity.getString(com.zalvetec.gbit.R.string.transaction_empty_add_new_card_action), texts(rows[0]).first())
        assertEquals(listOf("Everyday", "**** 1234 | Exp: 12/2030"), texts(rows[1]).take(2))
        assertEquals(listOf("Travel", "**** 9876 | Exp: 3/2029"), texts(rows[2]).take(2))

        rows[2].performClick()

        val selected = { id: String ->
            backend.store.getAsJsonObject("wallet").getAsJsonArray("walletItems").map { it as JsonObject }
                .single { it["id"].asString == id }["isSelected"].asBoolean
        }
        awaitUntil { selected("card-2") && activity.isFinishing }
        assertEquals(listOf(false, true), listOf(selected("card-1"), selected("card-2")))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            WalletListActivityContract.Result.FundingSourceSelected("card-2"),
            WalletListActivityContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent),
        )
    }
}
