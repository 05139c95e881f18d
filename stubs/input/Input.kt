// Stand-in for the wallet SDK's payment-experience settings (public API not in the repo).
package input

import android.content.Context

enum class TapMode { ONE_TAP_ENABLED, TWO_TAP_ALWAYS, ONE_TAP_REQUIRES_SDK_INITIALIZED }

object TapModeManager {
    private var mode = TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED

    fun isPaymentExperienceSupported(context: Context, paymentExperience: TapMode): Boolean = true

    fun getPaymentExperience(context: Context): TapMode = mode

    fun setPaymentExperience(context: Context, paymentExperience: TapMode) {
        mode = paymentExperience
    }
}
