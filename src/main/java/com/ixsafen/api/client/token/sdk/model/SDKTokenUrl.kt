/*
 * Maps JSON keys ixsafen_api_url and auth_url to nullable URLs that default to null; also
 * Java-serializable.
 */
package com.ixsafen.api.client.token.sdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SDKTokenUrl(
    @SerialName("ixsafen_api_url")
    val baseUrl: String? = null,
    @SerialName("auth_url")
    val authUrl: String? = null
) : java.io.Serializable
