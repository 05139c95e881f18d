/*
 * Gson body for the authorization POST, sending the session string under the key session.
 */
package com.zalvetec.data.openBanking.datasource.request

import com.google.gson.annotations.SerializedName

data class SetLinkCurveAuthorizationRequestJson(
        @SerializedName("session")
        val session: String
)
