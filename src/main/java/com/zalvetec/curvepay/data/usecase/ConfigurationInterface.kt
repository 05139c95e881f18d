/*
 * A single callback that reports whether SDK configuration finished successfully.
 */
package com.zalvetec.curvepay.data.usecase

interface ConfigurationInterface {
    fun onSDKConfigurationComplete(success: Boolean)
}
