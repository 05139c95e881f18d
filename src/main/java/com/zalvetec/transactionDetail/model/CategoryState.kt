/*
 * Three singleton states; being sealed, a when over them can be exhaustive.
 */
package com.zalvetec.transactionDetail.model

sealed class CategoryState {
    object Default : CategoryState()
    object Selected : CategoryState()
    object Loading : CategoryState()
}
