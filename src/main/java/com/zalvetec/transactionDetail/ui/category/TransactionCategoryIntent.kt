/*
 * Lists the user actions on the category screen: picking a category or going back.
 */
package com.zalvetec.transactionDetail.ui.category

import com.zalvetec.transactionDetail.model.Category

sealed class TransactionCategoryIntent {
  data class UpdateCategory(val category: Category) : TransactionCategoryIntent()
  object NavigateBack : TransactionCategoryIntent()
}
