/*
 * A merchant category that holds its merchant list plus a count kept as a separate field.
 */
package com.zalvetec.data.smartrules.model

import java.io.Serializable

data class MerchantCategory(
    val id: String,
    val name: String,
    val description: String,
    val merchants: List<Merchant>,
    val merchantsCount: Int
) : Serializable
