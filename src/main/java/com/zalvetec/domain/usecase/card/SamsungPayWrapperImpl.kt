/*
 * Turns the callback-based Samsung Pay SDK into suspend functions. addCard, getAllCards and
 * getSamsungPayStatus each wrap one SDK listener in suspendCoroutine and resume with a sealed
 * result. That result is built from the callback's status code and from the reason that reason()
 * reads out of the callback Bundle. activateSamsungPay and updateSamsungPay call the provider's
 * samsungPay object directly. isDefaultWallet asks the platform NFC card-emulation service, and
 * openSamsungPayCard starts a deep-link intent.
 */
package com.zalvetec.domain.usecase.card

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle

import com.zalvetec.core.logs.LOG
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SamsungPayWrapperImpl(
    private val samsungPayProvider: SamsungPayProvider,
    private val context: Context,
) : SamsungPayWrapper {

    override fun activateSamsungPay() {
        samsungPayProvider.samsungPay.activateSamsungPay()
    }

    /**
     * Suspends until the SDK calls onSuccess or onFail. onProgress never resumes, so the caller
     * keeps waiting through any progress updates.
     */
    override suspend fun addCard(
        payload: String,
        isKissCard: Boolean,
    ): AddCardResult = suspendCoroutine { cont ->
        val extra = Bundle().apply {
            putString("provisionPayload", payload)
            putBoolean("extra_samsung_pay_card", isKissCard)
        }
        // The card type and network strings are fixed, so every request sends the same pair and
        // only the payload and the card flag change.
        val cardInfo = AddCardInfo("DEBIT", "MC", extra)
        samsungPayProvider.cardManager.addCard(cardInfo, object : AddCardListener {
            override fun onSuccess(status: Int, card: Card?) {
                try {
                    LOG.i("SamsungPayWrapper.onSuccess: add card - status: $status")
                    // A null card from the SDK gives Success with a null id.
                    cont.resume(AddCardResult.Success(card?.cardId))
                } catch (e: Exception) {
                    // A failure while resuming is only logged and never reaches the SDK callback.
                    LOG.e("SamsungPayWrapper.onSuccess: add card", e)
                }
            }

            override fun onFail(status: Int, data: Bundle?) {
                try {
                    // Any other status becomes Failure(status, reason). For example, status -5
                    // with a null Bundle gives Failure(-5, 2).
                    LOG.e("SamsungPayWrapper.onFail: add card => status: $status  data: $data")
                    // -7: the user cancelled adding the card
                    if (status == -7)
                        cont.resume(AddCardResult.UserCanceled)
                    else cont.resume(AddCardResult.Failure(status, data.reason()))
                } catch (e: Exception) {
                    LOG.e("SamsungPayWrapper.onFail: add card", e)
                }
            }

            override fun onProgress(currentCount: Int, totalCount: Int, data: Bundle?) {
                // Do nothing
            }
        })
    }

    /**
     * The request Bundle asks the SDK to filter by a fixed issuer name. A null list gives
     * Success(emptyList()).
     */
    override suspend fun getAllCards(): GetCardsResult = suspendCoroutine { cont ->
        val bundle = Bundle().apply {
            putString("issuerName", "Curve")
        }
        samsungPayProvider.cardManager.getAllCards(bundle, object : GetCardListener {
            override fun onSuccess(cards: List<Card>?) {
                try {
                    val cardModels =
                        cards?.mapNotNull { card ->
                            return@mapNotNull card.cardInfo?.let {
                                // Cards with null cardInfo are dropped by mapNotNull. A missing
                                // last4Fpan or issuerName string becomes an empty string, not
                                // null.
                                SamsungCard(
                                    cardId = card.cardId,
                                    last4FPan = it.getString("last4Fpan")
                                        .orEmpty(),
                                    issuerName = it.getString("issuerName")
                                        .orEmpty()
                                )
                            }
                        } ?: emptyList()

                    LOG.i("SamsungPayWrapper.onSuccess: get all cards -  $cardModels")
                    cont.resume(GetCardsResult.Success(cardModels))
                } catch (e: Exception) {
                    LOG.e("SamsungPayWrapper.onSuccess: get all cards", e)
                }
            }

            override fun onFail(status: Int, data: Bundle?) {
                try {
                    LOG.i("SamsungPayWrapper.onFail: get all cards => status: $status  data: $data")
                    when {
                        // Only status 1 maps to ActivateSamsungPay; every other failure status
                        // keeps its status and reason in Failure.
                        status == 1 ->
                            cont.resume(GetCardsResult.ActivateSamsungPay)
                        else ->
                            cont.resume(GetCardsResult.Failure(status, data.reason()))
                    }
                } catch (e: Exception) {
                    LOG.e("SamsungPayWrapper.onFail: get all cards", e)
                }
            }
        })
    }

    override suspend fun getSamsungPayStatus(): SamsungPayStatus =
        suspendCoroutine { cont ->
            samsungPayProvider.samsungPay.getSamsungPayStatus(object : StatusListener {
                override fun onSuccess(status: Int, data: Bundle?) {
                    // data?.reason() logs null for a null Bundle, while data.reason() below gives
                    // 2 in that case.
                    LOG.i("SamsungPayWrapper - Samsung Pay Status: $status reason: ${data?.reason()}")
                    // Statuses 1 and 3 are refined by the Bundle's reason. For example, status 1
                    // with reason -357 gives UpdateRequired, and status 1 with a null Bundle gets
                    // reason 2 and gives NotReady(1, 2). Any status outside 0 to 3 gives
                    // ReadyUnknown.
                    val parsedStatus = when (status) {
                        0 ->
                            SamsungPayStatus.NotSupported

                        1 -> {
                            when (data.reason()) {
                                -356 ->
                                    SamsungPayStatus.ActivateSamsungPay

                                -357 ->
                                    SamsungPayStatus.UpdateRequired

                                else ->
                                    SamsungPayStatus.NotReady(status, data.reason())
                            }
                        }

                        2 -> SamsungPayStatus.Ready

                        3 -> {
                            when (data.reason()) {
                                -605 ->
                                    SamsungPayStatus.ExternalDisplay
                                else ->
                                    SamsungPayStatus.NotAllowed(status, data.reason())
                            }
                        }

                        else -> SamsungPayStatus.ReadyUnknown(status, data.reason())
                    }
                    cont.resume(parsedStatus)
                }

                override fun onFail(status: Int, data: Bundle?) {
                    // Every failure here becomes ErrorUnknown with the raw status and the reason.
                    cont.resume(SamsungPayStatus.ErrorUnknown(status, data.reason()))
                }
            })
        }

    /**
     * Returns true only when an NFC adapter exists and the platform reports the Samsung Pay HCE
     * component as the default payment service. No NFC service, no adapter, or any exception gives
     * false.
     */
    override fun isDefaultWallet(): Boolean {
        try {
            val systemService = context.getSystemService(Context.NFC_SERVICE)
            // getSystemService may return null on devices without NFC, and the type check turns
            // null or any other type into null.
            val nfcManager = if (systemService is NfcManager) systemService else null
            if (nfcManager != null && nfcManager.defaultAdapter != null) {
                return CardEmulation.getInstance(nfcManager.defaultAdapter).isDefaultServiceForCategory(
                    ComponentName(
                        "com.samsung.android.spayfw",
                        "com.samsung.android.spayfw.core.hce.SPayHCEService"
                    ),
                    CardEmulation.CATEGORY_PAYMENT
                )
            }
        } catch (e: Exception) {
            LOG.e("Failed to check whether the samsung wallet is default", e)
        }
        return false
    }

    override fun openSamsungPayCard(activity: Activity, cardId: String) {
        // The card id is appended to the URI query as it is, with no encoding.
        val deepLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("samsungpay://launch?action=selectcard&tokenId=$cardId")
        )
        // If no installed app handles the samsungpay scheme, resolveActivity returns null and
        // nothing is started, so startActivity cannot throw ActivityNotFoundException here.
        if (deepLinkIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(deepLinkIntent)
        }
    }

    override fun updateSamsungPay() = samsungPayProvider.samsungPay.goToUpdatePage()
}
