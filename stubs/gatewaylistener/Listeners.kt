// Stand-in for the wallet SDK's public listener interfaces (the SDK's public API is not in the
// repo): only the callbacks the app implements.
package gatewaylistener

import gateway.MobileGatewayError
import provisioning.ActionPrompt
import provisioning.ActivationCallback
import provisioning.IdvMethod
import provisioning.ProvisioningMarker

interface SuccessListener {
    fun onSuccess(terms: ActionPrompt?, issuerData: ProvisioningMarker?)
    fun onError(error: MobileGatewayError?)
}

interface DigitiseListener {
    fun onComplete(cardId: String?)
    fun onCPSActivationCodeAcquired(digitalCardId: String?, code: ByteArray?)
    fun onError(cardId: String?, mobileGatewayError: MobileGatewayError?)
    fun onActivationRequired(callback: ActivationCallback?)
    fun onSelectIDVMethod(availableIDVMethods: IdvMethod?)
}

interface DeleteListener {
    fun onSuccess(cardId: String?)
    fun onError(cardId: String?, error: MobileGatewayError?)
}
