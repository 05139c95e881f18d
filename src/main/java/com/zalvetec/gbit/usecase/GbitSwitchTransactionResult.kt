/*
 * Result of switching a transaction: Success carries the mapped transaction, and there are three
 * failure kinds, one of which carries a message.
 */
package com.zalvetec.gbit.usecase

import com.zalvetec.domain.entity.transaction.Transaction

sealed class GbitSwitchTransactionResult {
    data class GbitUnavailableError(val message: String) : GbitSwitchTransactionResult()
    data class Success(val transaction: Transaction) : GbitSwitchTransactionResult()
    object NoInternet : GbitSwitchTransactionResult()
    object ServerError : GbitSwitchTransactionResult()
}
