package com.zalvetec.launchpad

import com.britenix.curve.main.SignedInApp
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import backend.Backend
import backend.GraphQl
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.launchpad.ui.LaunchpadActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.launchpad.LaunchpadContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The launchpad shows the gateway's buttons and banners; a button whose action the app doesn't offer
 * (spending power while its flag is off) is left out. A dismissed banner leaves the screen and the server's launchpad;
 * one the server can't dismiss comes back.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchpadTest {

    companion object {
        private const val LAUNCHPAD = """{"launchpad":{
        "buttons":[
          {"__typename":"LaunchpadButton","action":"OpenSettings","id":"b1","iconURL":"https://example.invalid/1.png","title":"Settings"},
          {"__typename":"LaunchpadButton","action":"OpenRewards","id":"b2","iconURL":"https://example.invalid/2.png","title":"Rewards"},
          {"__typename":"LaunchpadButton","action":"OpenSpendingPower","id":"b3","iconURL":"https://example.invalid/3.png","title":"Spending"}],
        "banners":[
          {"__typename":"LaunchpadCard","action":"OpenReferrals","id":"c1","cta":"Invite","description":"Invite a friend",
           "iconURL":"https://example.invalid/c.png","isDismissible":true,"title":"Refer"}]}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1"},"launchpad":$LAUNCHPAD}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        AppScreens.signIn("acc-1")
        synchronized(backend.store) { backend.store.add("launchpad", com.google.gson.JsonParser.parseString(LAUNCHPAD)) }
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theLaunchpadShowsTheOfferedButtonsAndBanners() {
        val activity = openLaunchpad()
        val buttons = activity.findViewById<RecyclerView>(R.id.launchpad_button_recyclerview)
        val banners = activity.findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (buttons.adapter?.itemCount ?: 0) > 0 }

        assertEquals(AppScreens.texts(activity.window.decorView).toString(), 2, buttons.adapter?.itemCount)
        assertEquals(1, banners.adapter?.itemCount)
    }

    @Test
    fun aDismissedBannerLeavesTheScreenAndTheServersLaunchpad() {
        val banners = openLaunchpad().findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (banners.adapter?.itemCount ?: 0) > 0 }

        closeFirstBanner(banners)
        waitFor { storedBanners() == 0 && banners.adapter?.itemCount == 0 }

        assertEquals(0, banners.adapter?.itemCount)
        assertEquals(0, storedBanners())
    }

    @Test
    fun aBannerTheServerCannotDismissComesBack() {
        val banners = openLaunchpad().findViewById<RecyclerView>(R.id.launchpad_banner_recyclerview)
        waitFor { (banners.adapter?.itemCount ?: 0) > 0 }
        synchronized(backend.store) { GraphQl.find(backend.store, "banners")!!.asJsonArray.remove(0) }

        closeFirstBanner(banners)
        var emptied = false
        waitFor { emptied = emptied || banners.adapter?.itemCount == 0; emptied && banners.adapter?.itemCount == 1 }

        assertEquals(1, banners.adapter?.itemCount)
    }

    /** Binds the first banner as the list would and taps its close button. */
    private fun closeFirstBanner(banners: RecyclerView) {
        @Suppress("UNCHECKED_CAST") val adapter = banners.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(banners, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        holder.itemView.findViewById<View>(R.id.launchpad_banner_close).performClick()
    }

    private fun storedBanners() = synchronized(backend.store) { GraphQl.find(backend.store, "banners")!!.asJsonArray.size() }

    private fun waitFor(done: () -> Boolean) = awaitUntil(done = done)

    /** The launchpad on its own screen, opened by its contract (as the main shell shows it on its tab). */
    private fun openLaunchpad(): LaunchpadActivity =
        AppScreens.open(LaunchpadContract.getIntent(AppScreens.app, ActivityContract.Empty))
}
