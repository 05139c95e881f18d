package com.zalvetec.samplemodule

import com.britenix.curve.main.SignedInApp
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.google.gson.JsonParser
import com.zalvetec.carddetails.seedWithCards
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.sample.SampleActivityContract
import com.zalvetec.samplemodule.ui.SampleActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The sample screens, opened by their contract in the started app: the index opens the basic list, and a tapped
 * item its details; the GraphQL page the customer's market and features from the gateway; the REST page the user's name;
 * the legacy database page the cards the wallet kept in the app's database.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SampleScreensTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(seedWithCards("card-1") {
            getAsJsonObject("customer").apply {
                addProperty("market", "MARKET_UK")
                add("features", JsonParser.parseString("""{"__typename":"Features",
                    "curveCard":{"viewAccountLimits":true,"viewPin":true,"curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},
                    "openBanking":{"enabled":true},"settings":{"community":false},"fundingCard":{"displayCurrency":false},
                    "discoverCurve":{"discoverCurveEnabled":false},"shareCurve":{"shareType":"SHARE_DISABLED"},"paymentMethods":[]}"""))
            }
            getAsJsonObject("rest").add("user/v2/user",
                JsonParser.parseString("""{"first_name":"Ann","last_name":"Lee","email":"ann@example.com","country":"GB"}"""))
        })

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theBasicListOpensTheTappedItemsDetails() {
        val activity = AppScreens.open<SampleActivity>(SampleActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.findViewById<View>(R.id.lst_basic_list).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // The sample repository answers after a second's delay on the main looper's clock.
        awaitUntil { activity.layOut(); (list()?.adapter?.itemCount ?: 0) == 4 && list().findViewHolderForAdapterPosition(1) != null }
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val title = { activity.findViewById<TextView>(R.id.txt_title)?.text?.toString() }
        awaitUntil { title() == "Sample item 2" }

        assertEquals("Sample item 2", title())
    }

    @Test
    fun theGraphQLPageShowsTheCustomersMarketAndFeatures() {
        val activity = AppScreens.open<SampleActivity>(SampleActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.tap(activity.getString(R.string.sample_graphql))
        activity.awaitText("MARKET_UK")
        activity.awaitText("openBanking")

        val shown = activity.shownTexts()
        assertEquals("Enabled", shown[shown.indexOf("openBanking") + 1])
        assertEquals("Disabled", shown[shown.indexOf("fundingCard.displayCurrency") + 1])
    }

    @Test
    fun theRestPageShowsTheUsersName() {
        val activity = AppScreens.open<SampleActivity>(SampleActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.tap(activity.getString(R.string.sample_rest))

        activity.awaitText("Lee")
        assertEquals(listOf("Ann", "Lee"), activity.shownTexts().filter { it == "Ann" || it == "Lee" })
    }

    @Test
    fun theLegacyDatabasePageShowsTheCardsTheWalletKept() {
        // The wallet's cards, fetched as the wallet tab fetches them, are kept in the app's database.
        runBlocking { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        awaitUntil { runBlocking { GlobalContext.get().get<LegacyDBService>().getLatestMerchantPerCard() }.isNotEmpty() }
        val activity = AppScreens.open<SampleActivity>(SampleActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.tap(activity.getString(R.string.sample_legacy_db))
        activity.awaitText("Card card-1")

        val shown = activity.shownTexts()
        assertEquals("**** 1230 | Exp: 12/2030", shown[shown.indexOf("Card card-1") + 1])
        assertTrue("Card has never been used" in shown)
    }
}
