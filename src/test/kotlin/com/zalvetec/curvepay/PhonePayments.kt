package com.zalvetec.curvepay

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.view.View
import backend.Backend
import card.TokenizedCardProvider
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.notification.CurveMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.welrotec.mfs.mwsdk.payment.PaymentServices
import com.zalvetec.cardpay.ui.CurvePayCardActivity
import com.zalvetec.core.flags.provider.FirebaseProvider
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.curvepay.presentation.CurvePayActivity
import com.zalvetec.curvepay.presentation.CurvePayOnboardingFragment
import com.zalvetec.curvepay.presentation.CurvePayProvisioningSuccessFragment
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay.ContactlessPaymentState
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCardEmulation

/**
 * Phone payments in the started app (CurveApplication from the manifest), for the seed's signed-in customer: the
 * stand-in backend's Remote Config template turns them on (CurvePayBannerFlag), the card service holds the encrypted
 * card for the phone's wallet, and the phone has NFC, host card emulation and a screen lock.
 */
internal object PhonePayments {

    private const val TOKEN_PATH = "account-curve-cards/cards/42/mdes/thales-encryption"

    /** The seed's onboarded customer (their card 42), the card service's encrypted card and the flag's template. */
    fun seed(): String {
        val seed = JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject
        seed.getAsJsonObject("rest").add(TOKEN_PATH, JsonParser.parseString("""{"encryptedPayload": "encrypted-card", "jwt": "card-jwt"}"""))
        return seed.toString()
    }

    val app get() = AppScreens.app

    /** The phone, signed in, with the template's flag on as the app's screens fetch it when they start (BaseActivity). */
    fun start(backend: Backend, flag: Boolean = true) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        SignedInApp.signIn(backend)
        // The customer allows notifications: the app hands pushes on (the token service's among them) only then.
        GlobalContext.get().get<ApplicationPreferences>().notification = true
        setFlag(backend, flag)
    }

    /** The template's CurvePayBannerFlag, fetched and activated by the app's remote config. */
    fun setFlag(backend: Backend, on: Boolean) {
        synchronized(backend.store) {
            backend.store.add("remoteConfig", JsonParser.parseString(if (on) """{"curve_pay_banner": "true"}""" else "{}"))
        }
        var fetched = false
        GlobalContext.get().get<FirebaseProvider>().fetchConfigsIn(300L) { fetched = true }
        SignedInApp.awaitUntil { fetched }
        assertTrue("the remote config was not fetched", fetched)
    }

    /** After a test: the template without the flag, so that the activated config turns nothing on for later tests. */
    fun stop(backend: Backend) {
        runCatching { setFlag(backend, false) }
        // The wallet SDK's payment service is the process's: the payment a test started ends with it.
        PaymentServices.getService().deactivate()
        storage.SecureStorage.wipeAll(app)
        SignedInApp.stop()
    }

    fun openCardHub(): CurvePayCardActivity =
        AppScreens.open(CurvePayCardActivityContract.getIntent(app, ActivityContract.Empty))

    /** The card hub's phone-payments button, once the hub has loaded the card (null before). */
    fun CurvePayCardActivity.phonePaymentsOffer(): View? = findViewById(com.zalvetec.cardpay.R.id.button_open_curve_pay)

    /** The card hub with the card loaded: its lock row is titled. */
    fun CurvePayCardActivity.awaitLoaded(): CurvePayCardActivity {
        val title = getString(com.zalvetec.cardpay.R.string.lock)
        val shown = { findViewById<View>(com.zalvetec.cardpay.R.id.lock_card)?.let { AppScreens.texts(it) }.orEmpty() }
        AppScreens.awaitUntil { title in shown() }
        assertTrue("the card hub shows ${AppScreens.texts(window.decorView)}", title in shown())
        return this
    }

    /** The card hub's phone-payments button, tapped: the phone-payments screen it opens. */
    fun CurvePayCardActivity.openPhonePayments(): CurvePayActivity {
        awaitLoaded()
        assertEquals(View.VISIBLE, phonePaymentsOffer()?.visibility)
        phonePaymentsOffer()!!.performClick()
        var opened: Intent? = null
        AppScreens.awaitUntil { opened = opened ?: shadowOf(this).nextStartedActivityForResult?.intent; opened != null }
        return AppScreens.open(opened!!)
    }

    /**
     * The onboarding's button, tapped: the phone's wallet enrols, the card is checked and digitised; once the token
     * service has provisioned the card (its pushes), the app asks to be the default tap-to-pay app. The question.
     */
    fun CurvePayActivity.enable(): Intent {
        val enable = { shown<CurvePayOnboardingFragment>().view?.findViewById<View>(R.id.enableCurvePayButton) }
        AppScreens.awaitUntil { enable()?.visibility == View.VISIBLE }
        enable()!!.performClick()
        AppScreens.awaitUntil { phoneCards().size == 1 }
        assertEquals(1, phoneCards().size)
        tokenServicePushes(phoneCards().single())
        AppScreens.awaitUntil { shadowOf(this).peekNextStartedActivityForResult()?.intent?.action == CardEmulation.ACTION_CHANGE_DEFAULT }
        assertEquals(CardEmulation.ACTION_CHANGE_DEFAULT, shadowOf(this).peekNextStartedActivityForResult()?.intent?.action)
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /**
     * The card network's token service (not here) provisioning a digitised [card]: its pushes, through the app's
     * messaging service, that the card's token is installed and then resumed (active).
     */
    fun tokenServicePushes(card: String) {
        listOf("CBP.info.tokenProvisioned", "CBP.info.tokenResumed").forEach { request ->
            Robolectric.buildService(CurveMessagingService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("app@fcm")
                    .setData(mapOf("sender" to "CPS", "clientId" to request, "tokenisedCardId" to card)).build()
            )
        }
    }

    /** The user's answer to the question [asked]: yes makes the app's payment service the default one. */
    fun CurvePayActivity.answer(asked: Intent, yes: Boolean) {
        if (yes) ShadowCardEmulation.setDefaultServiceForCategory(paymentService, CardEmulation.CATEGORY_PAYMENT)
        shadowOf(this).receiveResult(asked, if (yes) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    val paymentService get() = ComponentName(app, CurveHCEService::class.java)

    /** Phone payments turned on from the card hub, the app made the default: the phone-payments screen at its end. */
    fun turnOn(): CurvePayActivity {
        val screen = openCardHub().openPhonePayments()
        screen.answer(screen.enable(), yes = true)
        screen.shown<CurvePayProvisioningSuccessFragment>()
        return screen
    }

    /** The cards the phone's wallet holds (the card network's token service, stood in for in the SDK). */
    fun phoneCards(): List<String> = TokenizedCardProvider.getAllCards(null).waitToComplete().result!!.toList()

    /** The payment screen that the app opens for [state], as it opens it (a new task, single top). */
    fun paymentScreen(state: ContactlessPaymentState): Intent {
        var found: Intent? = null
        AppScreens.awaitUntil {
            found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull {
                it.component?.className == CurvePayActivity::class.java.name &&
                    CurvePayActivityContract.getOnNewIntentParams(it)?.contactlessPaymentState == state
            }
            found != null
        }
        return found ?: throw AssertionError("the app opened no payment screen for $state")
    }
}
