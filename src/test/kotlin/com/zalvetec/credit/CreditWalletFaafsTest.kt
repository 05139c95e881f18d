package com.zalvetec.credit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.google.gson.JsonParser
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity
import com.zalvetec.credit.faafs.wallet.approved.ui.CreditWalletFaafsApprovedFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wallet's credit tile, once credit is approved, leads a FAAFS customer to set up repayments. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class CreditWalletFaafsTest {

    companion object {
        /** The signed-in customer with a credit card in the wallet in [flexState] (FAAFS), and its [credit] (a live credit account). */
        fun seed(
            flexState: String = "Approved",
            credit: String = """{"requiredActions":[],"accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"Curve Flex"}}]}""",
        ): String {
            val seed = JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject
            // The gateway's wallet (what the home wallet's card view lists): the credit card first, the one the customer
            // has picked (the card view opens on it).
            val items = seed.getAsJsonObject("wallet").getAsJsonArray("walletItems")
            val flex = items[0].deepCopy().asJsonObject.apply {
                addProperty("id", "flex-1")
                addProperty("type", "Flex")
                addProperty("nickname", "Curve Flex")
                addProperty("isSelected", true)
                add("flexState", JsonParser.parseString("""{"status": "$flexState"}"""))
            }
            val cards = items.deepCopy().onEach { it.asJsonObject.addProperty("isSelected", false) }
            while (items.size() > 0) items.remove(0)
            items.add(flex)
            items.addAll(cards)
            seed.getAsJsonObject("customer").add("credit", JsonParser.parseString(credit))
            seed.getAsJsonObject("customer").add("creditProfile", JsonParser.parseString(
                """{"products":[{"type":"FAAFS","name":"Curve Flex","productState":"APPROVED"}]}"""
            ))
            return seed.toString()
        }

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() = SignedInApp.stop(screens)

    @Test
    fun approvedTileOpensTheRepaymentSetUp() {
        SignedInApp.signIn(backend)
        val intent = MainActivityContract.getIntent(app, ActivityContract.Empty)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        // Shown in its window (the pager places its pages' fragments once attached).
        val shell = controller.create().start().resume().get() as FragmentActivity
        shell.windowManager.addView(shell.window.decorView, shell.window.attributes)

        // The home wallet's card view shows the approved credit card's tile.
        var tile: CreditWalletFaafsApprovedFragment? = null
        awaitUntil {
            tile = AppScreens.all(shell.supportFragmentManager.fragments).filterIsInstance<CreditWalletFaafsApprovedFragment>().firstOrNull { it.view != null }
            tile != null
        }
        checkNotNull(tile) { "no credit tile; screens: ${AppScreens.all(shell.supportFragmentManager.fragments)}; texts: ${AppScreens.texts(shell.window.decorView)}" }
        tile!!.requireView().findViewById<View>(R.id.empty_faafs_approved_cta).performClick()

        var started: Intent? = null
        awaitUntil {
            started = started ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == FaafsSetupRepaymentsActivity::class.java.name }
            started != null
        }
        assertEquals(FaafsSetupRepaymentsActivity::class.java.name, started?.component?.className)
    }
}
