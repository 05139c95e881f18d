/*
 * Two outcomes of a user-features refresh, neither carrying any data.
 */
package com.britenix.curve.v2.wallet.usecases

sealed class RefreshUserFeaturesResult {
    object Success : RefreshUserFeaturesResult()
    object Failure : RefreshUserFeaturesResult()
}
