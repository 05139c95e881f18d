/*
 * Describes the category screen's loaded state: every available category plus an optional current
 * selection.
 */
package com.zalvetec.transactionDetail.ui.category

import com.zalvetec.transactionDetail.model.Category
import io.uniflow.core.flow.data.UIState

sealed class TransactionCategoryState : UIState() {
  data class Loaded(
    val selectedCategory: Category?,
    val categories: List<Category>,
  ) : TransactionCategoryState()
}
