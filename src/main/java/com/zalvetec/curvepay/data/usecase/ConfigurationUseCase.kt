/*
 * Waits for the wrapper's SDK-initialised callback and passes its setup-complete flag, unchanged,
 * to the given configuration interface.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.curvepay.data.ThalesWrapper

class ConfigurationUseCase(private val thalesWrapper: ThalesWrapper) {

    suspend operator fun invoke(configurationInterface: ConfigurationInterface) {
        thalesWrapper.onSDKInitialised { isSetupComplete ->
            configurationInterface.onSDKConfigurationComplete(isSetupComplete)
        }
    }
}
