package com.zalvetec.loungeAccess

import com.britenix.curve.main.SignedInApp
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.loungeAccess.ui.LoungeAccessActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.loungeAccess.LoungeAccessActivityContract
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
 * The lounge access screen (opened by its contract's intent in the started app, as the card details and the
 * launchpad open it) loads the lounge information from the client orchestrator and shows it.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoungeAccessActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"subscriptionProfile":{"airportLoungeEnabled":true,"airportLoungeIsAvailable":true,"airportLoungeMinimumTier":2}},
            "loungeAccessDetails":{"title":"Lounges","description":"Relax before you fly","steps":[{"title":"Find a lounge","message":"Open the list"}]}}"""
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
    fun availableLoungesOpenTheInformationScreen() {
        val activity = AppScreens.open<LoungeAccessActivity>(LoungeAccessActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.awaitText("Lounges")
        activity.awaitText("Relax before you fly")
        // The steps' list shows its rows.
        activity.awaitText("Open the list")
        val host = activity.supportFragmentManager.findFragmentById(R.id.lounge_access_container) as NavHostFragment
        assertEquals(R.id.loungeInformationFragment, host.navController.currentDestination?.id)
    }
}
