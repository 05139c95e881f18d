package com.zalvetec.curvepay.data.usecase

/**
 * Callback for the SDK controller
 */

interface SDKControllerInterface {
    /**
     * SDK initialised successfully
     */
    fun onSDKSetupCompleted()

    /**
     * Error occurred whilst initialising SDK
     */
    fun onInitialisationError()

    /**
     * Attempt to recover by wiping any invalid data and retry initialisation
     */
    fun onWipeAndRetryInit()

    /**
     * Attempt to re-initialise the SDK
     */
    fun onRetryInit()

}
