/*
 * Request body for verifying a microcharge, where the amount is zero unless one is passed.
 */
package com.zalvetec.data.datasource.retrofit.card

data class MicrochargeBody(
    val verificationCode: String,
    val verificationAmount: Int = 0
)
