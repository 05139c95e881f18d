/*
 * Results of loading downgrade information: details with modal text and subscription IDs, a
 * current subscription summary, no connection, or server error.
 */
package com.zalvetec.subscribe.usecase.downgrade

sealed class GetDowngradeInformationResult{
    data class CurrentSubscriptionSuccess(val productName: String, val nextPaymentDate: String) : GetDowngradeInformationResult()
    data class DowngradeDetailsSuccess(val canDowngradeInApp: Boolean, val screenDescription : String, val productID: String, val planID: String, val designID: String) : GetDowngradeInformationResult()
    object NoInternet : GetDowngradeInformationResult()
    object ServerError: GetDowngradeInformationResult()
}
