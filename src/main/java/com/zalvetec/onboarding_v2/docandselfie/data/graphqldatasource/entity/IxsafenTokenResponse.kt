/*
 * Result of the token request. Only Success carries data, while NoInternet and ServerError are
 * data-free singletons.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

sealed class IxsafenTokenResponse{
    data class Success(val ixsafenTokenResponseData: IxsafenTokenResponseData) : IxsafenTokenResponse()
    object NoInternet : IxsafenTokenResponse()
    object ServerError : IxsafenTokenResponse()
}
