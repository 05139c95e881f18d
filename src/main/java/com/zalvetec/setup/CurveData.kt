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
        // Only the Auth0 credential check is consulted. Any state without valid credentials
        // reports "None".
        val method = if (hasValidCredentials()) {
            "Auth0"
        } else {
            "None"
        }
        return method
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

    /**
     * Empties the Service and ImageSetter stores obtained for the current AuthState, then clears
     * all application preferences.
     */
    @JvmStatic
    fun clearData() {
        val authState: ApolloClient = get()

        authState.apolloStore.clearAll()
        authState.httpCache.clearAll()
        get<ApplicationPreferences>().clearAll()
    }

    @JvmStatic
    fun getAppPreferences(): ApplicationPreferences {
        val applicationPreferences: ApplicationPreferences = get()
        return applicationPreferences
    }

    @JvmStatic
    fun getUserDetails(): GetUserDetails {
        val getUserDetails: GetUserDetails = get()
        return getUserDetails
    }

    @JvmStatic
    fun getCurrentUserUseCase(): GetCurrentUserProfile {
        val getCurrentUser: GetCurrentUserProfile = get()
        return getCurrentUser
    }

    @JvmStatic
    fun getUpdateUserProductType(): UpdateUserProductType {
        val updateUserProductType: UpdateUserProductType = get()
        return updateUserProductType
    }

    @JvmStatic
    fun getAccount(): GetAccountID {
        val getAccount: GetAccountID = get()
        return getAccount
    }

    @JvmStatic
    fun setCurrentSubscription(currentSubscription: String) {
        // Persists through ApplicationPreferences, so a later clearData call also removes this
        // value.
        get<ApplicationPreferences>().currentSubscription = currentSubscription
    }

    @JvmStatic
    fun getCallBackManager(): CallbackManager {
        val backManager: CallbackManager = get()
        return backManager
    }

    @JvmStatic
    fun hasValidCredentials(): Boolean {
        val credentialsManager: CredentialsManagerAsync = get()
        return credentialsManager.hasValidCredentials()
    }
}
