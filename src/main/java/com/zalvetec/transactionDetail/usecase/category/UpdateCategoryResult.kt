/*
 * Names the three outcomes that a category update can end in.
 */
package com.zalvetec.transactionDetail.usecase.category

sealed class UpdateCategoryResult {
    object Success : UpdateCategoryResult()
    object NoInternet : UpdateCategoryResult()
    object ServerError : UpdateCategoryResult()
}
