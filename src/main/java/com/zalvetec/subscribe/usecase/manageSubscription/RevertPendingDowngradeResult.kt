/*
 * Outcomes of reverting a pending downgrade; none of the three carries data.
 */
package com.zalvetec.subscribe.usecase.manageSubscription

sealed class RevertPendingDowngradeResult {
    object Success : RevertPendingDowngradeResult()

    object NoInternet : RevertPendingDowngradeResult()
    object ServerError : RevertPendingDowngradeResult()
}
