/*
 * Initialises the SDK only when a card is already provisioned or eligibility reports Enabled, then
 * turns the SDK's result into controller calls. Recoverable init errors raise a retry counter
 * through plain retries, then one wipe-and-retry, then a reported failure that resets the counter.
 * The counter lives on the instance and success does not reset it.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase
import com.zalvetec.curvepay.data.ThalesWrapper
import com.zalvetec.curvepay.data.listener.SDKInitialisationListener
import sdk.setup.ErrorCode

class InitialisationUseCase(
    private val thalesWrapper: ThalesWrapper,
    private val getCurvePayEligibilityUseCase: GetCurvePayEligibilityUseCase,
    private val appPreferences: ApplicationPreferences
) : SDKInitialisationListener {

    private lateinit var sdkControllerInterface: SDKControllerInterface
    private var initialisationRetryCount = 0

    private fun processInitialisationError(error: ErrorCode) {
        when (error) {
            // Error codes outside this list are ignored and the controller gets no callback.
            ErrorCode.INTERNAL_COMPONENT_ERROR,
            ErrorCode.SDK_INIT_FAILED,
            ErrorCode.STORAGE_COMPONENT_ERROR,
            ErrorCode.INVALID_PREVIOUS_VERSION,
            ErrorCode.ASM_INIT_ERROR,
            ErrorCode.KEY_STORE_INACCESSIBLE,
            ErrorCode.ASM_MIGRATION_ERROR -> {
                // With RETRY_LIMIT 3, counts 0, 1 and 2 each retry and become 1, 2 and 3. Count 3
                // triggers the wipe and becomes 4. Count 4 reports the error and goes back to 0.
                if (initialisationRetryCount < RETRY_LIMIT) {
                    initialisationRetryCount++
                    sdkControllerInterface.onRetryInit()
                } else if (initialisationRetryCount == RETRY_LIMIT) {
                    initialisationRetryCount++
                    sdkControllerInterface.onWipeAndRetryInit()
                } else {
                    sdkControllerInterface.onInitialisationError()
                    initialisationRetryCount = 0
                }
            }
            else -> Unit
        }
    }

    suspend operator fun invoke(sdkControllerInterface: SDKControllerInterface) {
        this.sdkControllerInterface = sdkControllerInterface
        // The eligibility lookup runs only when no card is provisioned. An ineligible user returns
        // without touching the SDK or any callback.
        if (appPreferences.curvePayCardProvisioned.not() && getCurvePayEligibilityUseCase() != GetCurvePayEligibilityResult.Enabled) {
            return
        }
        thalesWrapper.initSDK(this)
    }

    override fun onInitialisationError(errorCode: ErrorCode) {
        errorCode?.let {
            processInitialisationError(errorCode)
            LOG.e("Thales SDK ERROR $errorCode")
        } ?: sdkControllerInterface.onInitialisationError()
    }

    override fun onInitialisationSuccess() {
        // The wrapper's initialisation flag is set before the controller hears that setup
        // completed.
        thalesWrapper.setSDKInitialisationStatus(true)
        sdkControllerInterface.onSDKSetupCompleted()
        LOG.i("Thales SDK Setup complete")
    }

    companion object {
        private const val RETRY_LIMIT = 3
    }
}
