package com.britenix.curve.application

import app.currency.CurrencyTotalizer
import app.insights.InsightsTransactionsViewModel
import backend.Backend
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 1 (cold start): the manifest's application starts Koin with the app's lists, its session bootstrap and starters. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the application's once-per-process setup (threetenabp's zone rules) must not meet state that
// earlier tests left in the shared sandbox.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveApplicationStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    /** Each test creates the application again, and with it Koin. */
    @After
    fun stopApplication() = stopKoin()

    @Test
    fun startsLoggedOut() {
        assertTrue(RuntimeEnvironment.getApplication() is CurveApplication)
        // Logged out at a cold start: the session store from the graph says so, and SessionBootstrap asked for no refresh.
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
    }

    /** My Money's transactions and its FX totals (rates from rates/historical) resolve from the app's lists. */
    @Test
    fun resolvesMyMoneysParts() {
        val koin = GlobalContext.get()
        koin.get<InsightsTransactionsViewModel>()
        koin.get<CurrencyTotalizer>()
        koin.get<WalletViewModel>()
        koin.get<InsightsViewModel>()
    }
}
