// Stand-in for the wallet SDK's mobile-gateway manager (the card network's token service is a
// server that isn't here): configuration state only, no network.
package gateway

import android.content.Context
import provisioning.ProvisioningError

enum class ConfigurationState { NOT_CONFIGURED, MG_CARD_DIGITIZATION_CONFIGURED }

class MobileGatewayError(val message: String, val sdkErrorCode: ProvisioningError? = null)

object SecureConfig {
    val INSTANCE: SecureConfig get() = this
    private var state = ConfigurationState.NOT_CONFIGURED

    fun getConfigurationState(): ConfigurationState = state

    fun configure(context: Context) {
        state = ConfigurationState.MG_CARD_DIGITIZATION_CONFIGURED
    }

    fun getCardEnrollmentService(): card.Session = card.Session

    fun getCardLifeCycleManager(): card.Channel = card.Channel

    internal fun reset() {
        state = ConfigurationState.NOT_CONFIGURED
    }
}
