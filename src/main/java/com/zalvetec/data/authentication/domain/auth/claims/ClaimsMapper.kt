package com.zalvetec.data.authentication.domain.auth.claims

import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials

class ClaimsMapper() {

    companion object {
        /**
         * Both the access token and the ID token carry their custom claim under this one
         * namespaced key.
         */
        private const val claimName = "https://curve.app"
    }

    /**
     * Decodes the JWT (credentials.accessToken) and
     * returns its custom claim, or a default claim
     * when the token has none
     */
    fun getClaim(credentials: Credentials): CurveClaim {
        // If the token is malformed, this constructor throws instead of returning a default claim.
        val jwt = JWT(credentials.accessToken)
        return jwt.getClaim(claimName).asObject(CurveClaim::class.java)
            ?: CurveClaim()
    }

    /**
     * Decodes the JWT (credentials.idToken) and
     * returns its custom claim, or a default claim
     * when the token has none
     */
    fun getIdClaim(credentials: Credentials): CurveIdClaim {
        val jwt = JWT(credentials.idToken)
        return jwt.getClaim(claimName).asObject(CurveIdClaim::class.java)
            ?: CurveIdClaim()
    }

    /**
     * Any status string it does not recognise falls back to PasscodeStatusType.DEFAULT.
     */
    fun getPasscodeStatusType(ps: String) = PasscodeStatusType.byType(ps)
}
