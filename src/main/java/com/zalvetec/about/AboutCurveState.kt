/*
 * Sealed UI state for the About screen: Loading, Success with the version and link data, or Error
 * with title and message string-resource ids.
 */
package com.zalvetec.about

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

internal sealed class AboutCurveState : UIState() {

    /**
     * Link fields other than communityUrl hold string-resource ids, not URLs; the two nullable
     * ones may be absent.
     */
    data class Success(
        val version: String,
        val versionNumber: Long,
        @StringRes val facebookUrl: Int,
        @StringRes val twitterUrl: Int,
        val communityUrl: String,
        @StringRes val termsOfServiceUrl: Int,
        @StringRes val privacyPolicyUrl: Int,
        @StringRes val fairUsePolicyUrl: Int?,
        @StringRes val cardHolderAgreementUrl: Int?,
    ) : AboutCurveState()

    data class Error(@StringRes val title: Int, @StringRes val message: Int) : AboutCurveState()

    object Loading : AboutCurveState()
}
