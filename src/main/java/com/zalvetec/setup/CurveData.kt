/*
 * Gives static-style access to services held in the Koin container. Each method looks up its
 * dependency with get() when called and either returns it or calls one method on it. @JvmStatic
 * lets Java call these as static methods on CurveData. Koin must be started before any method
 * runs, or the lookup fails. clearData wipes the Apollo normalized store, then the HTTP cache,
 * then the application preferences.
 */
package com.zalvetec.setup

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.domain.usecase.common.GetUserDetails
import com.zalvetec.domain.usecase.user.GetCurrentUserProfile
import com.zalvetec.domain.usecase.user.UpdateUserProductType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CurveData : KoinComponent {

    @JvmStatic
    fun loginMethod(): String {
        // The credentials are checked again on every call, so the result follows the credentials
        // manager's current state rather than a cached value.
        return if (hasValidCredentials()) {
            "Auth0"
        } else {
            "None"
        }
    }

    @JvmStatic
    fun hasPasscode(): Boolean {
        val manager: PasscodeManager = get()
        return manager.hasPasscode()
    }

    @JvmStatic
    fun removePasscode() {
        val manager: PasscodeManager = get()
        manager.removePasscode()
    }

    @JvmStatic
    fun clearData() {
        // Both Apollo caches belong to this one client: the normalized store holds parsed query
        // results and the HTTP cache holds raw responses.
        val authState: ApolloClient = get()

        authState.apolloStore.clearAll()
        authState.httpCache.clearAll()
        // This also erases values written through these preferences, including the subscription
        // stored by setCurrentSubscription.
        get<ApplicationPreferences>().clearAll()
    }

    @JvmStatic
    fun getAppPreferences(): ApplicationPreferences {
        return get()
    }

    @JvmStatic
    fun getUserDetails(): GetUserDetails {
        return get()
    }

    @JvmStatic
    fun getCurrentUserUseCase(): GetCurrentUserProfile {
        return get()
    }

    @JvmStatic
    fun getUpdateUserProductType(): UpdateUserProductType {
        return get()
    }

    @JvmStatic
    fun getAccount(): GetAccountID {
        return get()
    }

    @JvmStatic
    fun setCurrentSubscription(currentSubscription: String) {
        // The value is written to the preferences instance resolved from Koin, where clearData
        // later wipes it.
        get<ApplicationPreferences>().currentSubscription = currentSubscription
    }

    @JvmStatic
    fun getCallBackManager(): CallbackManager {
        return get()
    }

    @JvmStatic
    fun hasValidCredentials(): Boolean {
        val credentialsManager: CredentialsManagerAsync = get()
        return credentialsManager.hasValidCredentials()
    }
}
