/*
 * Four singleton states of background reprovisioning; because the class is sealed, a when over
 * them can skip the else branch.
 */
package com.zalvetec.curvepay.model

sealed class BackgroundReprovisioningStatus {
    object Started : BackgroundReprovisioningStatus()
    object Failed : BackgroundReprovisioningStatus()
    object Success : BackgroundReprovisioningStatus()
    object NotStarted : BackgroundReprovisioningStatus()
}
