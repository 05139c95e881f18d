// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which the registry does not
// serve. There is no Samsung Pay here: every call answers the way the SDK does on a device without it
// (status SPAY_NOT_SUPPORTED, reason ERROR_DEVICE_NOT_SAMSUNG in the "errorReason" extra).
package com.samsung.android.sdk.samsungpay.v2.card

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay

class AddCardInfo(val cardType: String, val tokenizationProvider: String, val cardDetail: Bundle?)

class Card(val cardId: String, val cardInfo: Bundle?)

interface AddCardListener {
    fun onSuccess(status: Int, card: Card?)
    fun onFail(errorCode: Int, errorData: Bundle?)
    fun onProgress(currentCount: Int, totalCount: Int, bundleData: Bundle?)
}

interface GetCardListener {
    fun onSuccess(cards: List<Card>?)
    fun onFail(errorCode: Int, errorData: Bundle?)
}

class CardManager(context: Context, partnerInfo: PartnerInfo) {
    fun addCard(addCardInfo: AddCardInfo, listener: AddCardListener) {
        listener.onFail(SamsungPay.SPAY_NOT_SUPPORTED, SamsungPay.notSupported())
    }

    fun getAllCards(cardFilter: Bundle?, listener: GetCardListener) {
        listener.onFail(SamsungPay.SPAY_NOT_SUPPORTED, SamsungPay.notSupported())
    }
}
