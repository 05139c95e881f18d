/*
 * Declares the suspend calls for reading the signed-in user's profile, preferences, account and
 * assistant data, and for switching the callback preference. Most calls return response objects
 * directly; getCurrentUser and getUserAccount wrap their value in Result, so callers must check it
 * for failure.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.entity.preferences.callbackcard.CallbackCardResponse
import com.zalvetec.domain.entity.user.GetDranebexAssistantsResponse
import com.zalvetec.domain.entity.user.GetDranebexTokenResponse
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.entity.user.UserAddressResponse
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.entity.user.UserProfileResponse
import app.result2.Result
import com.zalvetec.domain.entity.user.ApiAccount
import com.zalvetec.domain.entity.user.User

interface UserRepository {
    suspend fun getUserV2(): GetUserV2Response
    suspend fun getDranebexToken(): GetDranebexTokenResponse
    /**
     * status is the on/off value to set for the callback preference; the updated card state comes
     * back in the response.
     */
    suspend fun toggleCallbackPreferences(status: Boolean): CallbackCardResponse
    suspend fun getDranebexAssistants(): GetDranebexAssistantsResponse
    /**
     * tryCacheFirst chooses whether a cached user may be returned before a fresh fetch.
     */
    suspend fun getCurrentUser(tryCacheFirst: Boolean): Result<User>
    suspend fun getAccount(): GetAccountIDResponse
    suspend fun getUserAccount(): Result<ApiAccount>
    /**
     * tryCacheFirst has the same meaning here as in getCurrentUser.
     */
    suspend fun getUserProfile(tryCacheFirst: Boolean): UserProfileResponse
    suspend fun getUserPreferences(): UserPreferencesResponse
    suspend fun getUserSubscriptionCountryAndDesign(): UserAddressResponse
}
