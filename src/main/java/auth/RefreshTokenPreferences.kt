/*
 * Keeps a refresh token and a risk visitor id under one fixed preferences name, writing each
 * through the base class encrypt helper and reading it back through its decrypt helper, under its
 * own key string.
 */
package auth

import android.content.Context

import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

class RefreshTokenPreferences(private val context: Context): BasePreferences(context,"com.paypal.android.authcore.refreshToken") {

    fun getRefreshToken(): String? {
        return decryptString("refreshToken",null)
    }

    fun getRiskVisitorId(): String? {
        return decryptString("riskVisitorId",null)
    }

    fun setRefreshToken(refreshToken: String) {
        encryptAndAddToPreference("refreshToken",refreshToken)
    }

    fun setRiskVisitorId(riskVisitorId: String) {
        encryptAndAddToPreference("riskVisitorId",riskVisitorId)
    }

    fun clearPreferences() { super.clear() }
}
