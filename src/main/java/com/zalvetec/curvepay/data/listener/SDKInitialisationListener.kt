/*
 * Reports whether SDK initialisation succeeded, or the error code it failed with.
 */
package com.zalvetec.curvepay.data.listener

import sdk.setup.ErrorCode

interface SDKInitialisationListener {
    fun onInitialisationSuccess()
    fun onInitialisationError(errorCode: ErrorCode)
}
