package com.zalvetec.curvepay

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import backend.Backend
import card.TokenizedCardProvider
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.notification.CurveMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.curvepay.model.BackgroundReprovisioningStatus
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.curvepay.presentation.CurvePayActivity
import com.zalvetec.curvepay.presentation.navigation.CurvePayNavigationActivity
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import keystore.AndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import storage.SecureStorage

/**
 * The phone's card token, in the started app. A reissued card's background reprovisioning digitises the
 * gateway's card (its encrypted payload from the card service) or first deletes the phone's spent token; a payment screen
 * with few payment keys left tops them up; the card provisioning service's push goes to the wallet SDK without a
 * notification; Huawei wallet's link opens phone payments.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhonePaymentTokensTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user": {"firstName": "Alex", "lastName": "Doe", "mobileNumber": {"number": "7700900123", "prefix": "+44"},
                 "curveCard": {"globalId": 42, "lastFourDigits": "4321", "billingAddress": {"addressLine1": "1 High Street",
                 "addressLine2": "", "city": "London", "postcode": "N1 1AA", "countryCode": "GB"}}},
               "currentSubscription": {"product": {"design": {"imageURL": ""}}},
               "rest": {"account-curve-cards/cards/42/mdes/thales-encryption": {"encryptedPayload": "encrypted-card", "jwt": "card-jwt"}}}""",
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val states = mutableListOf<CurvePayState>()
    private val manager by lazy { GlobalContext.get().get<CurvePayManager>() }

    @Before
    fun nfcPhone() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        // The customer allows notifications: the app hands pushes on (the token service's among them) only then.
        GlobalContext.get().get<ApplicationPreferences>().notification = true
    }

    @After
    fun stop() {
        scope.cancel()
        SecureStorage.wipeAll(app)
        SignedInApp.stop()
    }

    private fun phoneCards() = TokenizedCardProvider.getAllCards(null).waitToComplete().result!!.toList()

    private fun paymentsLeft(card: String) = TokenizedCardProvider.getCardManager(card).numberOfPaymentsLeft

    /** Phone payments turned on before (so no eligibility check), the wallet SDK started again. */
    private fun startedPhonePayments() {
        GlobalContext.get().get<ApplicationPreferences>().curvePayCardProvisioned = true
        manager.init()
        assertTrue(awaitUntil { manager.isInitialised() })
    }

    /** A reissued card with no token on the phone yet: reprovisioning digitises the gateway's card. */
    private fun reprovisionedCard(): String {
        startedPhonePayments()
        manager.startBackgroundReprovisioning()
        assertTrue(awaitUntil { phoneCards().size == 1 })
        return phoneCards().single()
    }

    @Test
    fun reprovisioningDigitisesTheGatewaysCardAndThenDeletesTheSpentToken() {
        val card = reprovisionedCard()
        assertEquals(10, paymentsLeft(card))

        // The next reissue starts by deleting the phone's token; the token service's push carries it on from there.
        manager.startBackgroundReprovisioning()

        assertTrue(awaitUntil { phoneCards().isEmpty() })
    }

    @Test
    fun reprovisioningWithoutTheGatewaysCardLeavesPhonePayments() {
        val curveCard = backend.store.getAsJsonObject("user").remove("curveCard")
        try {
            scope.launch { manager.curvePayState.collect { states += it } }
            startedPhonePayments()

            manager.startBackgroundReprovisioning()

            assertTrue(awaitUntil { CurvePayState.ExitCurvePay in states })
            assertEquals(BackgroundReprovisioningStatus.Failed, manager.backgroundReprovisioningStatus)
            assertTrue(phoneCards().isEmpty())
        } finally {
            backend.store.getAsJsonObject("user").add("curveCard", curveCard)
        }
    }

    @Test
    fun paymentScreenTopsUpTheLastPaymentKeys() {
        val card = reprovisionedCard()
        TokenizedCardProvider.getCardManager(card).numberOfPaymentsLeft = 2

        manager.getFundingSourceDetails()

        assertTrue(awaitUntil { paymentsLeft(card) == 10 })
    }

    @Test
    fun provisioningPushGoesToTheWalletWithoutANotification() {
        val services = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0,
        )
        assertTrue(services.any { it.serviceInfo.name == CurveMessagingService::class.java.name })
        val card = reprovisionedCard()

        Robolectric.buildService(CurveMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("sender" to "CPS")).build())

        shadowOf(Looper.getMainLooper()).idle()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertEquals(listOf(card), phoneCards())
    }

    @Test
    fun huaweiWalletsLinkOpensPhonePaymentsAndKeepsItsCallback() {
        val intent = Intent(app, CurvePayNavigationActivity::class.java)
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.huawei.wallet"))
            .putExtra("CallbackUrl", "wallet://paid")

        val activity = Robolectric.buildActivity(CurvePayNavigationActivity::class.java, intent).create().get()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CurvePayActivity::class.java.name, opened.component?.className)
        assertEquals(EntryPoint.HuaweiDeepLink, CurvePayActivityContract.getOnNewIntentParams(opened)?.entryPoint)
        assertTrue(activity.isFinishing)
        val session = GlobalContext.get().get<SessionProperties>()
        assertEquals("wallet://paid", session.getString(SessionProperty.CALLBACK_ADDRESS_FOR_HUAWEI_WALLET, ""))
    }
}
