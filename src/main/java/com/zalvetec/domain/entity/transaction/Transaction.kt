/*
 * Holds one transaction's details as an immutable value; category, label and transactionType are
 * raw integers, and fees is a list of separate charges.
 */
package com.zalvetec.domain.entity.transaction

import com.zalvetec.domain.entity.common.AmountData

/**
 * Only the last four fields are nullable, so every other field must be supplied non-null.
 */
data class Transaction (
    val id:String,
    val legacyId:String,
    val cardId:String,
    val amount: AmountData,
    val transactionAmount: AmountData,
    val title:String,
    val time:String,
    val category:Int,
    val label:Int,
    val mcc:Boolean,
    val notes:String,
    val hasReceiptImage:Boolean,
    val direction:String,
    val needToBeSettled:Boolean,
    val transactionType:Int,
    val p2p:Boolean,
    val fees: List<Fees>,
    val creditedAmount: AmountData?,
    val switchTime: String?,
    val originalCardId: String?,
    val transactionEventKey: String?
)
