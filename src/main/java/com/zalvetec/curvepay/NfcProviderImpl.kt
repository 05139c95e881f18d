package com.zalvetec.curvepay

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import com.zalvetec.curve_pay_services.nfc.NfcProvider

/**
 * [NfcProvider] over the platform's NfcAdapter and CardEmulation; a device without NFC, or without
 * host card emulation (CardEmulation refuses it), answers false to every question.
 */
class NfcProviderImpl(private val context: Context) : NfcProvider {

    private val nfcAdapter: NfcAdapter?
        get() = NfcAdapter.getDefaultAdapter(context)

    private val cardEmulation: CardEmulation?
        get() = nfcAdapter?.takeIf { hasHostCardEmulation }?.let { CardEmulation.getInstance(it) }

    override val hasHostCardEmulation: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    override fun isEnabled(): Boolean = nfcAdapter?.isEnabled == true

    override fun <T> isDefaultServiceForCategory(serviceClass: Class<T>, category: String): Boolean =
        cardEmulation?.isDefaultServiceForCategory(ComponentName(context, serviceClass), category) == true

    override fun categoryAllowsForegroundPreference(category: String): Boolean =
        cardEmulation?.categoryAllowsForegroundPreference(category) == true

    override fun <T> setPreferredService(serviceClass: Class<T>, activity: Activity): Boolean =
        cardEmulation?.setPreferredService(activity, ComponentName(activity, serviceClass)) == true

    override fun unsetPreferredService(activity: Activity): Boolean =
        cardEmulation?.unsetPreferredService(activity) == true
}
