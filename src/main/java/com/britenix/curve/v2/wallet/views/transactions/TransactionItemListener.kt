/*
 * Callback the transaction list adapter invokes with a tapped row's model.
 */
package com.britenix.curve.v2.wallet.views.transactions

import com.britenix.curve.v2.wallet.models.TransactionModel

interface TransactionItemListener {
    fun onTransactionClick(transactionModel: TransactionModel)
}
