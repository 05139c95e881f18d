/*
 * One-shot events that the category fragment reacts to: a retry dialog with string resource ids
 * and the failed category, a saved category, or going back.
 */
package com.zalvetec.transactionDetail.ui.category

import com.zalvetec.transactionDetail.model.Category

internal sealed class TransactionCategoryEvent : io.uniflow.core.flow.data.UIEvent() {
    data class DialogError(
        val title: Int,
        val message: Int,
        val category: Category
    ) : TransactionCategoryEvent()

    data class CategorySaved(val category: Category) : TransactionCategoryEvent()
    object NavigateBack : TransactionCategoryEvent()
}
