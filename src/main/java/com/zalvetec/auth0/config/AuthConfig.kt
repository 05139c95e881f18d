package com.zalvetec.auth0.config

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.request.DefaultClient

/**
 *### Auth0 configuration set
 *
 * Create a new [AuthConfig] instance.
 *
 * @param context the context from which to get the app resources (strings) with the client identifier and tenant name.
 * @param defaultHeaders the default header values to pass to requests.
 */
class AuthConfig(val context: Context, defaultHeaders: Map<String, String>? = null) {

    val googleConnection: String = "google-oauth2"
    val emailConnection: String = "email"
    val smsConnection: String = "sms"

    /**
     * Each lookup runs on first access, so a missing string resource throws
     * IllegalArgumentException when the property is first read, not when AuthConfig is built.
     */
    val scope by lazy { getResourceFromContext(context, scopeResource) }
    val connection by lazy { getResourceFromContext(context, connectionResource) }
    val scheme by lazy { getResourceFromContext(context, schemeResource) }
    val audience by lazy { getResourceFromContext(context, audienceResource) }
    val account: Auth0 by lazy {
        Auth0(context).apply {
            // The networking client is replaced only when headers were given; otherwise Auth0
            // keeps its own default client.
            defaultHeaders?.let {
                networkingClient = DefaultClient(defaultHeaders = defaultHeaders)
            }
        }
    }

    companion object {
        const val errorMessage = "The 'R.string.%s' value it's not defined in your project's resources file."

        const val scopeResource = "auth0_scope"
        const val connectionResource = "auth0_connection"
        const val schemeResource = "com_auth0_scheme"
        const val audienceResource = "com_auth0_audience"
    }

    private fun getResourceFromContext(context: Context, resName: String): String {
        val stringRes = context.resources.getIdentifier(resName, "string", context.packageName)
        // getIdentifier returns 0 when no string resource of that name exists in the app package.
        if (stringRes == 0) {
            throw IllegalArgumentException(errorMessage.format(resName))
        }
        return context.getString(stringRes)
    }

}
