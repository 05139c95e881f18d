package com.zalvetec.killerFx

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.composeTexts
import com.zalvetec.killerFx.root.KillerFxActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.killerFx.KillerFxActivityContract
import com.zalvetec.subscribe.planSeed
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The FX cashback programme's main screen (opened by its contract's intent in the started app, its intro seen
 * before) shows, once the customer's plan and wallet are loaded, the fee-free FX and foreign ATM limits left and the FX
 * cashback earned, from the gateway.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KillerFxTest {

    companion object {
        private fun money(minorUnits: Int) = """{"__typename":"FiatMonetaryAmount","minorUnits":$minorUnits,"exponent":2,"currency":"GBP"}"""

        /**
         * The customer's plan (whether an upgrade is open), their FX cashback earned, their spending limits and the
         * funding card in their wallet.
         */
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            JsonParser.parseString(planSeed()).asJsonObject.apply {
                getAsJsonObject("customer").add("cashback", JsonParser.parseString(
                    """{"termsURL":"https://terms.localhost","programs":[{"id":"KillerFX","type":"ProgramMerchantList",
                    "earned":{"total":${money(250)}}}]}"""
                ))
                add("getSpendingLimits", JsonParser.parseString(
                    """{"spendLimits":[{"spendingCategory":"fx","limit":${money(50000)},"spending":${money(12500)}},
                    {"spendingCategory":"fx_atm","limit":${money(20000)},"spending":${money(0)}}]}"""
                ))
                add("wallet", JsonParser.parseString(
                    """{"walletItems":[{"__typename":"LegacyWalletItem","id":"card-1","accountID":"acc-1","bannerType":null,"imageURL":"",
                    "isRemoved":false,"isSelected":true,"nickname":"Everyday","isEmailReceiptEnabled":true,"type":"card",
                    "balance":${money(125000)},"directCreditBalances":[],"cardDetails":{"__typename":"FundingSourceDetails",
                    "expiry":{"__typename":"MonthYear","month":12,"year":2030},"firstSix":"400000","fundingSourceId":"card-1","lastFour":"1234",
                    "nameOnCard":"ALEX DOE","type":"DEBIT","scheme":"VISA"},"defaultCurrency":"GBP","directCreditState":null,
                    "expenditure":{"month":${money(0)}},"flexState":null,"supportedCurrencies":["GBP"],
                    "verification":{"__typename":"Verification","method":"3ds","status":"verified"}}]}"""
                ))
            }.toString()
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private var screen: ActivityController<KillerFxActivity>? = null

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() {
        try {
            screen?.pause()?.stop()?.destroy()
        } finally {
            SignedInApp.stop()
        }
    }

    @Test
    fun limitsAndCashbackEarnedAreShown() {
        GlobalContext.get().get<ApplicationPreferences>().killerFxIntroSeen = true
        val intent = KillerFxActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        // Compose content composes once its window is shown.
        screen = Robolectric.buildActivity(KillerFxActivity::class.java, intent).setup()
        val activity = screen!!.get()
        val shown = { activity.composeTexts().joinToString(" | ") }
        // The programme's description (for a customer who can upgrade) shows once the plan and the wallet are loaded.
        val description = activity.getString(R.string.killer_fx_description_can_upgrade)
        val loaded = { shown().let { description in it && "375.00" in it && "200.00" in it && "2.50" in it } }
        AppScreens.awaitUntil(60_000, loaded)

        assertTrue(shown(), loaded())
    }
}
