/*
 * With no @SerializedName, Gson matches JSON keys to these property names.
 */
package com.zalvetec.data.datasource.retrofit.card

data class CurvePayTokenJson(
    val encryptedPayload: String,
    val jwt: String
)
