package com.zalvetec.curvepay

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonParser
import com.zalvetec.cardpay.ui.CurvePayCardActivity
import com.zalvetec.core.flags.provider.FirebaseProvider
import com.zalvetec.credit.AppScreens
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Phone payments in the started app (CurveApplication from the manifest), for the seed's signed-in customer: the
 * stand-in backend's Remote Config template turns them on (CurvePayBannerFlag), and the phone has NFC, host card
 * emulation and a screen lock.
 */
internal object PhonePayments {

    /** The seed's onboarded customer with their card. */
    fun seed(): String = SignedInApp.launchSeed()

    val app get() = AppScreens.app

    /** The phone, signed in, with the template's flag on as the app's screens fetch it when they start (BaseActivity). */
    fun start(backend: Backend, flag: Boolean = true) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        SignedInApp.signIn(backend)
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

    val paymentService get() = ComponentName(app, CurveHCEService::class.java)
}
