/*
 * Request body carrying only a CVV string under the "cvv" key.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class RetokeniseDataJson(
    @SerializedName("cvv")
    val cvv: String
)
