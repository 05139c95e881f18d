/*
 * Represents the transaction information screen as one of three UI states: loading, loaded with
 * every displayed detail, or an error.
 */
package com.zalvetec.transactionDetail.ui.information

import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.FundingSource
import io.uniflow.core.flow.data.UIState

sealed class TransactionInformationState : UIState() {
    object Loading : TransactionInformationState()

    data class Loaded(
        val notes: String,
        val category: Category,
        val receiptStatus: ReceiptStatus,
        val requestEmailStatementListItemStatus: ListItemStatus,
        val businessExpenseStatus: BusinessExpenseStatus,
        val fundingSource: FundingSource,
    ) : TransactionInformationState()

    /**
     * Title and message are held as Int values, not text, so the error carries no strings of its
     * own.
     */
    data class Error(
        val title: Int,
        val message: Int
    ) : TransactionInformationState()
}
