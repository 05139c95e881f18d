/*
 * Callbacks for push-driven card events: install started, provisioning completed, and card
 * deleted.
 */
package com.zalvetec.curvepay.data.usecase

interface PushProvisioningInterface {
    fun onProvisioningStarted()
    fun onProvisioningCompleted()
    fun onCardDeleted()
}
