/*
 * Gson mapping of an authorization error body, reading the redirect URL from tpp_redirect_url and
 * the code from error_code.
 */
package com.zalvetec.data.openBanking.datasource.responses

import com.google.gson.annotations.SerializedName

data class SetLinkCurveAuthorizationErrorJson(

        @SerializedName("tpp_redirect_url")
        val redirectUrl: String,

        @SerializedName("error_code")
        val errorCode: String
)
