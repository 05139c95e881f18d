/*
 * Holds a category's id, mutable selection state and display resource ids.
 */
package com.zalvetec.transactionDetail.model

data class Category(
    val id: Int,
    var state: CategoryState,
    val displayName: Int,
    val imageDrawable: Int,
    val color: Int
)
