/*
 * Turns callback-based Auth0 authentication requests into suspend functions. Each method builds a
 * request on the shared client or on WebAuthProvider, and takes the connection, scope and audience
 * from the same AuthConfig. It then starts the request with a callback object that holds the
 * continuation. suspendCoroutine keeps the caller suspended until that callback resumes it.
 * Passwordless sign-in takes two calls: a start method sends the email or SMS, then the matching
 * login method is called with the verification code.
 */
package com.zalvetec.auth0

import android.app.Activity
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.PasswordlessType
import com.auth0.android.provider.WebAuthProvider
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.auth0.response.CredentialsApiCallback
import com.zalvetec.auth0.response.CredentialsApiResponse
import com.zalvetec.auth0.response.PasswordlessApiCallback
import com.zalvetec.auth0.response.PasswordlessApiResponse
import com.zalvetec.auth0.response.RevokeApiCallback
import com.zalvetec.auth0.response.RevokeApiResponse
import kotlin.coroutines.suspendCoroutine

/**
 * Async Wrapper around [AuthenticationAPIClient]
 *
 * @property apiClient [AuthenticationAPIClient]
 */
class AuthenticationAPIAsync internal constructor(
    private val config: AuthConfig,
    private val apiClient: AuthenticationAPIClient,
) {

    /**
     * Public entry point that builds the client from config.account, so the client and the config
     * use one Auth0 account; the internal constructor lets a client be passed in instead.
     */
    constructor(config: AuthConfig) : this(
        config = config,
        apiClient = AuthenticationAPIClient(auth0 = config.account)
    )

    /**
     * Signs up with email and password on config.connection with no username; it sets scope and
     * audience from config, as the code-login methods do.
     */
    suspend fun createUser(email: String, password: String): CredentialsApiResponse =
        suspendCoroutine { cont ->
            apiClient.signUp(
                email = email,
                password = password,
                username = null,
                connection = config.connection,
            )
                .setScope(scope = config.scope)
                .setAudience(audience = config.audience)
                .start(callback = CredentialsApiCallback(cont = cont))
        }

    /**
     * Opens browser login limited to the Google connection; the scheme forms the redirect back to
     * the app, and the Activity is the context the login starts from.
     */
    suspend fun googleWebAuth(activity: Activity): CredentialsApiResponse =
        suspendCoroutine { cont ->
            WebAuthProvider.login(account = config.account)
                .withScope(scope = config.scope)
                .withScheme(scheme = config.scheme)
                .withAudience(audience = config.audience)
                .withConnection(connectionName = config.googleConnection)
                .start(
                    context = activity,
                    callback = CredentialsApiCallback(cont = cont),
                )
        }

    /**
     * extraParams are added after scope and audience, and only when non-null; passing null sends
     * just the standard fields.
     */
    suspend fun loginWithEmailCode(
        email: String,
        code: String,
        extraParams: Map<String, String>? = null,
    ): CredentialsApiResponse = suspendCoroutine { cont ->
        apiClient.loginWithEmail(
            email = email,
            verificationCode = code,
            realmOrConnection = config.emailConnection,
        )
            .setScope(scope = config.scope)
            .setAudience(audience = config.audience)
            .also { request -> extraParams?.let { request.addParameters(it) } }
            .start(callback = CredentialsApiCallback(cont = cont))
    }

    /**
     * Does the same as loginWithEmailCode for SMS, using smsConnection, the connection that
     * startPasswordlessWithMobile also uses.
     */
    suspend fun loginWithMobileCode(
        mobileNumber: String,
        code: String,
        extraParams: Map<String, String>? = null,
    ): CredentialsApiResponse = suspendCoroutine { cont ->
        apiClient.loginWithPhoneNumber(
            phoneNumber = mobileNumber,
            verificationCode = code,
            realmOrConnection = config.smsConnection,
        )
            .setScope(scope = config.scope)
            .setAudience(audience = config.audience)
            .also { request -> extraParams?.let { request.addParameters(it) } }
            .start(callback = CredentialsApiCallback(cont = cont))
    }

    /**
     * Scope is sent as a raw parameter and no audience is set, unlike in the login methods.
     */
    suspend fun renewAuth(refreshToken: String): CredentialsApiResponse = suspendCoroutine { cont ->
        apiClient.renewAuth(refreshToken = refreshToken)
            .addParameter(name = "scope", value = config.scope)
            .start(callback = CredentialsApiCallback(cont = cont))
    }

    /**
     * Returns a RevokeApiResponse through its own callback type rather than credentials.
     */
    suspend fun revokeAuth(refreshToken: String): RevokeApiResponse = suspendCoroutine { cont ->
        apiClient.revokeToken(refreshToken = refreshToken)
            .start(callback = RevokeApiCallback(cont = cont))
    }

    /**
     * Email uses ANDROID_LINK while mobile uses CODE, so the two channels request different
     * passwordless types for the same follow-up login step.
     */
    suspend fun startPasswordlessWithEmail(email: String): PasswordlessApiResponse =
        suspendCoroutine { cont ->
            apiClient.passwordlessWithEmail(
                email = email,
                passwordlessType = PasswordlessType.ANDROID_LINK,
                connection = config.emailConnection,
            )
                .start(callback = PasswordlessApiCallback(cont = cont))
        }

    suspend fun startPasswordlessWithMobile(mobileNumber: String): PasswordlessApiResponse =
        suspendCoroutine { cont ->
            apiClient.passwordlessWithSMS(
                phoneNumber = mobileNumber,
                passwordlessType = PasswordlessType.CODE,
                connection = config.smsConnection,
            )
                .start(callback = PasswordlessApiCallback(cont = cont))
        }
}
