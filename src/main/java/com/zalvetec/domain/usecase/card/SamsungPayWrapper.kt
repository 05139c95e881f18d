/*
 * Abstracts wallet operations as suspend queries and plain commands. PushProvisionSamsungPay calls
 * status, card list and add, in that order.
 */
package com.zalvetec.domain.usecase.card

import android.app.Activity

interface SamsungPayWrapper {

    suspend fun getSamsungPayStatus(): SamsungPayStatus

    suspend fun getAllCards(): GetCardsResult

    suspend fun addCard(payload: String, isKissCard: Boolean): AddCardResult

    fun isDefaultWallet(): Boolean

    fun activateSamsungPay()

    fun updateSamsungPay()

    fun openSamsungPayCard(activity: Activity, cardId: String)

}
