/*
 * Plain holder of a funding source's id, image URL, name and description.
 */
package com.zalvetec.transactionDetail.model

data class FundingSource(
    val id: String,
    val imageUrl: String,
    val name: String,
    val description: String
)
