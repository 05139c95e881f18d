package com.britenix.curve.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.Backend
import com.britenix.curve.application.CurveApplication
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.prd.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.authentication.passcode.application.ApplicationLock
import com.zalvetec.cardlimits.ui.CardLimitsActivity
import com.britenix.curve.main.mymoney.MyMoneyActivity
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.zalvetec.navigation.UriNavigationContract
import keystore.AndroidKeyStore
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 6 and 7: the main shell for the seed's customer, fully onboarded and signed in (a customer outside the US: Home,
 * Launchpad and My Money under the bottom bar), and a deep link it is opened with.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class MainShellTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()

        /**
         * SignedInApp's customer as the launch reads them: their active subscription, their card with the day it was
         * made, their user number as the legacy model keeps it, the verified funding card the wallet view lists, and
         * their profile and preferences as the gateway answers them.
         */
        private fun seed(): String {
            val seed = JsonParser.parseString(SignedInApp.seed(mapOf("account-subscriptions/subscriptions/active" to
                """{"id": "sub-1", "activeFrom": "2026-01-01T00:00:00Z", "cancelledAt": "", "createdAt": "2026-01-01T00:00:00Z",
                   "expiresAt": "", "features": {}, "nextPaymentDate": "2027-01-01T00:00:00Z", "paymentCardID": "card-1", "status": 1,
                   "product": {"id": "standard", "name": "Standard", "design": {"id": "black"},
                   "plan": {"id": "monthly", "interval": "month", "price": {"amount": 0, "currency": "GBP", "exponent": 2}}}}"""
            ))).asJsonObject
            val user = seed["rest"].asJsonObject["user/v2/user"].asJsonObject
            user["curve"].asJsonObject.add("created", user["created"])
            user.addProperty("id", 1)
            seed.add("walletView", JsonParser.parseString(
                """{"walletItemList": [{"id": "card-1", "type": "card", "nickname": "Everyday", "imageURL": "",
                   "verification": {"status": "verified", "method": "3ds"}, "spent": {"month": {"minorUnits": 0, "currency": "GBP", "exponent": 2}},
                   "defaultCurrency": "GBP", "details": {"fundingSourceID": "card-1", "nameOnCard": "ALEX DOE", "issuerName": "Bank",
                   "firstSix": "400000", "lastFour": "1234", "expiry": {"year": 2030, "month": 12}},
                   "balance": {"minorUnits": 125000, "currency": "GBP", "exponent": 2}, "directCreditBalances": null, "userSelected": true,
                   "removed": false, "topup": null, "sendEmailReceipts": true, "directCreditFundingSourceState": null, "bannerType": null,
                   "faafsState": null}]}"""
            ))
            seed.add("user", JsonParser.parseString(
                """{"accountID": "acc-1", "userID": 1, "firstName": "Alex", "lastName": "Doe", "email": "alex@app.example",
                   "emailVerified": true, "mobileNumber": {"prefix": "+44", "number": "7700900123", "verified": true},
                   "address": [{"kind": "HOME", "houseNumber": "1", "addressLine1": "High Street", "addressLine2": "", "city": "London",
                   "postcode": "N1 1AA", "countryCode": "GB", "state": ""}], "salesforceContactID": "sf", "brazeID": "bz",
                   "kybStatus": "NOT_APPLICABLE", "employmentStatus": [],
                   "curveCard": {"globalId": 42, "design": "black", "tier": "standard", "cardType": "VIRTUAL", "expiryDate": "12/30",
                   "status": 1, "lastFourDigits": "4321", "digitalCards": [], "billingAddress": {"kind": "BILLING", "houseNumber": "1",
                   "addressLine1": "High Street", "addressLine2": "", "city": "London", "postcode": "N1 1AA", "countryCode": "GB",
                   "state": ""}}}"""
            ))
            seed.add("userPreferences", JsonParser.parseString("""{"preferences": {"booleanPreferences": []}}"""))
            return seed.toString()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stopApplication() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        // As in CurveApplicationStartTest: a credentials read in flight finishes (its process-wide lock is released on
        // the main thread), and the startup tasks still running are cancelled before the next test's Koin starts.
        val credentialsLock = CredentialsManagerAsync::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex
        awaitUntil { !credentialsLock.isLocked }
        runBlocking { withTimeoutOrNull(10_000) { (app as CurveApplication).appScope.coroutineContext.job.cancelAndJoin() } }
        stopKoin()
        ApplicationLock::class.java.getDeclaredField("isPasscodeInStack").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** [intent]'s screen, created, started and resumed without drawing (the pages' loading animations never end). */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        return controller.create().start().resume().get()
    }

    private fun tabs(activity: Activity): List<String> {
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }

    /**
     * Job 6: the launcher, for the onboarded customer signed in with the passcode kept, refreshes the customer and opens
     * the main shell (the launch's way in), which shows the customer's tabs.
     */
    @Test
    fun theLaunchOpensTheMainShellWithTheCustomersTabs() {
        signIn(backend)
        val launch = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        var main: Intent? = null
        awaitUntil {
            main = main ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            main != null
        }
        assertTrue(launch.isFinishing)
        // The main shell of the launch's way in, not the new task that a sign-out opens it in.
        assertEquals(0, main!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val shell = open(main!!)
        assertEquals(listOf("Home", "Launchpad", "My Money"), tabs(shell))
        assertEquals(R.id.tab_home, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /**
     * Job 7: a link to the card limits, opened as a push or in-app message opens it (the screen its host is registered
     * for), opens the launchpad tab and, over it, the limits screen its contract names.
     */
    @Test
    fun aDeepLinkOpensItsTabAndScreen() {
        signIn(backend)
        val link = UriNavigationContract.getIntentForUri(app, Uri.parse("curve://limits"))!!
        val shell = open(link)

        var limits: Intent? = null
        awaitUntil {
            limits = limits ?: shadowOf(app).nextStartedActivity
            limits != null
        }
        assertEquals(CardLimitsActivity::class.java.name, limits?.component?.className)
        assertEquals(R.id.tab_launchpad, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /** Outside the US, the timeline link opens the launchpad tab and, over it, My Money on its timeline. */
    @Test
    fun theTimelineLinkOpensMyMoneyOnItsTimeline() {
        signIn(backend)
        val shell = open(UriNavigationContract.getIntentForUri(app, Uri.parse("curve://timeline"))!!)

        var myMoney: Intent? = null
        awaitUntil {
            myMoney = myMoney ?: shadowOf(app).nextStartedActivity
            myMoney != null
        }
        assertEquals(MyMoneyActivity::class.java.name, myMoney?.component?.className)
        assertEquals(MyMoneyActivityContract.OpeningTab.TIMELINE, MyMoneyActivityContract.getOnNewIntentParams(myMoney!!)?.openingTab)
        assertEquals(R.id.tab_launchpad, shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }
}
