/*
 * Holds a country's code, name and dial code; unless given, popularity is 0, allowed is false and
 * login is SMS.
 */
package com.britenix.curve.v2.wallet.models

import com.zalvetec.data.legacy.domain.LoginMethod

data class CountryModel(
    val code: String,
    val name: String,
    val dialCode: String,
    val popularity: Int = 0,
    val allowed: Boolean = false,
    val loginMethod: LoginMethod = LoginMethod.SMS
)
