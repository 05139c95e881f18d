/*
 * Holds one flag saying whether email receipts are sent.
 */
package com.britenix.curve.v2.wallet.entities

data class CardSendEmailReceiptsUpdate(
    val sendEmailReceipts: Boolean
)
