/*
 * Request body wrapping one wallet string under the "wallet" key.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class WalletJson (
    @SerializedName("wallet")
    val wallet: String
)
