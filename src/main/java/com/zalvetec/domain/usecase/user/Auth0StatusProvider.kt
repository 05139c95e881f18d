package com.zalvetec.domain.usecase.user

import com.zalvetec.setup.CurveData

class Auth0StatusProvider {
    /**
     * Wrapping the static credentials check in an instance lets GetDranebexToken receive it as a
     * constructor dependency.
     */
    fun isLoggedInToAuth0(): Boolean = CurveData.hasValidCredentials()
}
