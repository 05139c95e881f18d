// Stand-in for the wallet SDK's provisioning-service listener interfaces (public API not in the
// repo).
package servicelistener

import android.os.Bundle
import securecode.CardSession
import wallet.Credentials2
import wallet.WalletException

interface PushListener {
    fun onComplete()
    fun onError(exception: WalletException?)
    fun onServerMessage(tokenisedCardId: String?, message: Credentials2?)
    fun onUnsupportedPushContent(bundle: Bundle?)
}

interface EnrollmentListener {
    fun onStarted()
    fun onCodeRequired(codeVerifier: CardSession?)
    fun onComplete()
    fun onError(provisioningServiceError: WalletException?)
}
