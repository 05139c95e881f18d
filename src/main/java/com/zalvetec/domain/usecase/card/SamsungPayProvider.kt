/*
 * Exposes the wallet SDK's CardManager and SamsungPay entry points to implementations.
 */
package com.zalvetec.domain.usecase.card

import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.card.CardManager

interface SamsungPayProvider {

    val cardManager: CardManager

    val samsungPay: SamsungPay

}
