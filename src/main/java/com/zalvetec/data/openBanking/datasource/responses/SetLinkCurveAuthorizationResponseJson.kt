/*
 * Gson mapping of a successful authorization reply, exposing only tpp_redirect_url as redirectUrl.
 */
package com.zalvetec.data.openBanking.datasource.responses

import com.google.gson.annotations.SerializedName

data class SetLinkCurveAuthorizationResponseJson(
        @SerializedName("tpp_redirect_url")
        val redirectUrl: String
)
