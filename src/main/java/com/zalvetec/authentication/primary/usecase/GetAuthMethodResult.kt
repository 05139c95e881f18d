/*
 * Login channel chosen for a phone number, SMS or Email, or FeatureDisabled.
 */
package com.zalvetec.authentication.primary.usecase

sealed class GetAuthMethodResult {
    object SMS : GetAuthMethodResult()
    object Email : GetAuthMethodResult()
    object FeatureDisabled : GetAuthMethodResult()
}
